package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.park.domain.entity.ShamPlate;

import org.apache.ibatis.annotations.Mapper;

/**
 * 套牌车
 */
@Mapper
public interface ShamPlateMapper extends SuperMapper<ShamPlate> {
}
