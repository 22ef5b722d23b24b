/*
 * Implements HuishanOrderService by handing each call to the inherited BaseServiceImpl, typed with
 * HuishanOrderMapper and HuishanOrder. Fetch, save, update and remove by id use the generic base
 * methods. The record-id lookup goes to the mapper's own query. The class holds no state of its
 * own.
 */
package com.ellerix.order.service.impl;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.HuishanOrderMapper;
import com.ellerix.order.domain.entity.HuishanOrder;
import com.ellerix.order.service.HuishanOrderService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * Huishan订单服务实现类
 * </p>
 */
@Service
public class HuishanOrderServiceImpl extends BaseServiceImpl<HuishanOrderMapper, HuishanOrder> implements HuishanOrderService {

    @Override
    public HuishanOrder getHuishanOrderById(Long id) {
        return this.getById(id);
    }

    @Override
    public Boolean addHuishanOrder(HuishanOrder t) {
        return this.save(t);
    }

    @Override
    public Boolean modifyHuishanOrder(HuishanOrder t) {
        return this.updateById(t);
    }

    @Override
    public Boolean removeHuishanOrderById(Long id) {
        return this.removeById(id);
    }

    @Override
    public HuishanOrder getHuishanOrderByRecordId(Integer parkId, String recordId) {
        // This query is declared on HuishanOrderMapper, so it is reached through the typed base
        // mapper. When no row matches, the null result is returned unchanged.
        return this.getBaseMapper().getHuishanOrderByRecordId(parkId, recordId);
    }

}
