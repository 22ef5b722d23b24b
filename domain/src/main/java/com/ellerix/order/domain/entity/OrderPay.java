/*
 * Maps one row of the ice_order_pay table for MyBatis-Plus, with each column named in backticks on
 * its field. Lombok supplies getters, setters that return the object for chaining, a builder and
 * both constructors. Fields marked exist = false are carried only in memory alongside the row.
 * setPayTime keeps payDate in step with the seconds-based payTime.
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
import java.util.List;

/**
 * Because setPayTime is written by hand, Lombok generates no setter for it, so that one setter
 * returns void and cannot be chained. The builder and the all-args constructor assign fields
 * directly, so they do not fill payDate from payTime.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
@TableName("`ice_order_pay`")
public class OrderPay implements Serializable {

	@TableId("`id`")
	protected Long id;

    @TableField("`park_id`")
    protected Long parkId;

    @TableField("`order_num`")
    protected String orderNum;

    @TableField("`trade_no`")
    protected String tradeNo;

    @TableField("`pay_status`")
    protected Integer payStatus;

    @TableField("`refund_status`")
    protected Integer refundStatus;

    @TableField("`pay_date`")
    protected Date payDate;

    @TableField("`order_time`")
    protected Long orderTime;

    @TableField("`pay_time`")
    protected Long payTime;

    @TableField("`total_price`")
    protected String totalPrice;

    @TableField("`paid_price`")
    protected String paidPrice;

    @TableField("`discount_price`")
    protected String discountPrice;

    @TableField("`actual_cash`")
    protected String actualCash;

    @TableField("`redpack_ret`")
    protected String redpackRet;

    @TableField("`pay_channel`")
    protected Integer payChannel;

    @TableField("`pay_terminal`")
    protected String payTerminal;

    @TableField("`pay_way`")
    protected Integer payWay;

    @TableField("`pay_aisle`")
    protected Integer payAisle;

    @TableField("`mp_user_id`")
    protected Integer mpUserId;

    @TableField("`channel_id`")
    protected String channelId;

    @TableField("`region_id`")
    protected Integer regionId;

    @TableField("`last_pay_time`")
    protected Long lastPayTime;

    @TableField("`user_account`")
    protected String userAccount;

    @TableField("`is_sync`")
    protected Integer isSync;

    @TableField("`is_invioce`")
    protected Integer isInvioce;

    @TableField("`remark`")
    protected String remark;

    @TableField("`create_time`")
    protected Date createTime;

    @TableField("`balance_price`")
    protected BigDecimal balancePrice;

    @TableField("`card_num`")
    protected String cardNum;

    @TableField("`city_autopay`")
    protected Integer cityAutopay;

	/**
	 * 第三方流水号
	 */
	@TableField("`third_trade_no`")
	protected String thirdTradeNo;

	@TableField("`bank_order_id`")
	protected String bankOrderId;

	@TableField("`is_son_orderpay`")
	protected Integer isSonOrderpay;

	@TableField("`pay_type`")
	protected Integer payType;

	/**
	 * 退款失败信息
	 */
	@TableField("`refund_fail_msg`")
	protected String refundFailMsg;

	@TableField("`refund_price`")
	protected BigDecimal refundPrice;

	/**
	 * MyBatis-Plus leaves this and the other exist = false fields out of its generated SQL. After
	 * a load they keep their defaults (null, or false for withYzy) until code sets them.
	 */
	@TableField(exist = false)
	private List<OrderPayDetail> orderPayDetails;

	/**
	 * 设置支付时间（秒），同时同步 payDate
	 */
	public void setPayTime(Long payTime) {
		this.payTime = payTime;
		// A null payTime leaves any earlier payDate in place rather than clearing it.
		if (payTime != null) {
			// payTime holds seconds while Date takes milliseconds, so a payTime of 1500 gives a
			// payDate 1,500,000 ms after the epoch.
			this.payDate = new Date(payTime * 1000);
		}
	}

	@TableField(exist = false)
	private boolean withYzy;

	@TableField(exist = false)
	private String mobileNo;

	@TableField(exist = false)
	private String yzyOpenId;

	@TableField(exist = false)
	private String openId;

	@TableField(exist = false)
	private BigDecimal packagePrice;

	@TableField(exist = false)
    protected String packageId;

	@TableField(exist = false)
	private String packageSnapshot;
}
