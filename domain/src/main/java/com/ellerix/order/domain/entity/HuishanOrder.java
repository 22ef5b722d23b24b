/*
 * Maps one row of the ice_huishan_order table to a MyBatis-Plus entity for a single parking visit:
 * plate and vehicle details, entry and exit times, gates, cameras, images, and the fees due and
 * paid. The database assigns the id on insert. createTime is marked for automatic filling on
 * insert and updateTime on update. Times are whole-second epoch timestamps held as Integer, and
 * fees are whole cents.
 */
package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, including id and the
 * timestamps, so two objects for the same visit are unequal if any column differs.
 */
@Data
@TableName("ice_huishan_order")
public class HuishanOrder implements Serializable {

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * Car park of this record; it has no annotation, so its column name follows MyBatis-Plus's
     * default naming.
     */
    private Integer parkId;

    /**
     * 该条停车记录唯一标识
     */
    private String recordId;

    /**
     * 车牌号
     */
    private String plateNum;

    /**
     * 车牌颜色，0-未知，1-蓝牌，2-黄牌
     */
    private Integer plateColor;

    /**
     * 车牌类型，0-其他，1-普通
     */
    private Integer plateType;

    /**
     * 入场时指定的车辆类型
     */
    private String carModel;

    /**
     * 入场时指定的车位编号
     */
    private String entryCode;

    /**
     * 出场时指定的车位编号
     */
    private String exitCode;

    /**
     * 入场时间，时间戳，精确到秒
     */
    private Integer inTime;

    /**
     * 出场时间，时间戳，精确到秒
     */
    private Integer outTime;

    /**
     * 入场口编号
     */
    private String inChannel;

    /**
     * 出场口编号
     */
    private String outChannel;

    /**
     * 入场车辆图片（车头照，多张用","分隔）
     */
    private String inPicName;

    /**
     * 出场车辆图片（车头照，多张用","分隔）
     */
    private String outPicName;

    /**
     * 车身颜色，0-未知，1-黑色，2-白色，3-红、橙色，4-灰色，5-黄色，6-蓝色，7-绿色，8-紫色，9-褐色，10-青色
     */
    private Integer carColor;

    /**
     * 入场口标识
     */
    private String inTollgateId;

    /**
     * 出场口标识
     */
    private String outTollgateId;

    /**
     * 入场口相机标识
     */
    private String inCameraId;

    /**
     * 出场口相机标识
     */
    private String outCameraId;

    /**
     * 入场口车位标识
     */
    private String inSpaceNum;

    /**
     * 出场口车位标识
     */
    private String outSpaceNum;

    /**
     * 出场方式，0-寒风积压，1-手动抬杆，2-秒放，3-逃费
     */
    private Integer outType;

    /**
     * 应付费用，单位：分
     */
    private Integer shouldPay;

    /**
     * 实付费用，单位：分
     */
    private Integer actualPay;

    /**
     * 标记，预留字段
     */
    private String remark;

    /**
     * 创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    /**
     * 更新时间
     */
    @TableField(fill = FieldFill.UPDATE)
    private Date updateTime;

}
