/*
 * MyBatis mapper for BarrierGateException entities that declares nothing beyond the inherited
 * SuperMapper operations.
 */
package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.BarrierGateException;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface BarrierGateExceptionMapper extends SuperMapper<BarrierGateException> {
}
