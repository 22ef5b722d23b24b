/*
 * Reads and updates vehicle info for orders, either one order or several within a park. The
 * WithHistory methods return and take the entity directly, with no ObjectResponse.
 */
package com.ellerix.cloudcenter.api.order;

import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.order.domain.entity.OrderCarInfo;

import java.util.Collection;
import java.util.List;

/**
 * 车辆图片存储服务
 */
public interface OrderCarInfoService {

    ObjectResponse<OrderCarInfo> getCarInfo(String orderNum, Long parkId);

    ObjectResponse<List<OrderCarInfo>> getCarInfoList(Collection<String> orderNums, Long parkId);

    OrderCarInfo getByOrderNumWithHistory(String orderNum);

    int updateByIdWithHistory(OrderCarInfo updateCarInfo);
}
