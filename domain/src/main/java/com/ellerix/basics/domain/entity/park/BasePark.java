/*
 * Base park entity with an auto-increment id, a park code and a name; Park extends it and maps it
 * to ice_park.
 */
package com.ellerix.basics.domain.entity.park;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

/**
 * 车场基础信息
 */
@Data
public class BasePark implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private String parkCode;

    private String parkName;
}
