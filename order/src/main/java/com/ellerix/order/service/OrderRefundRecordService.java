/*
 * Service of order refund records: get, add, modify and remove by id, with Boolean results, on top
 * of the base CRUD.
 */
package com.ellerix.order.service;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.order.domain.entity.OrderRefundRecord;

/**
 * <p>
 * 订单退款记录服务 类
 * </p>
 */
public interface OrderRefundRecordService extends IBaseService<OrderRefundRecord> {

    OrderRefundRecord getOrderRefundRecordById(Long id);

    Boolean addOrderRefundRecord(OrderRefundRecord entity);

    Boolean modifyOrderRefundRecord(OrderRefundRecord entity);

    Boolean removeOrderRefundRecordById(Long id);
}
