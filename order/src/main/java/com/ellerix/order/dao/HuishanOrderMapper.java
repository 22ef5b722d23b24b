/*
 * MyBatis mapper for HuishanOrder entities that adds one lookup beyond the inherited SuperMapper
 * methods.
 */
package com.ellerix.order.dao;

import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.HuishanOrder;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface HuishanOrderMapper extends SuperMapper<HuishanOrder> {
    /**
     * The mapped SQL must refer to the parameter names parkId and recordId.
     */
    public HuishanOrder getHuishanOrderByRecordId(@Param("parkId") Integer parkId, @Param("recordId") String recordId);
}
