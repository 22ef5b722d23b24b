/*
 * Order track service that adds to the base CRUD the entry and exit records of one order in a
 * park.
 */
package com.ellerix.cloudcenter.api.order;

import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.order.domain.entity.OrderTrack;

import java.util.List;

/**
 * 订单轨迹
 */
public interface OrderTrackService extends IBaseService<OrderTrack> {

    List<OrderTrack> getTracksByOrder(Long parkId, String orderNum);
}
