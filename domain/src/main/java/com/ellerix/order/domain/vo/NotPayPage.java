package com.ellerix.order.domain.vo;

import com.ellerix.common.domain.Page;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 预支付订单统计
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class NotPayPage<T> extends Page<T> {

    /**
     * 未支付订单数量
     */
    private Integer totalNum = 0;

    /**
     * 未支付订单总金额
     */
    private BigDecimal totalPrice = BigDecimal.ZERO;

    /**
     * 已支付总金额
     */
    private BigDecimal paidPrice = BigDecimal.ZERO;


}
