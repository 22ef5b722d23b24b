/*
 * Reads and updates child order rows through the inherited MyBatis-Plus service methods: one query
 * fetches every row of an order within a park, and one update rewrites the service status of all
 * rows whose order number falls in a given list.
 */
package com.ellerix.order.service.impl;

import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.cloudcenter.api.order.OrderSonInfoService;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.OrderSonInfoDao;
import com.ellerix.order.domain.entity.OrderInfo;
import com.ellerix.order.domain.entity.OrderSonInfo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service(value = "orderSonInfoService")
public class OrderSonInfoServiceImpl extends BaseServiceImpl<OrderSonInfoDao, OrderSonInfo> implements OrderSonInfoService {

    public List<OrderSonInfo> getInfosByOrderNum(Long parkId, String orderNum) {
        return list(getLambdaQueryWrapper().eq(OrderInfo::getParkId, parkId).eq(OrderInfo::getOrderNum, orderNum));
    }

    public boolean updateServiceStatusByOrderNums(List<String> orderNums, Integer serviceStatus) {
        // A single UPDATE statement covers every listed order number, and the boolean comes
        // straight from the inherited update call.
        LambdaUpdateWrapper<OrderSonInfo> updateWrapper = Wrappers.lambdaUpdate(entityClass).in(OrderInfo::getOrderNum, orderNums);
        updateWrapper.set(true, OrderInfo::getServiceStatus, serviceStatus);
        return update(updateWrapper);
    }

}
