/*
 * Service contract for sham-plate records: get, add, modify and remove by id on top of the base
 * service, a page of records with a matching count, both filtered by plate number, a list of park
 * ids and a start and end time passed as strings, and lookups tied to an order number.
 */
package com.ellerix.order.service;

import com.ellerix.common.domain.Page;
import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.park.domain.entity.ShamPlate;

import java.util.List;

/**
 * <p>
 * 套牌车服务 类
 * </p>
 */
public interface ShamPlateService extends IBaseService<ShamPlate> {

    ShamPlate getShamPlateById(Long id);

    Boolean addShamPlate(ShamPlate entity);

    Boolean modifyShamPlate(ShamPlate entity);

    Boolean removeShamPlateById(Long id);

    Page<ShamPlate> getPage(Integer pageNo, Integer pageSize, String plateNum, List<Long> parkIds, String startTime, String endTime);

    Long getTotal(String plateNum, List<Long> parkIds, String startTime, String endTime);

    ShamPlate getShamPlateBy(Long id, String orderNum);

    List<ShamPlate> getShamPlateListByOrderNum(String orderNum);
}
