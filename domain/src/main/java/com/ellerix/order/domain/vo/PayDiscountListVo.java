/*
 * Holds one row of a parking payment and discount listing, with fees split by discount source, and
 * also serves as the Excel export model. Only fields marked with ExcelProperty become columns. The
 * vehicle type code passes through ExcelDictConvert using the readConverterExp mapping, so a type
 * of 2 is written as 月卡车. Enter and pay times are turned into text by
 * TimestampSecondStringConverter.
 */
package com.ellerix.order.domain.vo;

import com.alibaba.excel.annotation.ExcelIgnoreUnannotated;
import com.alibaba.excel.annotation.ExcelProperty;
import com.ellerix.excel.anno.ExcelDictFormat;
import com.ellerix.excel.convert.ExcelDictConvert;
import com.ellerix.excel.convert.TimestampSecondStringConverter;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * Lombok generates the getters, setters and toString. Because of ExcelIgnoreUnannotated, a new
 * field shows up in the export only if it also carries ExcelProperty.
 */
@Getter
@Setter
@ToString
@ExcelIgnoreUnannotated
public class PayDiscountListVo {
    /**
     * Has no ExcelProperty, so it stays out of the sheet, like exitTime and parkTime.
     */
    private Long id;
    /**
     * 车场名称
     */
    @ExcelProperty("车场名称")
    private String parkName;
    /**
     * 车牌号
     */
    @ExcelProperty("车牌号")
    private String plateNum;
    /**
     * 车辆类型 1-临时车，2-月卡车，3-特殊车辆，4-VIP车辆，5-访客车辆，6-储值卡车
     */
    @ExcelProperty(value = "车辆类型",converter = ExcelDictConvert.class)
    @ExcelDictFormat(readConverterExp = "1=临时车,2=月卡车,3=特殊车辆,4=VIP车辆,5=访客车辆,6=储值卡车")
    private Integer type;
    /**
     * 入场时间
     */
    @ExcelProperty(value = "入场时间",converter = TimestampSecondStringConverter.class)
    private Long enterTime;
    /**
     * 离场时间
     */
    private Long exitTime;
    /**
     * 支付时间
     */
    @ExcelProperty(value = "支付时间",converter = TimestampSecondStringConverter.class)
    private Long payTime;
    /**
     * 停车时长
     */
    private Long parkTime;
    /**
     * 停车时长str
     */
    @ExcelProperty("计费时长")
    private String parkingTimeStr;
    /**
     * 应收金额
     */
    @ExcelProperty("应收金额")
    private BigDecimal totalPrice;
    /**
     * 实收金额
     */
    @ExcelProperty("实收金额")
    private BigDecimal paidPrice;
    /**
     * 优惠金额
     */
    @ExcelProperty("优惠金额")
    private BigDecimal discountPrice;
    /**
     * 商户端优惠
     */
    @ExcelProperty("商户端优惠")
    private BigDecimal merchantDiscountPrice;

    /**
     * 第三方优惠
     */
    @ExcelProperty("第三方优惠")
    private BigDecimal thirdDiscountPrice;

    /**
     * vip车辆抵扣优惠
     */
    @ExcelProperty("vip车辆抵扣优惠")
    private BigDecimal vipDiscountPrice;

    /**
     * 收费员免费放行优惠
     */
    @ExcelProperty("收费员免费放行优惠")
    private BigDecimal tollDiscountPrice;
}
