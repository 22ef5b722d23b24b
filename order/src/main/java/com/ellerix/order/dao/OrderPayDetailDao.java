/*
 * Mapper for OrderPayDetail rows that declares nothing itself; every operation is inherited from
 * SuperMapper.
 */
package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderPayDetail;

import org.springframework.stereotype.Repository;

@Repository
public interface OrderPayDetailDao extends SuperMapper<OrderPayDetail> {

}
