package com.ellerix.order.domain.enums;

/**
 * 优惠券核销 remark 模板，占位符由调用方按模板顺序通过 {@link String#format} 填充。
 * <p>
 * 前两位占位一般为发放数量与核销数量，其后的占位含义见各枚举说明。
 */
public enum CouponUseRemarkEnum {

    /** 时长券：部分核销，剩余整券退回。%s=发放张数 %s=核销张数 %s=退回张数 */
    DURATION_PARTIAL_REFUND("本次共发放%s张，本次实际核销%s张，剩余%s张未使用整券自动退回"),

    /** 时长券：仅核销，无剩余退回。%s=发放张数 %s=核销张数 */
    DURATION_USED_ONLY("本次共发放%s张，本次实际核销%s张"),

    /** 时长券：剩余未使用不支持退款，作废。%s=发放张数 %s=核销张数 %s=作废张数 */
    DURATION_NO_REFUND("本次共发放%s张，本次实际核销%s张，剩余%s张未使用，按商户规则不支持退款，作废处理"),

    /** 批量买断券：全额核销，不退费。%s=发放张数 */
    DURATION_BUYOUT("本次发放为批量买断券，发放%s张，本次全额核销，不触发退费"),

    /** 按天券核销。%s=发放天数 %s=核销天数 */
    DAY_USED("本次共发放%s天，本次实际核销%s天"),

    /** 金额券：停车费未超限额。%s=发放张数 %s=核销张数 %s=停车费 %s=限额 */
    AMOUNT_UNDER_LIMIT("本次共发放%s张，本次核销%s张，实际产生停车费%s元，未超%s元限额"),

    /** 金额券：停车费超出抵扣上限，差额由车主补缴。%s=发放张数 %s=核销张数 %s=停车费 %s=最多抵扣 */
    AMOUNT_OVER_LIMIT("本次共发放%s张，本次核销%s张，实际产生停车费%s元，最多抵扣%s元，超出部分需车主在线补缴差额"),

    /** 折扣券核销。%s=发放张数 %s=核销张数 %s=折扣 %s=抵扣金额 */
    DISCOUNT_ACTUAL_DEDUCT("本次共发放%s张，本次核销%s张，停车费享%s折优惠，抵扣%s元"),

    /** 全免券：停车费全额免除。%s=发放张数 %s=核销张数 */
    FREE_USED("本次共发放%s张，本次核销%s张，本次停车全额免除"),

    /** 通用核销。%s=发放张数 %s=核销张数 */
    GENERAL_USED("本次共发放%s张，本次核销%s张");

    /**
     * The issued count fills the first %s in every constant. The used count comes second
     * everywhere except DURATION_BUYOUT. For example, DAY_USED with 3 and 2 gives
     * 本次共发放3天，本次实际核销2天.
     */
    private final String template;

    CouponUseRemarkEnum(String template) {
        this.template = template;
    }

    /**
     * Returns the unformatted pattern. String.format with fewer arguments than %s slots throws,
     * and surplus arguments are dropped silently.
     */
    public String getTemplate() {
        return template;
    }
}
