/*
 * Lists order discounts matching the filter entity and page in a PageQuery, and wraps the result
 * in an ObjectResponse.
 */
package com.ellerix.cloudcenter.api.discount;

import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.common.domain.response.PageQuery;
import com.ellerix.order.domain.entity.OrderDiscount;

import java.util.List;

/**
 * 计费折扣规则优惠
 */
public interface DiscountService {

    ObjectResponse<List<OrderDiscount>> findList(PageQuery<OrderDiscount> pageQuery);
}
