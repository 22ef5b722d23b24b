package com.ellerix.basics.dao.park;

import com.ellerix.basics.domain.entity.park.ParkInoutdevice;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;

import org.springframework.stereotype.Repository;

/**
 * 车场通道 数据库层
 */
@Repository
public interface ParkInoutdeviceDao extends SuperMapper<ParkInoutdevice> {
}
