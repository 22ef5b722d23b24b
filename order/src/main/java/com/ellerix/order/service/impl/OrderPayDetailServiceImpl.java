/*
 * Provides only the generic BaseServiceImpl operations for OrderPayDetail rows through
 * OrderPayDetailDao, and adds no methods of its own.
 */
package com.ellerix.order.service.impl;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.OrderPayDetailDao;
import com.ellerix.order.domain.entity.OrderPayDetail;

import org.springframework.stereotype.Service;

@Service
public class OrderPayDetailServiceImpl extends BaseServiceImpl<OrderPayDetailDao, OrderPayDetail> {
}
