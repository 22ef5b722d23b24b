package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.ReenterRecord;

import org.apache.ibatis.annotations.Mapper;

/**
 * 重新入场dao
 *
 */
@Mapper
public interface ReenterRecordDao extends SuperMapper<ReenterRecord> {

}
