package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.YzyCoupon;

import org.apache.ibatis.annotations.Mapper;

/**
 * 一资源优惠券
 */
@Mapper
public interface YzyCouponMapper extends SuperMapper<YzyCoupon> {
}
