/*
 * View object for unpaid orders: the OrderNotpay entity plus lot, image, duration and
 * warning-channel fields for display. Its Excel export columns from this class are parkName,
 * parkingTimeStr and warnChannelName.
 */
package com.ellerix.order.domain.vo;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.ellerix.order.domain.entity.OrderNotpay;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The no-args constructor leaves hasMorCamera at 0, while the all-args constructor takes it, like
 * every field here, as an argument.
 */
@ExcelIgnoreUnannotated
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderNotpayVO extends OrderNotpay {
    private String parkCode;
    /**
     * 车场名称
     */
    @ExcelProperty("\u8f66\u573a\u540d\u79f0")
    private String parkName;
    /**
     * 入场图片
     */
    private String enterImg;
    /**
     * 出场图片
     */
    private String exitImg;

    private Integer hasSon;

    /**
     * 停车时长
     */
    @ExcelProperty("\u505c\u8f66\u65f6\u957f")
    private String parkingTimeStr;

    private Long orderId;

    /**
     * 报警位置
     */
    @ExcelProperty("\u62a5\u8b66\u4f4d\u7f6e")
    private String warnChannelName;

    /**
     * 是否内部车，1为内部车，0为非内部车
     */
    protected  Integer isInterior;

    /**
     * 是否多镜头  0 不是多镜头 1是多镜头
     */
    private Integer hasMorCamera=0;
}
