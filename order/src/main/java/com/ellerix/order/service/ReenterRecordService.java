/*
 * Service of repeated-entry records: get, add, modify and remove by id, on top of the base
 * service's CRUD.
 */
package com.ellerix.order.service;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.order.domain.entity.ReenterRecord;

/**
 * <p>
 * 重复入场记录服务 类
 * </p>
 */
public interface ReenterRecordService extends IBaseService<ReenterRecord> {

    ReenterRecord getReenterRecordById(Long id);

    Boolean addReenterRecord(ReenterRecord entity);

    Boolean modifyReenterRecord(ReenterRecord entity);

    Boolean removeReenterRecordById(Long id);
}
