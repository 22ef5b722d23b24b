/*
 * Mapper for ParkDiscountUsercharge entities from the cloudcenter domain package, with no members
 * of its own.
 */
package com.ellerix.order.dao;

import com.ellerix.cloudcenter.domain.discount.ParkDiscountUsercharge;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ParkDiscountUserchargeMapper extends SuperMapper<ParkDiscountUsercharge> {
}
