/*
 * Entity of a remark on an order, stored in ice_order_remark; OrderRemarkService finds one by
 * order number and type.
 */
package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 订单备注
 */
@Data
@TableName("ice_order_remark")
public class OrderRemark implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String orderNum;

    private Integer type;

    private String remark;
}
