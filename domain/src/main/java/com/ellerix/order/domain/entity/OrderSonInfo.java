package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * 子订单
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "`ice_order_son`", excludeProperty = {"hasSon", "cityAutopay", "needPrice","enterChannelId","exitChannelId"})
@ToString(callSuper = true)
public class OrderSonInfo extends OrderInfo implements Serializable {


    /**
     * 是否无牌车出场
     */
    private Integer noneExitFlag;


}
