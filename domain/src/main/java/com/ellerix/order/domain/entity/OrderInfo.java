/*
 * Maps one row of the ice_order table to a Java object through MyBatis-Plus annotations, with one
 * field per column. Lombok generates the getters, setters, equals, hashCode, toString, a builder
 * and both constructors. Because setters are chained, each returns this, so several values can be
 * set in one expression. Names are backtick-quoted as MySQL-style identifiers.
 */
package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Builder
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
@TableName("`ice_order`")
public class OrderInfo implements Serializable {

    /**
     * The primary key column; no IdType is given, so MyBatis-Plus applies its configured default.
     */
    @TableId("`id`")
    protected Long id;

    @TableField("`order_num`")
    protected String orderNum;

    @TableField("`park_id`")
    protected Long parkId;

    @TableField("`plate_num`")
    protected String plateNum;

    /**
     * 0临时车 1月租车 2储值车 3免费车 4untils车 5小程序预支付车 6城市预支付车 7车场月卡车 8车场线上次卡车 9车场线上通道 线下车 10车场线上通道 线下免登 11无牌车
     */
    @TableField("`type`")
    protected Integer type;

    @TableField("`region_id`")
    protected Long regionId;

    @TableField("`has_son`")
    protected Integer hasSon;

    /**
     * Entry and exit moments are plain Long numbers, unlike createTime, which maps to a Date.
     */
    @TableField("`enter_time`")
    protected Long enterTime;

    @TableField("`exit_time`")
    protected Long exitTime;

    @TableField("`car_type`")
    protected Integer carType;

    /**
     * The total, paid and discount amounts are held as Strings, so they must be parsed before any
     * arithmetic.
     */
    @TableField("`total_price`")
    protected String totalPrice;

    @TableField("`paid_price`")
    protected String paidPrice;

    @TableField("`discount_price`")
    protected String discountPrice;

    /**
     * 0未正常支付 1正常支付 2正常出场 3正常离场 4异常支付(手动支付) 5逃费车 6endTime异常出车
     */
    @TableField("`service_status`")
    protected Integer serviceStatus;

    /**
     * -1无余额不需要扣除   0无权益金额 已支付情况下    1有权益未使用
     */
    @TableField("`odd_status`")
    protected Integer oddStatus;

    /**
     * 操作账号 account  手动支付时记录(支付或手动出车)
     */
    @TableField("`oper_account`")
    protected String operAccount;

    /**
     * 生成预支付时间
     */
    @TableField("`prepay_time`")
    protected Long prepayTime;

    /**
     * 预支付时的金额  预支付时，存入当前阶段支付金额
     */
    @TableField("`prepay_amount`")
    protected String prepayAmount;

    /**
     * 车型切换时间
     */
    @TableField("`switch_time`")
    protected Long switchTime;

    /**
     * 车型变更记录  不同阶段使用的车型
     */
    @TableField("`car_desc`")
    protected String carDesc;

    /**
     * 二线车牌
     */
    @TableField("`plate_num2`")
    protected String plateNum2;

    /**
     * 本地进出订单号
     */
    @TableField("`local_order_num`")
    protected String localOrderNum;

    @TableField("`create_time`")
    protected Date createTime;

    /**
     * The only amount typed as BigDecimal; compare it with compareTo, since equals also checks
     * scale, so 1.0 and 1.00 differ.
     */
    @TableField("`balance_price`")
    protected BigDecimal balancePrice;

    /**
     * 城市自动支付标识
     */
    @TableField("`city_autopay`")
    protected Integer cityAutopay;

    /**
     * 未出车前 需要支付价格
     */
    @TableField("`need_price`")
    protected String needPrice;

    /**
     * 无入场免登标识 1 - 是 0 - 不是
     */
    @TableField("`none_enter_flag`")
    protected Integer noneEnterFlag;

    /**
     * Channel ids are Strings, while id, parkId and regionId are Long.
     */
    @TableField("`enter_channel_id`")
    protected String enterChannelId;

    @TableField("`exit_channel_id`")
    protected String exitChannelId;
}
