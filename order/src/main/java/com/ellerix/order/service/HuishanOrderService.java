package com.ellerix.order.service;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.order.domain.entity.HuishanOrder;

/**
 * <p>
 * Huishan订单服务 类
 * </p>
 */
public interface HuishanOrderService extends IBaseService<HuishanOrder> {

    /**
     * 根据ID查询
     */
    public HuishanOrder getHuishanOrderById(Long id);

    /**
     * 新增记录
     */
    public Boolean addHuishanOrder(HuishanOrder t);

    /**
     * 根据ID修改
     */
    public Boolean modifyHuishanOrder(HuishanOrder t);

    /**
     * 根据ID删除
     */
    public Boolean removeHuishanOrderById(Long id);

    /**
     * Finds a park's order by its record id.
     */
    HuishanOrder getHuishanOrderByRecordId(Integer parkId, String recordId);

}
