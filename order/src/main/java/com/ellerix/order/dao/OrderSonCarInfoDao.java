/*
 * Mapper of sub-order vehicle info, with a lookup by sub-order id.
 */
package com.ellerix.order.dao;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderSonCarInfo;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 子订单车辆信息 数据库层
 * </p>
 */
@Repository
public interface OrderSonCarInfoDao extends SuperMapper<OrderSonCarInfo> {

    default OrderSonCarInfo selectByOrderSonId(Long orderSonId) {
        // Takes the first matching row or null; unlike selectOne, it does not throw when a
        // sub-order has several rows.
        return this.selectLimitOne(Wrappers.lambdaQuery(OrderSonCarInfo.class)
                .eq(OrderSonCarInfo::getOrderSonId, orderSonId));
    }
}
