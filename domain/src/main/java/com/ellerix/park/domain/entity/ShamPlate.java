/*
 * Entity of a cloned-plate alarm in ice_sham_plate, holding the park, plate and order it concerns
 * and the alarm time; ShamPlateMapper reads and writes these rows.
 */
package com.ellerix.park.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 套牌车告警
 */
@Data
@TableName("ice_sham_plate")
public class ShamPlate implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private Long parkId;

    private String plateNum;

    private String orderNum;

    private Date alarmTime;
}
