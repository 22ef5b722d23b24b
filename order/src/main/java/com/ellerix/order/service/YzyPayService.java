/*
 * Yzy pay record service contract: get, add, modify and remove by id on top of the base service,
 * plus a Boolean-returning update driven by an OrderPay.
 */
package com.ellerix.order.service;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.order.domain.entity.OrderPay;
import com.ellerix.order.domain.entity.YzyPay;

/**
 * <p>
 * 一资源券包支付服务 类
 * </p>
 */
public interface YzyPayService extends IBaseService<YzyPay> {

    YzyPay getYzyPayById(Long id);

    Boolean addYzyPay(YzyPay entity);

    Boolean modifyYzyPay(YzyPay entity);

    Boolean removeYzyPayById(Long id);

    Boolean updatePayByTradeNo(OrderPay orderPay);
}
