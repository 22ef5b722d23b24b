/*
 * Mapper for OrderModifyRecord entities, with inherited SuperMapper operations and one declared
 * lookup by a Long id.
 */
package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderModifyRecord;

/**
 * 订单修改记录表
 */
public interface OrderModifyRecordDao extends SuperMapper<OrderModifyRecord>  {
	
	public OrderModifyRecord selectOneById(Long id);
}
