/*
 * Maps one row of table ice_buyout_pdf_issue through MyBatis-Plus: a task issuing a merchant's
 * coupon, with count, total deduction, balance, expiry and status. It holds data only, and Lombok
 * supplies its accessors and toString.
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
 * No equals or hashCode is generated, so two instances with the same id still compare unequal.
 */
@Getter
@Setter
@ToString
@TableName("ice_buyout_pdf_issue")
public class BuyoutPdfIssue implements Serializable {

    private static final long serialVersionUID = 1L;
	/**
	 * AUTO leaves id null on insert, and the database's auto-increment assigns it.
	 */
	@TableId(value = "id", type = IdType.AUTO)
	private Long id;
	
    /**
     * 下发任务id
     */
	private String taskId;
    /**
     * 园区id
     */
	private Long parkId;
    /**
     * 下发商户id
     */
	private Long merchantId;
	/**
     * 商户优惠券id
     */
	private Long merchantDisId;
    /**
     * 优惠券名称
     */
	private String discountName;
    /**
     * 优惠券类型(10时长,20固定金额)
     */
	private Integer type;
    /**
     * 赠送金额或时长为，固定金额为
       [{minPrice:0, maxPrice:10, money:10}] 最小价格，最大价格，赠送金额
     */
	private String amount;
	
	private Integer deductType;
	
	/**
	 * BigDecimal keeps money values exact, which double could not.
	 */
	private BigDecimal deductMoney;
    /**
     * 下发总数量
     */
	private Integer issueCount;
    /**
     * 总抵扣金额
     */
	private BigDecimal totalDeductMoney;
    /**
     * 余量
     */
	private BigDecimal balance;
    /**
     * 过期时间
     */
	private Date expireTime;
    /**
     * 任务状态 10初始,20已完成
     */
	private Integer status;
    /**
     * 执行人
     */
	private String operAccount;
    /**
     * 创建时间
     */
	private Date createTime;
    /**
     * 修改时间
     */
	private Date updateTime;
    /**
     * 备注
     */
	private String remark;

}
