package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 子订单车辆信息
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("ice_order_son_car_info")
public class OrderSonCarInfo extends OrderCarInfo {

    /**
     * 子订单id
     */
    @TableField("order_son_id")
    protected Long orderSonId;

}
