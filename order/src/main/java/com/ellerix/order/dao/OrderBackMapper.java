package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderBack;

import org.apache.ibatis.annotations.Mapper;

/**
 * 备份集合
 */
@Mapper
public interface OrderBackMapper extends SuperMapper<OrderBack> {
}
