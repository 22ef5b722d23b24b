package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.Refund;

import org.apache.ibatis.annotations.Mapper;

/**
 * 退款
 */
@Mapper
public interface RefundMapper extends SuperMapper<Refund> {
}
