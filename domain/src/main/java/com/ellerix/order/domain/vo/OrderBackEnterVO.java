/*
 * Holds one record of a plate at a parking channel, including a possible reversing window from
 * backStartTime to backEndTime; Lombok generates accessors, equals and toString, and EasyExcel
 * maps it to a spreadsheet row.
 */
package com.ellerix.order.domain.vo;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.converters.date.DateStringConverter;
import com.ellerix.excel.anno.ExcelDictFormat;
import com.ellerix.excel.convert.ExcelDictConvert;
import lombok.Data;

import java.util.Date;

@ExcelIgnoreUnannotated
@Data
public class OrderBackEnterVO {
    private String parkCode;
    private Integer serviceStatus;

    @ExcelProperty(value = "车场名称")
    private String parkName;
    private String enterImg;
    private String exitImg;

    private String enterNo;
    private String exitNo;
    private String parkingTimeStr;
    private Integer hasSon;
    private Long orderId;
    /**
     * isInterior and type are protected rather than private, so subclasses can reach them
     * directly; Lombok still generates public accessors for both.
     */
    protected Integer isInterior;
    private Long id;
    /**
     * 订单号
     */
    private String orderNum;

    /**
     * 停车场id
     */
    private Long parkId;

    /**
     * 车牌号
     */
    @ExcelProperty(value = "车牌号")
    private String plateNum;
    /**
     * 车辆类型 1:临时车 2:月卡车 3:特殊车辆
     */
    @ExcelProperty(value = "车辆类型",converter = ExcelDictConvert.class)
    @ExcelDictFormat(readConverterExp = "1=临时车,2=月卡车,3=特殊车辆")
    protected Integer type;

    /**
     * 入场时间
     */
    private Long enterTime;

    /**
     * 出场时间
     */
    private Long exitTime;

    /**
     * 可能倒车开始时间
     */
    private Long backStartTime;
    /**
     * 可能倒车结束时间
     */
    private Long backEndTime;

    /**
     * 出口名称
     */
    @ExcelProperty(value = "报警位置")
    private String channelName="";
    
    private Long channelId;
    
    private Integer carType;

    private Integer inandoutType;
    private String videoId;
    private String evidenceVideo;

    /**
     * 创建时间
     */
    @ExcelProperty(value = "报警时间",converter = DateStringConverter.class)
    private Date createTime;

}
