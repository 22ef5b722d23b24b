package com.ellerix.order.domain.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单出入场时间信息
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderExitEnterTimeVO implements Serializable {
    /**
     * 车场id
     */
    private Integer parkId;

    /**
     * 订单编号
     */
    private String orderNum;

    /**
     * 类型
     */
    private Integer type;

    /**
     * 车牌
     */
    private String plateNum;

    /**
     * 出场时间
     */
    private Long exitTime;

    /**
     * 入场时间
     */
    private Long enterTime;

    /**
     * 停车时长
     */
    private Long parkTime;

    /**
     * 车辆类型
     */
    private Integer carType;

    /**
     * 时间范围
     */
    private String timeRange;
    /**
     * 车辆总数
     */
    private Integer carTotal;
}
