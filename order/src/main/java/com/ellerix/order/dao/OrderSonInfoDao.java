/*
 * Reads and writes OrderSonInfo rows, mostly through MyBatis-Plus lambda wrappers in default
 * methods, plus a few abstract methods bound to mapped statements. Columns are named with
 * OrderInfo getters, which compiles because OrderSonInfo is an OrderInfo. The two update methods
 * and selectListByPlates set key fields on the caller's entity to null, so those fields are not
 * used as values or conditions, and restore them before returning. fuzzyInParkPlate and
 * selectOrderSonInpark both filter on serviceStatus 1 and take the newest enterTime.
 */
package com.ellerix.order.dao;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.cloudcenter.domain.order.update.OrderInfoUpdate;
import com.ellerix.common.constants.PlateTypeEnum;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderInfo;
import com.ellerix.order.domain.entity.OrderSonInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 业务表dao
 *
 */
@Repository
public interface OrderSonInfoDao extends SuperMapper<OrderSonInfo> {

	/**
	 * 查询单条数据
	 * @param orderSonInfo
	 * @return
	 */
	default OrderSonInfo selectOneByEntity(OrderSonInfo orderSonInfo){
		// Every non-null field of the probe entity becomes an equality condition. Sorting
		// enterTime descending makes the newest entry the one returned.
		return this.selectLimitOne(Wrappers.lambdaQuery(orderSonInfo)
				.orderByDesc(OrderInfo::getEnterTime));
	}

	default int updateByOrderNum(OrderSonInfo orderSonInfo) {
		// Saves id and orderNum before nulling them, so neither enters the updated values;
		// orderNum instead becomes the only WHERE condition.
		Long id = orderSonInfo.getId();
		String orderNum = orderSonInfo.getOrderNum();
		orderSonInfo.setId(null);
		orderSonInfo.setOrderNum(null);
		// A null orderNum still produces the equality, which in SQL matches no row, so 0 rows are
		// updated rather than every row.
		int result = this.update(orderSonInfo,
				Wrappers.lambdaUpdate(OrderSonInfo.class)
						.eq(OrderInfo::getOrderNum, orderNum));
		// Restoring the fields leaves the caller's object as it was passed in.
		orderSonInfo.setId(id);
		orderSonInfo.setOrderNum(orderNum);
		return result;
	}

	default int updateByOrderNumAndRegionId(OrderSonInfo orderSonInfo) {
		Long id = orderSonInfo.getId();
		String orderNum = orderSonInfo.getOrderNum();
		Long regionId = orderSonInfo.getRegionId();
		// Both keys are required. If either is missing, 0 is returned before any field is cleared.
		if (orderNum == null || regionId == null) {
			return 0;
		}
		// All three key fields are nulled, so only the remaining non-null fields are written;
		// orderNum and regionId become the WHERE conditions instead.
		orderSonInfo.setId(null);
		orderSonInfo.setOrderNum(null);
		orderSonInfo.setRegionId(null);
		int result = this.update(orderSonInfo, Wrappers.lambdaUpdate(OrderSonInfo.class)
				.eq(OrderInfo::getOrderNum, orderNum)
				.eq(OrderInfo::getRegionId, regionId));
		orderSonInfo.setId(id);
		orderSonInfo.setOrderNum(orderNum);
		orderSonInfo.setRegionId(regionId);
		return result;
	}

	default int insertWithPlateNum2(OrderSonInfo orderSonInfo) {
		// StringUtils.substring drops the first character and accepts null: a plate "X12345"
		// stores plateNum2 "12345", an empty plate stays empty, and null stays null. The caller's
		// entity keeps the new value.
		orderSonInfo.setPlateNum2(StringUtils.substring(orderSonInfo.getPlateNum(), 1));
		return this.insert(orderSonInfo);
	}

	/**
	 * Matches plateNum2 exactly, so the argument must already lack its first character, derived
	 * the same way insertWithPlateNum2 does it. Among rows with status 1, the newest entry wins.
	 */
	default OrderSonInfo fuzzyInParkPlate(Long parkId, String plateNum2) {
		return this.selectLimitOne(
				Wrappers.lambdaQuery(OrderSonInfo.class)
						.eq(OrderInfo::getParkId, parkId)
						.eq(OrderInfo::getServiceStatus, 1)
						.eq(OrderInfo::getPlateNum2, plateNum2)
						.orderByDesc(OrderInfo::getEnterTime)
		);
	}

	/**
	 * The entity's non-null fields also act as conditions. A regionId of null or 0 drops the
	 * region filter (regionId is cleared meanwhile and restored), and results come oldest entry first.
	 */
	default List<OrderSonInfo> selectListByPlates(OrderSonInfo orderSonInfo, List<String> plates) {
		Long regionId = orderSonInfo.getRegionId();
		orderSonInfo.setRegionId(null);
		// parkId and serviceStatus are always applied, even when null, while the type filter
		// applies only when type is set.
		List<OrderSonInfo> list = this.selectList(Wrappers.lambdaQuery(orderSonInfo)
				.eq(OrderInfo::getParkId, orderSonInfo.getParkId())
				.eq(OrderInfo::getServiceStatus, orderSonInfo.getServiceStatus())
				.eq(orderSonInfo.getType()!=null, OrderInfo::getType, orderSonInfo.getType())
				.eq(regionId!=null && regionId!=0, OrderInfo::getRegionId, regionId)
				.in(OrderInfo::getPlateNum, plates)
				.orderByAsc(OrderInfo::getEnterTime)
		);
		orderSonInfo.setRegionId(regionId);
		return list;
	}

	/**
	 * 根据状态更新订单
	 *
	 * @param orderInfoUpdate
	 * @return
	 */
	Integer updateStatus(OrderInfoUpdate orderInfoUpdate);

	/**
	 * 改为在场
	 *
	 * @param orderSonId
	 * @return
	 */
	int setInPark(@Param("orderSonId") long orderSonId);

	/**
	 * 标记订单为异常
	 *
	 * @param orderNum
	 * @param exitTime 出场时间
	 * @return
	 */
	int setException(@Param("orderNum") String orderNum, @Param("exitTime") Long exitTime, @Param("oddStatus") Integer oddStatus);

	/**
	 * Exact-plate counterpart of fuzzyInParkPlate, with the same status 1 filter and the same
	 * newest-first choice.
	 */
	default OrderSonInfo selectOrderSonInpark(String plateNum, Long parkId) {
		return this.selectLimitOne(
				Wrappers.lambdaQuery(OrderSonInfo.class)
						.eq(OrderInfo::getParkId, parkId)
						.eq(OrderInfo::getServiceStatus, 1)
						.eq(OrderInfo::getPlateNum, plateNum)
						.orderByDesc(OrderInfo::getEnterTime)
		);
	}

	/**
	 * regionId is always compared, so a null region matches no rows here, unlike
	 * selectListByPlates, which drops a null or 0 region.
	 */
	default int countInParkMonthCardByPlateNums(@Param("parkId") Long parkId, @Param("plateNums") List<String> plateNums, @Param("regionId") Long regionId) {
		return this.selectCount(new LambdaQueryWrapper<>(OrderSonInfo.class)
				.eq(OrderInfo::getParkId, parkId)
				.eq(OrderInfo::getServiceStatus, 1)
				.eq(OrderInfo::getType, PlateTypeEnum.月卡车.getType())
				.eq(OrderInfo::getRegionId, regionId)
				.in(OrderInfo::getPlateNum, plateNums));
	}

	default int countExitRecordsFromStartTime(@Param("parkId") Long parkId, @Param("plateNums") List<String> plateNums, @Param("regionId") Long regionId, @Param("startTime") Long startTime) {
		// The and(...) wraps the time test and the or branch in parentheses, so the OR cannot
		// bypass the park, region and plate filters. A row counts if it entered before startTime
		// and exited at or after it, or if it has status 1 and the month-card type. With startTime
		// 1000, a stay from 900 to 1200 counts; one from 1100 to 1200 counts only through the
		// second branch.
		return this.selectCount(new LambdaQueryWrapper<>(OrderSonInfo.class)
				.eq(OrderInfo::getParkId, parkId)
				.eq(OrderInfo::getRegionId, regionId)
				.in(OrderInfo::getPlateNum, plateNums)
				.and(i -> i.ge(OrderInfo::getExitTime, startTime)
						.lt(OrderInfo::getEnterTime, startTime)
						.or(j -> j.eq(OrderInfo::getServiceStatus, 1)
								.eq(OrderInfo::getType, PlateTypeEnum.月卡车.getType())
						)
				));
	}

	/**
	 * Takes the same three arguments as countInParkMonthCardByPlateNums, but as a mapped statement
	 * that returns strings.
	 */
	List<String> selectInParkMonthCardByPlateNums(@Param("parkId") Long parkId, @Param("plateNums") List<String> plateNums, @Param("regionId") Long regionId);
}
