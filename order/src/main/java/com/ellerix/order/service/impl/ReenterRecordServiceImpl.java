/*
 * Offers create, read, update and delete for re-entry records, each method a one-line delegation
 * to the inherited MyBatis-Plus service methods with no extra checks.
 */
package com.ellerix.order.service.impl;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.ReenterRecordDao;
import com.ellerix.order.domain.entity.ReenterRecord;
import com.ellerix.order.service.ReenterRecordService;

import org.springframework.stereotype.Service;

/**
* ReenterRecord Service接口实现
*/  
@Service
public class ReenterRecordServiceImpl extends BaseServiceImpl<ReenterRecordDao,ReenterRecord> implements ReenterRecordService {

    @Override
    public ReenterRecord getReenterRecordById(Long id) {
        // Returns null when no row has this id.
        return getById(id);
    }
        
    @Override
    public Boolean addReenterRecord(ReenterRecord entity) {
        return save(entity);
    }
        
    @Override
    public Boolean modifyReenterRecord(ReenterRecord entity) {
        // The row is matched by the entity's id, so the id must be set before calling.
        return updateById(entity);
    }
        
    @Override
    public Boolean removeReenterRecordById(Long id) {
        return removeById(id);
    }
}
