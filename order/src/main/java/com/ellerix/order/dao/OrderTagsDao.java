/*
 * Looks up one order tag by order number and tag id, optionally narrowed to a region.
 */
package com.ellerix.order.dao;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderTags;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface OrderTagsDao extends SuperMapper<OrderTags> {
    /**
     * A regionId of null or 0 drops the region condition, so the tag is then matched in any
     * region.
     */
    default OrderTags selectByOrderNum(String orderNum, Integer tagId, Long regionId) {
        return selectOne(Wrappers.lambdaQuery(OrderTags.class)
                .eq(OrderTags::getOrderNum, orderNum)
                .eq(regionId != null && regionId != 0, OrderTags::getRegionId, regionId)
                .eq(OrderTags::getTagId, tagId));
    }
}
