/*
 * Maps one row of table ice_send_discount through MyBatis-Plus: a single coupon sent by static
 * code or plate scan, with its source, car entry state and validity window from startTime to
 * endTime. Amounts are BigDecimal so quota, deductions, refunds and balance stay exact, and the
 * park and merchant shares of a deduction are kept in separate fields. Lombok supplies accessors
 * and toString only.
 */
package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 优惠券发放表
 * </p>
 *
 */
@Getter
@Setter
@ToString
@TableName("ice_send_discount")
public class SendDiscount implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;
	/**
	 * AUTO leaves id null on insert, and the database's auto-increment supplies it.
	 */
	@TableId(value = "id", type = IdType.AUTO)
	private Long id;
	
    /**
     * 园区id
     */
	private Long parkId;
    /**
     * 用户优惠券id
     */
	private Long merchantDisId;
	
    /**
     * 优惠券名称
     */
	private String discountName;
    /**
     * 商户id
     */
	private Long merchantId;
	/**
     * 来源  10线上商城,20用户领取,30商户下发,40园区下发',
     */
	private Integer sourceFrom;
    /**
     * 下发方式10静态券码,20车牌扫码
     */
	private Integer sendChannel;
    /**
     * 车牌号
     */
	private String plateNum;
    /**
     * 入场状态 10未入场,20已入场,30已出场
     */
	private Integer carStatus;
    /**
     * 优惠券类型(10时长,20固定金额)
     */
	private Integer type;
	
	/**
	 * Integer rather than int, so an unset value stays null instead of defaulting to zero.
	 */
	private Integer deductType;
    /**
     * 金额叠加模式(金额/金额区间/时长)
     */
	private String amount;
    /**
     * 消费单位暂时无用  10小时
     */
	private Integer quotaUnit;
    /**
     * 消费单额
     */
	private BigDecimal quotaValue;
    /**
     * 已消费额
     */
	private BigDecimal usedQuota;
    /**
     * 操作人
     */
	private String operAccount;
    /**
     * 发放状态 10生效,20失效',
     */
	private Integer status;
    /**
     * 过机
     */
	private Integer sendStatus;
    /**
     * 抵扣金额
     */
	private BigDecimal deductMoney;
    /**
     * 退款金额
     */
	private BigDecimal refundMoney;
    /**
     * 园区实际优惠金额
     */
	private BigDecimal actualDeductMoney;
    /**
     * 商户实际优惠金额
     */
	private BigDecimal merchantDeductMoney;
    /**
     * 余额
     */
	private BigDecimal balance;
    /**
     * 返券次数
     */
	private Integer returnCount;
    /**
     * 下发时间
     */
	private Date sendTime;
    /**
     * 开始使用时间
     */
	private Date startTime;
    /**
     * 过期时间
     */
	private Date endTime;
    /**
     * 最近使用时间
     */
	private Date useTime;
    /**
     * 修改时间
     */
	private Date updateTime;
    /**
     * 备注
     */
	private String remark;

}
