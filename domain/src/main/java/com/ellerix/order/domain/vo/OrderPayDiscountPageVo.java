/*
 * A page of T results that also carries summed price amounts, so one response returns the rows
 * together with their totals.
 */
package com.ellerix.order.domain.vo;

import com.ellerix.common.domain.Page;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class OrderPayDiscountPageVo<T> extends Page<T> {
    /**
     * Each total is a boxed Double, so it stays null until it is set, including after no-args
     * construction.
     */
    private Double sumTotalPrice; // 总金额总和
    private Double sumDiscountPrice; // 优惠金额总和
    private Double sumPaidPrice; // 实收金额总和
    private Double sumMerchantDiscountPrice;    // 商家优惠总计
    private Double sumThirdDiscountPrice;    // 第三方减免总计
    private Double sumVipDiscountPrice;    // 会员自定义优惠总计
    private Double sumTollDiscountPrice;    // 通用收费减免总计

}
