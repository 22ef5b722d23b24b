/*
 * Service of order remarks: CRUD by id, plus a lookup of one order's remark of a given type.
 */
package com.ellerix.order.service;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.order.domain.entity.OrderRemark;

/**
 * <p>
 * 订单备注服务 类
 * </p>
 */
public interface OrderRemarkService extends IBaseService<OrderRemark> {

    OrderRemark getOrderRemarkById(Long id);

    Boolean addOrderRemark(OrderRemark entity);

    Boolean modifyOrderRemark(OrderRemark entity);

    Boolean removeOrderRemarkById(Long id);

    OrderRemark getByOrderNumAndType(String orderNum, Integer type);
}
