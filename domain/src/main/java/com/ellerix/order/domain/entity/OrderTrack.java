package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 订单轨迹: one entry or exit of an order, at enexTime in epoch seconds.
 */
@Data
@TableName("ice_order_track")
public class OrderTrack implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private Long parkId;

    private String orderNum;

    private Long enexTime;
}
