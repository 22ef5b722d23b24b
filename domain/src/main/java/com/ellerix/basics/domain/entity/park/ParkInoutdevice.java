/*
 * Entity for one entry or exit lane of a park, stored in ice_park_inoutdevice and tied to its park
 * by parkId.
 */
package com.ellerix.basics.domain.entity.park;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 车场出入口通道
 */
@Data
@TableName("ice_park_inoutdevice")
public class ParkInoutdevice implements Serializable {

    /**
     * The database assigns this key on insert (IdType.AUTO).
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private Long parkId;

    private String inandoutCode;

    private String inandoutName;

    private Integer inandoutType;
}
