/*
 * Gives id-based lookup, insert, update and delete of refund records. Each method passes straight
 * to the matching BaseServiceImpl method over OrderRefundRecordMapper and returns its result
 * unchanged.
 */
package com.ellerix.order.service.impl;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.OrderRefundRecordMapper;
import com.ellerix.order.domain.entity.OrderRefundRecord;
import com.ellerix.order.service.OrderRefundRecordService;

import org.springframework.stereotype.Service;

@Service
public class OrderRefundRecordServiceImpl extends BaseServiceImpl<OrderRefundRecordMapper, OrderRefundRecord> implements OrderRefundRecordService {

    @Override
    public OrderRefundRecord getOrderRefundRecordById(Long id) {
        return this.getById(id);
    }

    @Override
    public Boolean addOrderRefundRecord(OrderRefundRecord orderRefundRecord) {
        return this.save(orderRefundRecord);
    }

    @Override
    public Boolean modifyOrderRefundRecord(OrderRefundRecord orderRefundRecord) {
        // The row to change is chosen by the id inside orderRefundRecord, so a record without an
        // id updates nothing.
        return this.updateById(orderRefundRecord);
    }

    @Override
    public Boolean removeOrderRefundRecordById(Long id) {
        return this.removeById(id);
    }
}
