package com.ellerix.order.domain.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单统计
 */
@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CountVO implements Serializable {

    /**
     * 缴费订单数量
     */
    @Builder.Default
    private Integer totalNum = 0;

    /**
     * 缴费订单总金额
     */
    @Builder.Default
    private BigDecimal totalPrice = BigDecimal.ZERO;

    /**
     * 已支付总金额
     */
    @Builder.Default
    private BigDecimal paidPrice = BigDecimal.ZERO;

}
