package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok builds equals and hashCode from every field, so hashes change once id is set.
 */
@Data
@TableName("ice_yzy_pay")
public class YzyPay implements Serializable {

	/**
	 * Fixed so previously serialized instances still deserialize; changing it breaks reading them
	 * back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns the key by auto-increment, so id stays null until MyBatis-Plus writes
	 * the generated value back after insert.
	 */
	@TableId(value = "id", type = IdType.AUTO)
	private Integer id;

	/**
	 * 车场ID
	 */
	private Long parkId;

	/**
	 * 订单号
	 */
	private String orderNum;

	/**
	 * 交易单号
	 */
	private String tradeNo;

	/**
	 * 支付结果,1 支付成功  2支付失败  0待支付
	 */
	private Integer payStatus;

	/**
	 * 支付方式: 1微信APP支付 2钱包微信小程序支付 3钱包支付宝APP支付 4钱包支付宝小程序支付 5银联APP支付
	 */
	private Integer payWay;

	/**
	 * 退款状态 0未退款  1退款成功  2退款失败
	 */
	private Integer refundStatus;

	/**
	 * 支付时间(第三方支付成功时间)
	 */
	private Date payDate;

	/**
	 * 车辆入场时间
	 */
	private Long orderTime;

	/**
	 * 支付时间（Unix时间戳）
	 */
	private Long payTime;

	/**
	 * 支付金额
	 */
	private BigDecimal paidPrice;

	/**
	 * 停车费用
	 */
	private BigDecimal packagePrice;

	/**
	 * 手机号码
	 */
	private String mobileNo;

	/**
	 * 运众云用户ID（用户小程序ID）
	 */
	private String yzyOpenId;

	/**
	 * 用户openID（用户小程序微信ID）
	 */
	private String openId;

	/**
	 * App端是否已发送 0: 未发送	1:已发送
	 */
	private Integer sendStatus;

	/**
	 * 第三方支付流水号
	 */
	private String thirdTradeNo;

	/**
	 * 银联AppOrdId
	 */
	private String bankOrderId;

	/**
	 * 运众云完整订单Id
	 */
	private String packageId;

	/**
	 * 运众云数据快照
	 */
	private String packageSnapshot;
}
