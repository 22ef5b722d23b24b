/*
 * Maps each row of the ice_reenter_record table, a repeated-entry record, through MyBatis-Plus
 * annotations, while Lombok generates accessors, equality, toString, a builder and both
 * constructors. The id comes from the database's auto-increment, and createTime is marked for
 * automatic fill only on insert.
 */
package com.ellerix.order.domain.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 重复入场记录表
 * </p>
 *
 */
@Data
@ToString
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName("ice_reenter_record")
public class ReenterRecord implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable after the class changes; changing it makes
     * earlier serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 自增ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 停车场ID
     */
    private Long parkId;

    /***
     * 车牌号
     */
    private String plateNum;

    /***
     * 入场订单号
     */
    private String orderNum;

    /***
     * 车辆类型
     */
    private Integer carType;

    /***
     * 入场时间
     */
    private Long enterTime;

    /***
     * 出场时间
     */
    private Long exitTime;

    /***
     * 入场拦截黑名单id
     */
    private Long blackId;

    /***
     * 记录创建时间
     */
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

}
