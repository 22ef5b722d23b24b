/*
 * Stores coupon records and pages through them with a filter built from whichever fields of a
 * query entity are filled in. Identifiers and statuses use equality, mobile number and remark use
 * substring matching, and send and use times use inclusive ranges, with results ordered newest
 * send time first.
 */
package com.ellerix.order.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ellerix.common.domain.Page;
import com.ellerix.common.utils.StringUtils;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.YzyCouponMapper;
import com.ellerix.order.domain.entity.YzyCoupon;
import com.ellerix.order.service.YzyCouponService;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

/**
* YzyCoupon Service接口实现
*/  
@Service
public class YzyCouponServiceImpl extends BaseServiceImpl<YzyCouponMapper,YzyCoupon> implements YzyCouponService {

    @Override
    public YzyCoupon getYzyCouponById(Long id) {
        return getById(id);
    }

    @Override
    public Boolean addYzyCoupon(YzyCoupon entity) {
        return save(entity);
    }

    @Override
    public Boolean modifyYzyCoupon(YzyCoupon entity) {
        return updateById(entity);
    }

    @Override
    public Boolean removeYzyCouponById(Long id) {
        return removeById(id);
    }
    
    /**
     * query must not be null, because every filter reads from it without a check; each null, blank
     * or empty field just leaves its condition out.
     */
    @Override
    public Page<YzyCoupon> getPage(Integer pageNo, Integer pageSize, YzyCoupon query){
        LambdaQueryWrapper<YzyCoupon> wrapper = new LambdaQueryWrapper<>();
        if(CollectionUtils.isNotEmpty(query.getParkIds())) {
            wrapper.in(YzyCoupon::getParkId, query.getParkIds());
        }
        if(StringUtils.isNotBlank(query.getOrderNum())) {
            wrapper.eq(YzyCoupon::getOrderNum, query.getOrderNum());
        }
        if(StringUtils.isNotBlank(query.getTradeNo())) {
            wrapper.eq(YzyCoupon::getTradeNo, query.getTradeNo());
        }
        if(StringUtils.isNotBlank(query.getMobileNo())) {
            wrapper.like(YzyCoupon::getMobileNo, query.getMobileNo());
        }
        if(StringUtils.isNotBlank(query.getRemark())) {
            wrapper.like(YzyCoupon::getRemark, query.getRemark());
        }
        // A null status matches records of any status.
        if(query.getSendStatus() != null) {
           wrapper.eq(YzyCoupon::getSendStatus, query.getSendStatus()); 
        }
        if(query.getUseStatus() != null) {
            wrapper.eq(YzyCoupon::getUseStatus, query.getUseStatus()); 
        }
        if(StringUtils.isNotBlank(query.getThirdTradeNo())) {
            wrapper.eq(YzyCoupon::getThirdTradeNo, query.getThirdTradeNo());
        }
        if(StringUtils.isNotBlank(query.getSendStartTime())) {
        	wrapper.ge(YzyCoupon::getSendTime, query.getSendStartTime());
        }
        if(StringUtils.isNotBlank(query.getSendEndTime())) {
        	// The end value is taken as a date and extended with 23:59:59 so the whole last day is
        	// included; an end of day D matches sends up to D 23:59:59.
        	wrapper.le(YzyCoupon::getSendTime, query.getSendEndTime() + " 23:59:59");
        }
        if(StringUtils.isNotBlank(query.getUseStartTime())) {
        	wrapper.ge(YzyCoupon::getUseTime, query.getUseStartTime());
        }
        if(StringUtils.isNotBlank(query.getUseEndTime())) {
        	// Same end-of-day padding as the send range.
        	wrapper.le(YzyCoupon::getUseTime, query.getUseEndTime() + " 23:59:59");
        }
        
        wrapper.orderByDesc(YzyCoupon::getSendTime);
        // Paging goes through the base service helper with pageNo and pageSize as given.
        com.baomidou.mybatisplus.extension.plugins.pagination.Page<YzyCoupon> result = this.page(wrapper, pageNo, pageSize);
        // toIntExact throws ArithmeticException if the page count exceeds the int range.
        return Page.instance(Math.toIntExact(result.getPages()), result.getTotal(), result.getRecords());
    }

}
