/*
 * Handles the DiscountService lookup of OrderDiscount rows. It hands a paged query to
 * OrderDiscountDao and wraps the resulting list in an ObjectResponse.
 */
package com.ellerix.order.service.impl;

import com.ellerix.cloudcenter.api.discount.DiscountService;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.common.domain.response.PageQuery;
import com.ellerix.order.dao.OrderDiscountDao;
import com.ellerix.order.domain.entity.OrderDiscount;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* 计费折扣规则优惠
*
*/
@Slf4j
@Service("discountService")
public class DiscountServiceImpl implements DiscountService {
    @Autowired
    private OrderDiscountDao orderDiscountDao;

    @Override
    public ObjectResponse<List<OrderDiscount>> findList(PageQuery<OrderDiscount> pageQuery) {
        // A query with no param object is rejected with a failed response carrying "400" and never
        // reaches the DAO.
        if (pageQuery.getParam() == null) {
            return ObjectResponse.failed("400");
        }
        // Paging and filtering are left to the DAO's selectListByPage, and the list it returns is
        // passed back unchanged.
        List<OrderDiscount> orderDiscounts = orderDiscountDao.selectListByPage(pageQuery);
        return ObjectResponse.success(orderDiscounts);
    }

}
