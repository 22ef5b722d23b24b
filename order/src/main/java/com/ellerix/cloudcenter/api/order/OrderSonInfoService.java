/*
 * Sub-order service that adds to the base CRUD a list of one order's sub-orders in a park and a
 * bulk service-status update.
 */
package com.ellerix.cloudcenter.api.order;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.order.domain.entity.OrderSonInfo;

import java.util.List;

/**
 * 子订单
 */
public interface OrderSonInfoService extends IBaseService<OrderSonInfo> {

    List<OrderSonInfo> getInfosByOrderNum(Long parkId, String orderNum);

    boolean updateServiceStatusByOrderNums(List<String> orderNums, Integer serviceStatus);
}
