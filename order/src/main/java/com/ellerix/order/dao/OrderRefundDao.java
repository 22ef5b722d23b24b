/*
 * Declares the MyBatis data access for refund records. It can insert an OrderRefund, page refund
 * rows as OrderRefundDTO under a RefundParam filter, total the refund amounts for the same filter,
 * and list the refunds of one order number. The mapped SQL must use the @Param names page, param
 * and orderNum.
 */
package com.ellerix.order.dao;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.dto.OrderRefundDTO;
import com.ellerix.order.domain.entity.OrderRefund;
import com.ellerix.park.domain.request.RefundParam;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 描述：进行退款的数据库操作
 * </p>
 */
@Repository
public interface OrderRefundDao extends SuperMapper<OrderRefund> {

	@Override
	int insert(OrderRefund param);

	public Page<OrderRefundDTO> getOrderRefundList(@Param("page")Page<OrderRefundDTO> page,
			@Param("param")RefundParam param);

	/**
	 * Each total comes back under a string key, with its amount as a BigDecimal.
	 */
	public Map<String,BigDecimal> sumRefundPrice(@Param("param")RefundParam param);

	public List<OrderRefund> selectListByOrderNum(@Param("orderNum") String orderNum);
}
