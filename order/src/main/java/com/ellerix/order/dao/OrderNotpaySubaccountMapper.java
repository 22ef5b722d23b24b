package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderNotpaySubaccount;

import org.apache.ibatis.annotations.Mapper;

/**
 * 待支付订单子账户
 */
@Mapper
public interface OrderNotpaySubaccountMapper extends SuperMapper<OrderNotpaySubaccount> {
}
