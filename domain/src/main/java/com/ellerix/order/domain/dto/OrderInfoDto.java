/*
 * Adds park code and name to order info; fields are protected for subclasses.
 */
package com.ellerix.order.domain.dto;

import com.ellerix.order.domain.entity.OrderInfo;
import lombok.Data;

/**
 * 停车订单信息dto
 */
@Data
public class OrderInfoDto extends OrderInfo {

    protected String parkCode;

    protected String parkName;
}
