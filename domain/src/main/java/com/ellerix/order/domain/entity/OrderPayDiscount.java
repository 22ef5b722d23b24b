/*
 * Maps one row of the ice_order_pay_discount table that records how a paid parking order's
 * discount splits across merchant, third-party, VIP and toll-combination sources. The nested info
 * classes build comma-joined strings of ids, types and names one entry at a time, skipping entries
 * whose token is already present. The static factories filter a list of OrderDiscount by origin
 * and feed each match into those add methods. Price setters, here and in the nested classes, round
 * to two decimals half-up, and getParkTime derives a duration in seconds from payDate.
 */
package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

@Data
@TableName("ice_order_pay_discount")
public class OrderPayDiscount implements Serializable {
    /**
     * Each constant's desc holds the code string "1" to "4", the same numbering the discountSource
     * field documents.
     */
    @Getter
    public enum DiscountSourceEnum {
        MERCHANT_COUPONS("1"),
        THIRD_COUPONS("2"),
        VIP_COUPONS("3"),
        TOLL_COUPONS("4");

        private final String desc;

        DiscountSourceEnum(String desc) {
            this.desc = desc;
        }
    }

    @Getter
    @Setter
    @ToString
    public static class MerchantCouponsInfo {
        /**
         * Comma-joined merchant ids, built only through addMerchantId.
         */
        private String merchantId;
        private String discountType;
        private String discountName;
        private BigDecimal discountPrice;

        /**
         * Splits the current value on commas and appends only on an exact token miss, so adding 5,
         * 7, 5 yields "5,7". The argument must be non-null because toString is called on it.
         */
        public void addMerchantId(Long merchantId) {
            if (this.merchantId == null) {
                this.merchantId = merchantId.toString();
            } else if (!Arrays.asList(this.merchantId.split(",")).contains(merchantId.toString()))
                this.merchantId += "," + merchantId.toString();
        }

        /**
         * Matching is by whole token, not substring: adding 1 and then 12 gives "1,12", and adding
         * 1 again leaves it unchanged.
         */
        public void addDiscountType(Integer discountType) {
            if (this.discountType == null) {
                this.discountType = discountType.toString();
            } else if (!Arrays.asList(this.discountType.split(",")).contains(discountType.toString())) {
                this.discountType += "," + discountType.toString();
            }
        }

        /**
         * The first call stores the name as given. A name that itself contains a comma is split
         * into several tokens when later calls check for duplicates.
         */
        public void addDiscountName(String discountName) {
            if (this.discountName == null) {
                this.discountName = discountName;
            } else if (!Arrays.asList(this.discountName.split(",")).contains(discountName))
                this.discountName += "," + discountName;
        }

        /**
         * Rounds with HALF_UP to two places, so 3.456 becomes 3.46 and 3.445 becomes 3.45. A null
         * is stored unchanged.
         */
        public void setDiscountPrice(BigDecimal discountPrice) {
            if (discountPrice != null) {
                this.discountPrice = discountPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                this.discountPrice = discountPrice;
            }
        }

    }

    @Getter
    @Setter
    @ToString
    public static class ThirdCouponsInfo {
        private String thirdId;
        private String discountType;
        private String discountName;
        private BigDecimal discountPrice;

        /**
         * A null id is ignored here, so third-party entries without an id leave thirdId as it was.
         */
        public void addThirdId(Long thirdId) {
            if (thirdId == null) {
                return;
            }
            if (this.thirdId == null) {
                this.thirdId = thirdId.toString();
            } else if (!Arrays.asList(this.thirdId.split(",")).contains(thirdId.toString())) {
                this.thirdId += "," + thirdId;
            }
        }

        /**
         * Same whole-token de-duplication as addMerchantId. A non-null Integer is required.
         */
        public void addDiscountType(Integer discountType) {
            if (this.discountType == null) {
                this.discountType = discountType.toString();
            } else if (!Arrays.asList(this.discountType.split(",")).contains(discountType.toString())) {
                this.discountType = this.discountType + "," + discountType.toString();
            }
        }

        public void addDiscountName(String discountName) {
            if (this.discountName == null) {
                this.discountName = discountName;
            } else if (!Arrays.asList(this.discountName.split(",")).contains(discountName))
                this.discountName += "," + discountName;
        }

        /**
         * Same two-decimal HALF_UP rounding as MerchantCouponsInfo.setDiscountPrice.
         */
        public void setDiscountPrice(BigDecimal discountPrice) {
            if (discountPrice != null) {
                this.discountPrice = discountPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                this.discountPrice = discountPrice;
            }
        }

    }

    @Getter
    @Setter
    @ToString
    public static class VipCouponsInfo {
        /**
         * Comma-joined type ids, de-duplicated by addTypeId.
         */
        private String typeId;
        private String discountType;
        private BigDecimal discountPrice;

        public void addTypeId(Integer typeId) {
            if (this.typeId == null) {
                this.typeId = typeId.toString();
            } else if (!Arrays.asList(this.typeId.split(",")).contains(typeId.toString())) {
                this.typeId += "," + typeId.toString();
            }
        }

        public void setDiscountPrice(BigDecimal discountPrice) {
            if (discountPrice != null) {
                this.discountPrice = discountPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                this.discountPrice = discountPrice;
            }
        }

        /**
         * Accumulates a running total. The first value is stored without rounding, and every later
         * call adds to it and then rounds. For example, 1.005 stays 1.005 until adding 2 gives
         * 3.005, which rounds to 3.01.
         */
        public void addDiscountPrice(BigDecimal discountPrice) {
            if (this.discountPrice == null) {
                this.discountPrice = discountPrice;
            } else {
                this.discountPrice = this.discountPrice.add(discountPrice).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }

        /**
         * Same whole-token de-duplication as the other addDiscountType methods.
         */
        public void addDiscountType(Integer discountType) {
            if (this.discountType == null) {
                this.discountType = discountType.toString();
            } else if (!Arrays.asList(this.discountType.split(",")).contains(discountType.toString())) {
                this.discountType += "," + discountType.toString();
            }
        }
    }

    /**
     * Plain holder with no add or rounding logic. Its discountPrice keeps whatever scale it is
     * given.
     */
    @Getter
    @Setter
    @ToString
    public static class TollCouponsInfo {
        private String exitOperaAccount;
        private Integer exitTerminal;
        private BigDecimal discountPrice;
    }

    private static final long serialVersionUID = 1L;

    /**
     * pk
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 停车场id
     */
    private Long parkId;

    /**
     * 订单号
     */
    private String orderNum;

    /**
     * 交易订单号
     */
    private String tradeNo;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 支付类型
     */
    private Integer type;

    /**
     * 车类型
     */
    private Integer carType;

    /**
     * 入场时间
     */
    private Long enterTime;

    /**
     * 出场时间
     */
    private Long exitTime;

    /**
     * 上次支付时间
     */
    private Long lastPayTime;

    /**
     * 支付时间
     */
    private Date payDate;

    /**
     * 支付渠道
     */
    private Integer payChannel;

    /**
     * 支付终端
     */
    private String payTerminal;

    /**
     * 下单时间
     */
    private Long orderTime;

    /**
     * 出口设备编号
     */
    private String exitChannelId;

    /**
     * 总费用
     */
    private BigDecimal totalPrice;

    /**
     * 实际支付费用
     */
    private BigDecimal paidPrice;

    /**
     * 总优惠费用
     */
    private BigDecimal discountPrice;

    /**
     * 支付方式
     */
    private Integer payWay;

    /**
     * 商家券优惠费用
     */
    private BigDecimal merchantDiscountPrice;

    /**
     * 第三方券优惠费用
     */
    private BigDecimal thirdDiscountPrice;

    /**
     * vip优惠费用
     */
    private BigDecimal vipDiscountPrice;

    /**
     * 收费组合优惠费用
     */
    private BigDecimal tollDiscountPrice;

    /**
     * 优惠来源(1,商家券，2第三方券，3VIP支付，4费用组合)
     */
    private String discountSource;

    /**
     * 商家券优惠信息
     */
    private String merchantCouponsInfo;

    /**
     * 第三方券优惠信息
     */
    private String thirdCouponsInfo;

    /**
     * vip专属优惠信息
     */
    private String vipCouponsInfo;

    /**
     * 收费组合优惠信息
     */
    private String tollCouponsInfo;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    /**
     * payDate milliseconds are divided by 1000, so lastPayTime and enterTime must be epoch
     * seconds. lastPayTime is preferred, so a repeat payment measures only the time since the last
     * one. For example, payDate 1,000,000,000 ms is 1,000,000 s, and with enterTime 996,400 the
     * result is 3600. Returns null when payDate is null or both reference times are null.
     */
    public Long getParkTime() {
        Long parkTime = null;
        if (payDate == null) {
            return null;
        }
        if (lastPayTime != null) {
            parkTime = payDate.getTime() / 1000 - lastPayTime;
        } else if (enterTime != null) {
            parkTime = payDate.getTime() / 1000 - enterTime;
        }
        return parkTime;
    }

    /**
     * The list must be non-null. The returned price is the caller's discountPrice, not a sum over
     * the matched entries.
     */
    public static MerchantCouponsInfo getMerchantCouponsInfo(List<OrderDiscount> usedDiscountList, BigDecimal discountPrice) {
        // Integer.valueOf(...).equals(...) keeps entries with a null from out of the result instead
        // of failing on unboxing.
        List<OrderDiscount> orderDiscounts = usedDiscountList.stream().filter(orderDiscount -> Integer.valueOf(OrderDiscount.FROM_CLOUD).equals(orderDiscount.getFrom())).collect(Collectors.toList());
        // With no cloud-origin entries there is no info object, so callers get null rather than an
        // empty holder.
        if (orderDiscounts.size() == 0) {
            return null;
        }
        MerchantCouponsInfo merchantCouponsInfo = new MerchantCouponsInfo();
        for (OrderDiscount orderDiscount : orderDiscounts) {
            merchantCouponsInfo.addMerchantId(orderDiscount.getMerchantId());
            merchantCouponsInfo.addDiscountName(orderDiscount.getDiscountName());
            merchantCouponsInfo.addDiscountType(orderDiscount.getType());
        }
        // The price is set once after the loop, rounded by setDiscountPrice.
        merchantCouponsInfo.setDiscountPrice(discountPrice);
        return merchantCouponsInfo;
    }

    /**
     * Same flow as getMerchantCouponsInfo, but it keeps FROM_THIRD entries and skips null third
     * ids.
     */
    public static ThirdCouponsInfo getThirdCouponsInfo(List<OrderDiscount> usedDiscountList, BigDecimal discountPrice) {
        List<OrderDiscount> orderDiscounts = usedDiscountList.stream().filter(orderDiscount -> Integer.valueOf(OrderDiscount.FROM_THIRD).equals(orderDiscount.getFrom())).collect(Collectors.toList());
        if (orderDiscounts.size() == 0) {
            return null;
        }
        ThirdCouponsInfo thirdCouponsInfo = new ThirdCouponsInfo();
        for (OrderDiscount orderDiscount : orderDiscounts) {
            thirdCouponsInfo.addThirdId(orderDiscount.getThirdId());
            thirdCouponsInfo.addDiscountName(orderDiscount.getDiscountName());
            thirdCouponsInfo.addDiscountType(orderDiscount.getType());
        }
        thirdCouponsInfo.setDiscountPrice(discountPrice);
        return thirdCouponsInfo;
    }

    /**
     * 新增优惠来源
     */
    public void addDiscountSource(Integer discountSource) {
        // Unlike the nested add methods, this keeps duplicates: adding 1, 3 and 1 gives "1,3,1". A
        // null argument is not accepted.
        if (this.discountSource == null) {
            this.discountSource = discountSource.toString();
        } else {
            this.discountSource += "," + discountSource.toString();
        }
    }

    /**
     * Each per-source price setter applies the same two-decimal HALF_UP rounding and passes null
     * through, so 2.005 is stored as 2.01.
     */
    public void setMerchantDiscountPrice(BigDecimal merchantDiscountPrice) {
        if (merchantDiscountPrice != null) {
            this.merchantDiscountPrice = merchantDiscountPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        } else {
            this.merchantDiscountPrice = merchantDiscountPrice;
        }
    }

    public void setThirdDiscountPrice(BigDecimal thirdDiscountPrice) {
        if (thirdDiscountPrice != null) {
            this.thirdDiscountPrice = thirdDiscountPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        } else {
            this.thirdDiscountPrice = thirdDiscountPrice;
        }
    }

    public void setVipDiscountPrice(BigDecimal vipDiscountPrice) {
        if (vipDiscountPrice != null) {
            this.vipDiscountPrice = vipDiscountPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        } else {
            this.vipDiscountPrice = vipDiscountPrice;
        }
    }

    public void setTollDiscountPrice(BigDecimal tollDiscountPrice) {
        if (tollDiscountPrice != null) {
            this.tollDiscountPrice = tollDiscountPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
        } else {
            this.tollDiscountPrice = tollDiscountPrice;
        }
    }


}
