/*
 * View object for returned orders: the OrderBack entity plus parking-lot code and name, entry and
 * exit images and channels, a formatted parking duration, and interior and multi-camera flags. It
 * is filled for display and also serves as an Excel export row.
 */
package com.ellerix.order.domain.vo;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.ellerix.order.domain.entity.OrderBack;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Because unannotated fields are ignored, only parkName and parkingTimeStr from this class become
 * export columns. The all-args constructor covers only the fields declared here, not those of
 * OrderBack.
 */
@ExcelIgnoreUnannotated
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderBackVO extends OrderBack {

    /**
     * 扩展属性
     */
    private String parkCode;

    /**
     * 服务状态
     */
    private Integer serviceStatus;

    /**
     * 车场名称
     */
    @ExcelProperty(value = "\u8f66\u573a\u540d\u79f0")
    private String parkName;

    /**
     * 入场图片
     */
    private String enterImg;

    /**
     * 出场图片
     */
    private String exitImg;


    /**
     * 入场通道
     */
    private String enterNo;

    /**
     * 出场通道
     */
    private String exitNo;

    /**
     * 停车时长
     */
    @ExcelProperty(value = "\u505c\u8f66\u65f6\u957f")
    private String parkingTimeStr;

    private Integer hasSon;

    private Long orderId;
    /**
     * 是否内部车，1为内部车，0为非内部车
     */
    protected Integer isInterior;

    /**
     * 是否多镜头  0 不是多镜头 1是多镜头
     */
    private Integer hasMorCamera;
}
