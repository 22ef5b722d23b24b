package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.YzyPay;

import org.apache.ibatis.annotations.Mapper;

/**
 * 一资源券包支付
 */
@Mapper
public interface YzyPayMapper extends SuperMapper<YzyPay> {
}
