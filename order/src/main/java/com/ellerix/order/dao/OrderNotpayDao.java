/*
 * MyBatis mapper for OrderNotpay entities, declaring nothing beyond what SuperMapper supplies.
 */
package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderNotpay;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OrderNotpayDao extends SuperMapper<OrderNotpay> {
}
