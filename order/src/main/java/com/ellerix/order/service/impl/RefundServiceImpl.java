/*
 * Offers create, read, update and delete for refund records by handing each call straight to the
 * inherited MyBatis-Plus service methods.
 */
package com.ellerix.order.service.impl;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.RefundMapper;
import com.ellerix.order.domain.entity.Refund;
import com.ellerix.order.service.RefundService;

import org.springframework.stereotype.Service;

/**
* Refund Service接口实现
*/  
@Service
public class RefundServiceImpl extends BaseServiceImpl<RefundMapper,Refund> implements RefundService {

    @Override
    public Refund getRefundById(Long id) {
        return getById(id);
    }

    @Override
    public Boolean addRefund(Refund entity) {
        return save(entity);
    }

    @Override
    public Boolean modifyRefund(Refund entity) {
        // The entity's id selects the row to change, and its other fields carry the new values.
        return updateById(entity);
    }

    @Override
    public Boolean removeRefundById(Long id) {
        return removeById(id);
    }
}
