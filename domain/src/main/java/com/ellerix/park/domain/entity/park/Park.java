package com.ellerix.park.domain.entity.park;

import com.baomidou.mybatisplus.annotation.TableName;
import com.ellerix.basics.domain.entity.park.BasePark;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 车场
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("ice_park")
public class Park extends BasePark {
}
