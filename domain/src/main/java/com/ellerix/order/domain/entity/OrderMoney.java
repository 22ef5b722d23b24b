/*
 * Links an order payment id to a parking-lot report id, with Lombok generating accessors, equality
 * and toString.
 */
package com.ellerix.order.domain.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 实体类
 */
@Data
public class OrderMoney implements Serializable {
    /** 主键ID*/
    private Integer id;

    /** 订单支付ID*/
    private Integer orderPayId;

    /** 停车场报表ID*/
    private Integer reportId;

    /**
     * A fixed serialization id keeps it from being computed from the class structure.
     */
    private static final long serialVersionUID = 1L;

}
