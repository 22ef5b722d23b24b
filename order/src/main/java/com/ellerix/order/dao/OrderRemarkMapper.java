/*
 * Mapper for OrderRemark rows that declares no members and relies entirely on SuperMapper.
 */
package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderRemark;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OrderRemarkMapper extends SuperMapper<OrderRemark> {
}
