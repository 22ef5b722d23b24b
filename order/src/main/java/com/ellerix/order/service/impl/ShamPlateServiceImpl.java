/*
 * Stores and queries sham-plate records and announces newly saved ones through the message push
 * service. The paged search and the total count build the same optional filters on park ids, plate
 * number and alarm time range, so both must change together to keep totals and pages in step.
 * Further lookups return one record by id or order number, or all records of an order.
 */
package com.ellerix.order.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.common.domain.Page;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.ShamPlateMapper;
import com.ellerix.order.service.ShamPlateService;
import com.ellerix.park.domain.entity.ShamPlate;
import com.ellerix.third.service.third.MqPushService;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
* ShamPlate Service接口实现
*/  
@Service
public class ShamPlateServiceImpl extends BaseServiceImpl<ShamPlateMapper,ShamPlate> implements ShamPlateService {

    @Autowired
    private MqPushService mqPushService;

    @Override
    public ShamPlate getShamPlateById(Long id) {
        return getById(id);
    }

    @Override
    public Boolean addShamPlate(ShamPlate entity) {
    	boolean result = save(entity);
    	// The push runs after the save whatever its result, so a record is announced even when
    	// save returned false.
    	mqPushService.pushShamPlate(entity);
        return result;
    }

    @Override
    public Boolean modifyShamPlate(ShamPlate entity) {
        return updateById(entity);
    }

    @Override
    public Boolean removeShamPlateById(Long id) {
        return removeById(id);
    }

	@Override
	public Page<ShamPlate> getPage(Integer pageNo, Integer pageSize,
			String plateNum, List<Long> parkIds, String startTime, String endTime) {
		// pageNo and pageSize go into the MyBatis-Plus page unchanged; that library counts pages
		// from one.
		IPage<ShamPlate> page = new com.baomidou.mybatisplus.extension.plugins.pagination.Page<ShamPlate>();
        page.setCurrent(pageNo);
        page.setSize(pageSize);
        
        LambdaQueryWrapper<ShamPlate> queryWrapper = Wrappers.lambdaQuery(ShamPlate.class);
        // A missing or empty park list, or any list containing -1, adds no park filter, so -1 acts
        // as a request for all parks; for example [3, -1] returns records of every park.
        if(CollectionUtils.isNotEmpty(parkIds) && !parkIds.contains(-1L)) {
            queryWrapper.in(ShamPlate::getParkId, parkIds);
        }
        if(StringUtils.isNotBlank(plateNum)) {
        	// Substring match: the given text anywhere in the stored plate number counts.
        	queryWrapper.like(ShamPlate::getPlateNum, plateNum);
        }
        if(StringUtils.isNotBlank(startTime)) {
        	// Both alarm time bounds are inclusive and passed exactly as given, with no end-of-day
        	// padding.
        	queryWrapper.ge(ShamPlate::getAlarmTime, startTime);
        }
        if(StringUtils.isNotBlank(endTime)) {
        	queryWrapper.le(ShamPlate::getAlarmTime, endTime);
        }
        queryWrapper.orderByDesc(ShamPlate::getId);
        
        IPage<ShamPlate> result = page(page, queryWrapper);
        // Math.toIntExact throws ArithmeticException if the page count ever exceeds the int range.
        return Page.instance(Math.toIntExact(result.getPages()), result.getTotal(), result.getRecords());
	}

	@Override
	public Long getTotal(String plateNum, List<Long> parkIds, String startTime,
			String endTime) {
        LambdaQueryWrapper<ShamPlate> queryWrapper = Wrappers.lambdaQuery(ShamPlate.class);
        if(CollectionUtils.isNotEmpty(parkIds) && !parkIds.contains(-1L)) {
            queryWrapper.in(ShamPlate::getParkId, parkIds);
        }
        if(StringUtils.isNotBlank(plateNum)) {
        	queryWrapper.like(ShamPlate::getPlateNum, plateNum);
        }
        if(StringUtils.isNotBlank(startTime)) {
        	queryWrapper.ge(ShamPlate::getAlarmTime, startTime);
        }
        if(StringUtils.isNotBlank(endTime)) {
        	queryWrapper.le(ShamPlate::getAlarmTime, endTime);
        }
        // No ordering here, since only the count is needed.
        return (long)count(queryWrapper);
	}

	@Override
	public ShamPlate getShamPlateBy(Long id, String orderNum) {
		// With neither key the query would carry no condition, so null is returned instead of an
		// arbitrary record.
		if(Objects.isNull(id) && StringUtils.isEmpty(orderNum)){
			return null;
		}
		
		LambdaQueryWrapper<ShamPlate> queryWrapper = Wrappers.lambdaQuery(ShamPlate.class);
		
		if(Objects.nonNull(id)) {
			queryWrapper.eq(ShamPlate::getId, id);
		}
		
		if(StringUtils.isNotEmpty(orderNum)) {
			// When both keys are present, both must match the same record.
			queryWrapper.eq(ShamPlate::getOrderNum, orderNum);
		}
		
		return selectLimitOne(queryWrapper);
	}

	@Override
	public List<ShamPlate> getShamPlateListByOrderNum(String orderNum) {
		return list(Wrappers.lambdaQuery(ShamPlate.class).eq(ShamPlate::getOrderNum, orderNum));
	}
}
