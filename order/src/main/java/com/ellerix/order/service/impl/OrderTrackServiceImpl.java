/*
 * Loads the tracks of one order within one park, returned in time order.
 */
package com.ellerix.order.service.impl;

import com.ellerix.cloudcenter.api.order.OrderTrackService;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.OrderTrackMapper;
import com.ellerix.order.domain.entity.OrderTrack;

import java.util.List;

import org.springframework.stereotype.Service;

@Service(value = "orderTrackService")
public class OrderTrackServiceImpl extends BaseServiceImpl<OrderTrackMapper, OrderTrack> implements OrderTrackService {

    public List<OrderTrack> getTracksByOrder(Long parkId, String orderNum) {
        // Sorting ascending on the enex time puts the earliest track first, so callers can read
        // the list as a timeline.
        return list(getLambdaQueryWrapper().eq(OrderTrack::getParkId, parkId).eq(OrderTrack::getOrderNum, orderNum).orderByAsc(OrderTrack::getEnexTime));
    }

}
