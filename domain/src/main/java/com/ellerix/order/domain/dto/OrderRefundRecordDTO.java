/*
 * Adds a car park name to the refund record's fields; equality also compares the inherited fields.
 */
package com.ellerix.order.domain.dto;

import com.ellerix.order.domain.entity.OrderRefundRecord;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrderRefundRecordDTO extends OrderRefundRecord {

    /**
     * 停车场名
     */
    private String parkName;

}
