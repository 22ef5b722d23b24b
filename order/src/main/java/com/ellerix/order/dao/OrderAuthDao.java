/*
 * Standalone MyBatis interface for OrderAuthInfo rows. It inserts and updates them and looks one
 * up by order number plus status or by authorization number. It also has a list and a count over
 * one park and a start and end time string; these share identical filters, with status given as a
 * list of values.
 */
package com.ellerix.order.dao;

import com.ellerix.order.domain.entity.OrderAuthInfo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 订单授权表
 */
public interface OrderAuthDao {

    int updateOrderAuth(OrderAuthInfo orderAuthInfo);

    int insert(OrderAuthInfo orderAuthInfo);

    OrderAuthInfo selectByOrderNum(@Param("orderNum") String orderNum, @Param("status") Integer status);

    OrderAuthInfo selectByAuthNum(@Param("authNum") String authNum);

    List<OrderAuthInfo> selectAuthRecords(@Param("parkId") String parkId, @Param("startTime") String startTime, @Param("endTime") String endTime, @Param("status") List<Integer> status);

    int countAuthRecords(@Param("parkId") String parkId, @Param("startTime") String startTime, @Param("endTime") String endTime, @Param("status") List<Integer> status);
}
