/*
 * Adds park name to a refund record; equals and hashCode include inherited fields.
 */
package com.ellerix.order.domain.dto;

import com.ellerix.order.domain.entity.OrderRefund;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class OrderRefundDTO extends OrderRefund {

    private String parkName;
}
