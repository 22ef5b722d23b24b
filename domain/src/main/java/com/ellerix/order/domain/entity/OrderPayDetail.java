package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * <p>
 * 订单支付明细
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@TableName("`ice_order_pay_detail`")
public class OrderPayDetail implements Serializable {

    /**
     * id
     */
    @TableId("`id`")
    protected Long id;

    /**
     * 停车场ID
     */
    @TableField("`park_id`")
    protected Long parkId;

    /**
     * 停车场区域
     */
    @TableField("`region_id`")
    protected Long regionId;

    /**
     * 子订单id
     */
    @TableField("`order_son_id`")
    protected Long orderSonId;

    /**
     * 订单编号
     */
    @TableField("`order_num`")
    protected String orderNum;

    /**
     * 交易流水
     */
    @TableField("`trade_no`")
    protected String tradeNo;

    /**
     * 支付状态
     */
    @TableField("`pay_status`")
    protected Integer payStatus;

    /**
     * 退款标识
     */
    @TableField("`refund_status`")
    protected Integer refundStatus;

    /**
     * 支付方式
     */
    @TableField("`pay_way`")
    protected Integer payWay;

    /**
     * 入场时间
     */
    @TableField("`enter_time`")
    protected Long enterTime;

    /**
     * 出场时间
     */
    @TableField("`exit_time`")
    protected Long exitTime;

    /**
     * 车牌号
     */
    @TableField("`plate_num`")
    protected String plateNum;

    /**
     * 支付完成时间
     */
    @TableField("`pay_time`")
    protected Long payTime;

    /**
     * 总价
     */
    @TableField("`total_price`")
    protected Double totalPrice;

    /**
     * 实付
     */
    @TableField("`paid_price`")
    protected Double paidPrice;

    /**
     * 优惠金额
     */
    @TableField("`discount_price`")
    protected Double discountPrice;

    /**
     * 车牌类型
     */
    @TableField("`plate_type`")
    protected Integer plateType;

}
