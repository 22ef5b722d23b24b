package com.ellerix.cloudcenter.domain.order.query;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 进出场统计: the entries and exits of one park in the hour that begins at countTime.
 */
@Data
@TableName("ice_order_enex_count")
public class OrderEnexCount implements Serializable {

    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    private Long parkId;

    private Integer totalEnter;

    private Integer totalExit;

    private Date countTime;
}
