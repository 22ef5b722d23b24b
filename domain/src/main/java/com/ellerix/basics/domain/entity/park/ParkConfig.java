package com.ellerix.basics.domain.entity.park;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 车场配置: whether unpaid fees are collected at entry or exit (1 on), and over how many days.
 */
@Data
@TableName("ice_park_config")
public class ParkConfig implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private Long parkId;

    private Integer enterpayType;

    private Integer exitpayType;

    private Integer enterpayRangeDay;

    private Integer exitpayRangeDay;
}
