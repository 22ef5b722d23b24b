package com.ellerix.basics.dao.park;

import com.ellerix.basics.domain.entity.park.ParkConfig;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;

/**
 * Part of the ParkService stand-in: reads ice_park_config.
 */
public interface ParkConfigDao extends SuperMapper<ParkConfig> {
}
