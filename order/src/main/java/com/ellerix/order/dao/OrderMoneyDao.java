/*
 * Standalone MyBatis interface with no generic base, offering delete, insert, select and update by
 * an Integer primary key, with full and selective variants of insert and update.
 */
package com.ellerix.order.dao;

import com.ellerix.order.domain.entity.OrderMoney;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 订单金额 dao
 * </p>
 *
 */
@Repository
public interface OrderMoneyDao{


    int deleteByPrimaryKey(Integer userMoneyId);

    int insert(OrderMoney record);

    int insertSelective(OrderMoney record);

    OrderMoney selectByPrimaryKey(Integer uid);

    int updateByPrimaryKeySelective(OrderMoney record);

    int updateByPrimaryKey(OrderMoney record);
}
