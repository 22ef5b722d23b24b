/*
 * Yzy coupon service contract: get, add, modify and remove by id on top of the base service, plus
 * a paged listing that takes page number, page size and a coupon entity as the query.
 */
package com.ellerix.order.service;

import com.ellerix.common.domain.Page;
import com.ellerix.db.mybatis.base.service.IBaseService;
import com.ellerix.order.domain.entity.YzyCoupon;

/**
 * <p>
 * 一资源优惠券服务 类
 * </p>
 */
public interface YzyCouponService extends IBaseService<YzyCoupon> {

    YzyCoupon getYzyCouponById(Long id);

    Boolean addYzyCoupon(YzyCoupon entity);

    Boolean modifyYzyCoupon(YzyCoupon entity);

    Boolean removeYzyCouponById(Long id);

    Page<YzyCoupon> getPage(Integer pageNo, Integer pageSize, YzyCoupon query);
}
