/*
 * Adds park code and name to a payment record, Lombok generating accessors.
 */
package com.ellerix.order.domain.dto;

import com.ellerix.order.domain.entity.OrderPay;
import lombok.Data;

@Data
public class InvoiceOrderDto extends OrderPay{

    /**车场编号*/
    private String parkCode;

    /**车场名称*/
    private String parkName;
}
