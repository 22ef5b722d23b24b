/*
 * Holds one row of the backtick-quoted ice_order_discount table as a MyBatis-Plus entity: a
 * discount tied to a park, order, trade number, merchant and plate, with its type, amounts,
 * status, deletion flag and send, use, update, start and expire times. Two fields, reduceBalance
 * and outDiscountNo, are excluded from the table and carry values only in memory. The static
 * buildDiscountName turns a type code into a display name, and the FROM constants give codes for
 * the from field. Setters return void, so assignments cannot be chained.
 */
package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 订单优惠券表
 * </p>
 */
@TableName("`ice_order_discount`")
public class OrderDiscount implements Serializable {
    /**
     * Pins the serialized form's version so that compatible field additions still read older
     * serialized instances; change it only when old instances must be rejected.
     */
    private static final long serialVersionUID = 1L;

    public static final int FROM_LOCAL = 0; //0本地HL下发 1云端下发 2第三方下发
    public static final int FROM_CLOUD = 1;
    public static final int FROM_THIRD = 2;
    /**
     * A further source code alongside the three described above; it sits outside the 0 to 2 run,
     * so any range check on from must allow 21 as well.
     */
    public static final int FROM_THIRD_TELD = 21;

    /**
     * Maps a discount type code to a fixed Chinese display name: 1 full-exemption, 2 duration, 3
     * amount, 4 percentage. A null type yields null, and any other value, such as 0 or 5, yields
     * the generic coupon name, so the result is non-null for every non-null input.
     */
    public static String buildDiscountName(Integer type) {
        // The null check must come first, because switching on a null Integer unboxes it and
        // throws NullPointerException.
        if (type == null) {
            return null;
        }
        switch (type) {
            case 1:
                return "全免券";
            case 2:
                return "时长券";
            case 3:
                return "金额券";
            case 4:
                return "折扣券";
            // The default covers every unlisted code, so a new type shows the generic name until
            // it gets a case of its own.
            default:
                return "优惠券";
        }
    }


    @TableId("`id`")
    protected Long id;

    /**
     * 车场id, 对应ice_park——id
     */
    @TableField("`park_id`")
    protected Long parkId;


    @TableField("`order_num`")
    protected String orderNum;

    @TableField("`trade_no`")
    protected String tradeNo;

    /**
     * merchantDisId, merchantId and thirdId are boxed Longs, so null means no link rather than 0.
     */
    @TableField("`merchant_dis_id`")
    protected Long merchantDisId;

    @TableField("`discount_name`")
    protected String discountName;

    @TableField("`merchant_id`")
    protected Long merchantId;

    @TableField("`third_id`")
    protected Long thirdId;

    /**
     * from is a SQL reserved word, and the backticks in the column name are what let generated
     * statements use it as a column.
     */
    @TableField("`from`")
    protected Integer from;

    @TableField("`discount_no`")
    protected String discountNo;


    @TableField("`plate_num`")
    protected String plateNum;

    @TableField("`car_status`")
    protected Integer carStatus;

    /**
     * MerchantDiscount#type
     */
    @TableField("`type`")
    protected Integer type;

    /**
     * 金额减少
     */
    @TableField("`amount`")
    protected String amount;

    /**
     * 兼容第三方, 请求第三方使用的表示 推送可以用
     */
    @TableField("`oper_account`")
    protected String operAccount;

    /**
     * 0未使用，1占用，2删除
     */
    @TableField("`status`")
    protected Integer status;

    /**
     * 抵扣金额，次数券，全免券抵扣金额取自对应的金额
     */
    @TableField("`deduct_money`")
    protected Double deductMoney;

    /**
     * exist = false keeps reduceBalance out of every generated SELECT, INSERT and UPDATE, so the
     * value is lost when the row is saved and reloaded.
     */
    @TableField(value = "`reduce_balance`", exist = false)
    private String reduceBalance;


    /**
     * 抵扣金额，次数券，全免券抵扣金额取自对应的金额，未实际使用
     */
    @TableField("`get_amount`")
    protected Double getAmount;


    /**
     * 发放时间
     */
    @TableField("`send_time`")
    protected Date sendTime;


    /**
     * 使用时间
     */
    @TableField("`use_time`")
    protected Date useTime;


    /**
     * 更新时间
     */
    @TableField("`update_time`")
    protected Date updateTime;


    /**
     * 启用时间
     */
    @TableField("`start_time`")
    protected Date startTime;


    /**
     * 失效时间
     */
    @TableField("`expire_time`")
    protected Date expireTime;

    /**
     * Like reduceBalance, outDiscountNo lives only in memory. Set it after loading, because the
     * generated queries leave it null.
     */
    @TableField(exist = false)
    private String outDiscountNo;

    /**
     * 删除标志（0代表存在 1代表删除）
     */
    @TableField("`del_flag`")
    private Integer delFlag;
    /**
     * 备注 标记优惠券已使用的最后牌照的对应上一个item的id
     */
    @TableField("`remark`")
    private String remark;


    /**
     * Getters return stored values directly. Date getters hand out the same mutable Date object
     * the entity holds, so changing that object through a getter changes the entity.
     */
    public Long getId() {
        return id;
    }

    /**
     * 车场id, 对应ice_park——id
     */
    public Long getParkId() {
        return parkId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public Long getMerchantDisId() {
        return merchantDisId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Long getThirdId() {
        return thirdId;
    }

    public Integer getFrom() {
        return from;
    }

    public String getDiscountNo() {
        return discountNo;
    }


    public String getPlateNum() {
        return plateNum;
    }

    public Integer getCarStatus() {
        return carStatus;
    }

    /**
     * MerchantDiscount#type
     */
    public Integer getType() {
        return type;
    }

    /**
     * 金额减少
     */
    public String getAmount() {
        return amount;
    }

    /**
     * 兼容第三方, 请求第三方使用的表示 推送可以用
     */
    public String getOperAccount() {
        return operAccount;
    }

    /**
     * 0未使用，1占用，2删除
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * 抵扣金额，次数券，全免券抵扣金额取自对应的金额
     */
    public Double getDeductMoney() {
        return deductMoney;
    }

    public String getReduceBalance() {
        return reduceBalance;
    }

    /**
     * 抵扣金额，次数券，全免券抵扣金额取自对应的金额，未实际使用
     */
    public Double getGetAmount() {
        return getAmount;
    }

    /**
     * 发放时间
     */
    public Date getSendTime() {
        return sendTime;
    }

    /**
     * 使用时间
     */
    public Date getUseTime() {
        return useTime;
    }

    /**
     * 更新时间
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * 启用时间
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * 失效时间
     */
    public Date getExpireTime() {
        return expireTime;
    }

    public String getOutDiscountNo() {
        return outDiscountNo;
    }

    /**
     * 删除标志（0代表存在 1代表删除）
     */
    public Integer getDelFlag() {
        return delFlag;
    }

    /**
     * 备注 标记优惠券已使用的最后牌照的对应上一个item的id
     */
    public String getRemark() {
        return remark;
    }


    /**
     * Setters store the given reference as is, including mutable Date values, and none of them
     * validates codes such as from, type or status.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setParkId(Long parkId) {
        this.parkId = parkId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setMerchantDisId(Long merchantDisId) {
        this.merchantDisId = merchantDisId;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setThirdId(Long thirdId) {
        this.thirdId = thirdId;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public void setDiscountNo(String discountNo) {
        this.discountNo = discountNo;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setCarStatus(Integer carStatus) {
        this.carStatus = carStatus;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOperAccount(String operAccount) {
        this.operAccount = operAccount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setDeductMoney(Double deductMoney) {
        this.deductMoney = deductMoney;
    }

    public void setReduceBalance(String reduceBalance) {
        this.reduceBalance = reduceBalance;
    }

    public void setGetAmount(Double getAmount) {
        this.getAmount = getAmount;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public void setUseTime(Date useTime) {
        this.useTime = useTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public void setOutDiscountNo(String outDiscountNo) {
        this.outDiscountNo = outDiscountNo;
    }

    public void setDelFlag(Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Lists every field, including the two non-column ones. With no equals or hashCode override,
     * two instances holding the same id are equal only if they are the same object.
     */
    @Override
    public String toString() {
        return "OrderDiscount(id=" + this.getId() + ", parkId=" + this.getParkId() + ", orderNum=" + this.getOrderNum() + ", tradeNo=" + this.getTradeNo() + ", merchantDisId=" + this.getMerchantDisId() + ", discountName=" + this.getDiscountName() + ", merchantId=" + this.getMerchantId() + ", thirdId=" + this.getThirdId() + ", from=" + this.getFrom() + ", discountNo=" + this.getDiscountNo() + ", plateNum=" + this.getPlateNum() + ", carStatus=" + this.getCarStatus() + ", type=" + this.getType() + ", amount=" + this.getAmount() + ", operAccount=" + this.getOperAccount() + ", status=" + this.getStatus() + ", deductMoney=" + this.getDeductMoney() + ", reduceBalance=" + this.getReduceBalance() + ", getAmount=" + this.getGetAmount() + ", sendTime=" + this.getSendTime() + ", useTime=" + this.getUseTime() + ", updateTime=" + this.getUpdateTime() + ", startTime=" + this.getStartTime() + ", expireTime=" + this.getExpireTime() + ", outDiscountNo=" + this.getOutDiscountNo() + ", delFlag=" + this.getDelFlag() + ", remark=" + this.getRemark() + ")";
    }
}
