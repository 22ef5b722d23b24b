/*
 * Standalone MyBatis interface for OrderAfterPay rows. It inserts and updates rows, lists them by
 * status and type (optionally also by a time string), and looks up one row by trade number and
 * status.
 */
package com.ellerix.order.dao;

import com.ellerix.order.domain.entity.OrderAfterPay;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 支付成功信息表
 */
public interface OrderAfterPayDao {

    int insert(OrderAfterPay orderAfterPay);

    List<OrderAfterPay> selectAfterPay(@Param("status") Integer status, @Param("type") Integer type);

    int update(OrderAfterPay order);

    List<OrderAfterPay> selectAfterPays(@Param("status") Integer status, @Param("type") Integer type, @Param("time") String time);

    OrderAfterPay selectOrderAfterPayByTradeNo(@Param("tradeNo") String tradeNo, @Param("status") Integer status);
}
