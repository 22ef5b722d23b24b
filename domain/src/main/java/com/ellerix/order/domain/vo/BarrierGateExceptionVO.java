package com.ellerix.order.domain.vo;

import com.ellerix.order.domain.entity.BarrierGateException;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 异常在离场记录
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BarrierGateExceptionVO extends BarrierGateException {

    /**
     * 停车点编号
     */
    private String parkCode;


    /**
     * 停车点名称
     */
    private String parkName;

}
