/*
 * Represents one illegal-reversing record as a MyBatis-Plus entity stored in table ice_order_back,
 * with Lombok generating its accessors. Fields marked with ExcelProperty carry an EasyExcel column
 * heading and, where set, a converter that turns the stored value into a readable cell.
 */
package com.ellerix.order.domain.entity;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.converters.date.DateStringConverter;
import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.ellerix.excel.anno.ExcelDictFormat;
import com.ellerix.excel.convert.ExcelDictConvert;
import com.ellerix.excel.convert.TimestampSecondStringConverter;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 违规倒车订单表
 * </p>
 *
 */
@Data
@TableName(value = "ice_order_back")
public class OrderBack implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database assigns the id on insert because the type is AUTO.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;
    private String orderNum;
    private Long parkId;
    @ExcelProperty(value = "车牌号")
    private String plateNum;
    /**
     * The dictionary converter maps the codes 1, 2 and 3 to their labels when this column is
     * written.
     */
    @ExcelProperty(value = "车辆类型",converter = ExcelDictConvert.class)
    @ExcelDictFormat(readConverterExp = "1=临时车,2=月卡车,3=特殊车辆")
    protected Integer type;
    /**
     * Both times are held as Long values and turned into text by the timestamp converter when
     * exported.
     */
    @ExcelProperty(value = "入场时间",converter = TimestampSecondStringConverter.class)
    private Long enterTime;
    @ExcelProperty(value = "离场时间",converter = TimestampSecondStringConverter.class)
    private Long exitTime;
    private Long backStartTime;
    private Long backEndTime;
    /**
     * Starts as an empty string, so an unset channel name is not null.
     */
    @ExcelProperty(value = "报警位置")
    private String channelName="";
    private Long channelId;
    private Integer carType;
    private Integer inandoutType;
    private Integer reviewStatus;
    private String videoId;
    private String evidenceVideo;
    private Integer eventSource;
    private String eventId;
    /**
     * MyBatis-Plus marks this field for automatic fill on insert, and DateStringConverter formats
     * it as text for export.
     */
    @TableField(fill = FieldFill.INSERT)
    @ExcelProperty(value = "报警时间",converter = DateStringConverter.class)
    private Date createTime;
}
