/*
 * Refund service contract: on top of the base service, get by id returns the refund, while add,
 * modify and remove by id answer with a Boolean.
 */
package com.ellerix.order.service;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.order.domain.entity.Refund;

/**
 * <p>
 * 退款服务 类
 * </p>
 */
public interface RefundService extends IBaseService<Refund> {

    Refund getRefundById(Long id);

    Boolean addRefund(Refund entity);

    Boolean modifyRefund(Refund entity);

    Boolean removeRefundById(Long id);
}
