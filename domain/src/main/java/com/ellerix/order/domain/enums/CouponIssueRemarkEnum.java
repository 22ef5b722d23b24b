package com.ellerix.order.domain.enums;

/**
 * 优惠券发放/退费 remark 模板，占位符由调用方按模板顺序通过 {@link String#format} 填充。
 */
public enum CouponIssueRemarkEnum {

    /** 批量买断券：成批制券时已扣费 */
    BUYOUT("批量买断券:成批制券时已扣费"),

    /** 时长券开启部分退：%s=实际停车小时 %s=核销张数 %s=退还张数 */
    DURATION_REFUND("时长券开启部分退:实际停%s小时，核销%s张，退%s张"),

    /** 时长券不部分退：%s=实际停车小时 %s=核销张数 %s=作废张数 */
    DURATION_REMAIN("时长券不部分退:实际停%s小时，核销%s张，余%s张作废不退"),

    /** 优惠券已发放，尚未核销 */
    UNUSED("优惠券已发放，暂未核销使用"),

    /** 按天券：到期完全未使用，全额退费 */
    DAY_EXPIRE_REFUND("按天券领券即扣费:到期完全未使用，触发全额退费"),

    /** 金额券：车在场未出场，不产生扣费流水 */
    AMOUNT_IN_PARK("金额券按实扣:车在场未出场，不产生扣费流水"),

    /** 金额券：实际车费未满面值上限 %s=实际车费 %s=商户实扣 */
    AMOUNT_UNDER_LIMIT("金额券按实扣:实际车费%s元未满面值上限，按实扣商户%s元"),

    /** 金额券：实际车费超过面值上限 %s=实际车费 %s=商户面值 */
    AMOUNT_OVER_LIMIT("金额券按实扣:实际车费%s元超额，扣满商户面值%s元"),

    /** 折扣券按实扣：%s=总车费 %s=折扣 %s=减免金额 %s=出场扣款 */
    DISCOUNT_ACTUAL_DEDUCT("折扣券按实扣:总车费%s元打%s折减%s元，出场瞬间扣%s元"),

    /** 全免券按实扣：%s=实际车费 %s=商户扣款 */
    FREE_ACTUAL_DEDUCT("全免券按实扣:实际车费%s元全额减免，出场瞬间扣%s元"),

    /** 全免券领券即扣费，过期未使用全额退费：%s=领取后过期小时数 */
    FREE_EXPIRE_REFUND("全免券领券即扣费:设置优惠券领取后%s小时未使用则过期，过期未使用，触发全额退费"),

    /** 全免券领券即扣费，过期未使用全额退费：不含过期小时数 */
    FREE_EXPIRE_REFUND_UNKNOWN("全免券领券即扣费:设置优惠券领取后未使用则过期，过期未使用，触发全额退费");

    /**
     * Only %s placeholders are used, so any argument prints through its string form and null
     * prints "null". A literal percent sign added to a template must be written %%.
     */
    private final String template;

    CouponIssueRemarkEnum(String template) {
        this.template = template;
    }

    /**
     * Returns the raw pattern. Pass one argument per %s, in order. Fewer throws
     * MissingFormatArgumentException, extras are ignored. BUYOUT, UNUSED and three others take no
     * arguments.
     */
    public String getTemplate() {
        return template;
    }
}
