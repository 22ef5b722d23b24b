/*
 * Gives id-based create, read, update and delete of order remarks through the BaseServiceImpl
 * methods over OrderRemarkMapper. It also looks up a single remark by order number and type. Each
 * method returns the base method's result without further checks.
 */
package com.ellerix.order.service.impl;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.OrderRemarkMapper;
import com.ellerix.order.domain.entity.OrderRemark;
import com.ellerix.order.service.OrderRemarkService;

import org.springframework.stereotype.Service;

@Service
public class OrderRemarkServiceImpl extends BaseServiceImpl<OrderRemarkMapper, OrderRemark> implements OrderRemarkService {


    @Override
    public OrderRemark getOrderRemarkById(Long id) {
        return this.getById(id);
    }

    @Override
    public Boolean addOrderRemark(OrderRemark orderRemark) {
        return this.save(orderRemark);
    }

    @Override
    public Boolean modifyOrderRemark(OrderRemark orderRemark) {
        // The row to change is chosen by the id carried in orderRemark.
        return this.updateById(orderRemark);
    }

    @Override
    public Boolean removeOrderRemarkById(Long id) {
        return this.removeById(id);
    }

    @Override
    public OrderRemark getByOrderNumAndType(String orderNum, Integer type) {
        // Both the order number and the type must match. Returns null when the order has no remark
        // of that type.
        return this.getOne(Wrappers.<OrderRemark>lambdaQuery().eq(OrderRemark::getOrderNum, orderNum).eq(OrderRemark::getType, type));
    }

}
