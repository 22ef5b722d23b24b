package com.ellerix.order.dao;

import com.ellerix.cloudcenter.domain.discount.OrderDiscountRefund;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;

import org.apache.ibatis.annotations.Mapper;

/**
 * 优惠退款记录表
 */
@Mapper
public interface OrderDiscountRefundMapper extends SuperMapper<OrderDiscountRefund> {
}
