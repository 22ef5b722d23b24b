/*
 * Data access for order discounts, combining inherited generic operations with declared
 * statements. These cover paged listing, status updates from a query object, and lookups by order
 * number, type, plate or discount id. They also cover sums of amounts, expiry and unused lists, a
 * merchant name lookup and a batch insert.
 */
package com.ellerix.order.dao;

import com.ellerix.cloudcenter.domain.order.query.OrderDiscountQuery;
import com.ellerix.cloudcenter.domain.response.OrderDiscountDto;
import com.ellerix.common.domain.response.PageQuery;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.dto.DiscountDto;
import com.ellerix.order.domain.entity.OrderDiscount;
import com.ellerix.park.domain.vo.FindDiscountVo;
import com.ellerix.third.anno.DS_SLAVE;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 订单优惠 数据库层
 * </p>
 *
 */
@Repository
public interface OrderDiscountDao extends SuperMapper<OrderDiscount> {
    
    List<OrderDiscount> selectListByPage(PageQuery<OrderDiscount> condition);

    int updateStatus(OrderDiscountQuery query);

    List<OrderDiscountDto> findDiscountRecords(@Param("vo") FindDiscountVo findDiscountVo);

    /**
     * The BigDecimal here and the Double of sumDiscount are boxed, so a NULL result reaches the
     * caller as null and must be checked before arithmetic.
     */
    BigDecimal sumGetAmount(@Param("vo") FindDiscountVo findDiscountVo);

    List<OrderDiscount> selectByOrderNum(@Param("orderNum") String orderNum, @Param("status") Integer status);

    List<OrderDiscount> selectByType(@Param("orderNum") String orderNum, @Param("parkId") Long parkId, @Param("type") Integer type, @Param("status") Integer status);

    Double sumDiscount(@Param("orderNum") String orderNum, @Param("parkId") Long parkId, @Param("from") Integer from, @Param("status") Integer status);

    OrderDiscount findByPlateAndDisId(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("disId") Long disId);

    OrderDiscount findLastDiscountByPlateAndOnceDay(@Param("parkId") Long parkId, @Param("plateNum") String plateNum);

    @DS_SLAVE
    List<OrderDiscount> selectExpireList();

    List<OrderDiscount> selectExitAndNoUseList(String startTime);

    List<OrderDiscount> selectDiscountByOrderNum(@Param("orderNums") List<String> orderNums, @Param("status") Integer status);

    String selectMerchantName(@Param("parkId") Long parkId, @Param("discountNo") String discountNo, @Param("orderNum") String orderNum);

    List<DiscountDto> selectListDiy(DiscountDto condition);

    /**
     * Inserts the whole list through one mapped statement and returns the affected row count.
     */
    int saveBatch(List<OrderDiscount> discounts);
}
