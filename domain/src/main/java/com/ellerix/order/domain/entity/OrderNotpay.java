/*
 * Entity for a record kept in table ice_order_notpay and read and written through MyBatis-Plus.
 * Its fields marked with ExcelProperty also form the columns of an EasyExcel sheet, and Lombok
 * supplies the accessors and both constructors.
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
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
@NoArgsConstructor
@AllArgsConstructor
@TableName("ice_order_notpay")
public class OrderNotpay implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The database assigns the key on insert, so id stays null until the row is saved.
   */
  @TableId(value = "id", type = IdType.AUTO)
  private Integer id;

  private String orderNum;

  private Long parkId;

  @ExcelProperty("车牌号")
  private String plateNum;

  /**
   * On export, the dictionary converter turns the stored code into its label using the
   * readConverterExp pairs, so 2 maps to the second label.
   */
  @ExcelProperty(value = "车辆类型", converter = ExcelDictConvert.class)
  @ExcelDictFormat(readConverterExp = "1=临时车,2=月卡车,3=特殊车辆")
  private Integer type;

  /**
   * Kept as a Long in the entity and turned into a date string only in the Excel sheet, by the
   * timestamp converter.
   */
  @ExcelProperty(value = "入场时间", converter = TimestampSecondStringConverter.class)
  private Long enterTime;

  @ExcelProperty(value = "离场时间", converter = TimestampSecondStringConverter.class)
  private Long exitTime;

  private Integer carType;

  @ExcelProperty("总应收")
  private BigDecimal totalPrice;

  @ExcelProperty("总实收")
  private BigDecimal paidPrice;

  @ExcelProperty("总优惠")
  private BigDecimal discountPrice;

  private Integer status;

  private Integer mendPayType;

  @ExcelProperty("补缴位置")
  private String channelName;

  private Long channelId;

  private String operAccount;

  private String operReason;

  @ExcelProperty(value = "补缴时间", converter = DateStringConverter.class)
  private Date operTime;

  private Long lastPayTime;

  private String videoId;

  private String evidenceVideo;

  /**
   * Filled by MyBatis-Plus's insert fill handler rather than by callers.
   */
  @TableField(fill = FieldFill.INSERT)
  @ExcelProperty(value = "报警时间", converter = DateStringConverter.class)
  private Date createTime;

  /**
   * Not a table column, so MyBatis-Plus leaves it out of generated SQL and it is only carried in
   * memory.
   */
  @TableField(exist = false)
  private Integer hasMorCamera;

}
