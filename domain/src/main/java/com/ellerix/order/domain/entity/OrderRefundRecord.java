/*
 * Entity of one order refund record in ice_order_refund_record. It holds the park, the order
 * number, the refunded amount as BigDecimal and the creation time under an auto-increment id.
 */
package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单退款记录
 */
@Data
@TableName("ice_order_refund_record")
public class OrderRefundRecord implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private Long parkId;

    private String orderNum;

    private BigDecimal refundPrice;

    private Date createTime;
}
