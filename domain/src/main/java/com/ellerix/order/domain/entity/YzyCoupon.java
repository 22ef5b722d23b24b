/*
 * MyBatis-Plus entity for one row of table ice_yzy_coupon: a coupon tied to a park, order, trade
 * numbers, a user and a mobile number, with send, use and refund status. Lombok @Data generates
 * the getters, setters, equals, hashCode and toString. The fields marked exist = false are not
 * columns and only carry values in memory.
 */
package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@TableName("ice_yzy_coupon")
public class YzyCoupon implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The database assigns the id on insert, so it stays null until the row is saved.
	 */
	@TableId(value = "id", type = IdType.AUTO)
	private Integer id;
	private String outRequestNo;
	private Long parkId;
	private String orderNum;
	private String tradeNo;
	private String thirdTradeNo;
	private String couponId;
	private String openId;
	private BigDecimal amount;
	private String mobileNo;
	private Integer sendStatus;
	private Integer useStatus;
	/**
	 * Send and use times are held as plain strings, while refundTime below is a Date.
	 */
	private String sendTime;
	private String useTime;
	private String remark;
	/**
	 * MyBatis-Plus leaves fields marked exist = false out of generated SQL, so this park id list
	 * and the time bounds below are never read from or written to the table.
	 */
	@TableField(exist = false)
	private List<Long> parkIds;
	@TableField(exist = false)
	private String sendStartTime;
	@TableField(exist = false)
	private String sendEndTime;
	@TableField(exist = false)
	private String useStartTime;
	@TableField(exist = false)
	private String useEndTime;

	/** 退款状态 **/
	private Integer refundStatus;
	/** 退款金额 **/
	private BigDecimal refundPrice;
	/** 退款时间 **/
	private Date refundTime;
	/** 第三方退款流水号 **/
	private String refundTradeNo;
	/** 退款操作人 **/
	private String refundOperator;
	/** 退款原因 **/
	private String refundReason;
	/** 优惠类型 */
    private String type;
	/** 商品规则快照 */
	private String packageSnapshot;

}
