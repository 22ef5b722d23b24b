/*
 * Reads and updates order rows in two styles: default methods that build MyBatis-Plus lambda
 * wrappers, and abstract methods backed by mapped SQL. Most default queries start from an
 * OrderInfo whose non-null fields become equality conditions, then add ordering or extra filters.
 * The update helpers null the key fields on the passed entity so they act only as WHERE
 * conditions, then put the values back. The mapped methods cover enter and exit lists and counts,
 * fuzzy plate matches, flow statistics and lookups over a list of table names.
 */
package com.ellerix.order.dao;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.cloudcenter.domain.order.OrderVO;
import com.ellerix.cloudcenter.domain.order.update.OrderInfoUpdate;
import com.ellerix.cloudcenter.domain.request.FlowRequest;
import com.ellerix.cloudcenter.domain.response.EnexDetailDto;
import com.ellerix.cloudcenter.domain.response.EnterMatchDto;
import com.ellerix.cloudcenter.domain.response.ParkEnterOrexitNumDto;
import com.ellerix.common.domain.response.PageQuery;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderExitEnterTimeVO;
import com.ellerix.order.domain.entity.OrderInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 订单信息 数据库层
 * </p>
 *
 */
@Repository
public interface OrderInfoDao extends SuperMapper<OrderInfo> {

    /**
     * A null orderNum is bound into an equality that matches no row, so the result is null. If
     * several rows share the number, selectOne fails instead of picking one.
     */
    default OrderInfo selectByOrderNum(String orderNum) {
        return this.selectOne(Wrappers.lambdaQuery(OrderInfo.class)
                .eq(OrderInfo::getOrderNum, orderNum));
    }
    
    /**
     * Sorts newest enter time first, with the larger id breaking ties between equal enter times;
     * selectLimitOne then takes one row from that order.
     */
    default OrderInfo selectLimitOneOrderByEnterDesc(OrderInfo orderInfo) {
        return this.selectLimitOne(Wrappers.<OrderInfo>lambdaQuery(orderInfo)
                .orderByDesc(OrderInfo::getEnterTime).orderByDesc(OrderInfo::getId));
    }
    
    /**
     * Uses the same ordering, but excludes rows whose order number equals orderNum through a NOT
     * IN with that single value.
     */
    default OrderInfo selectLimitOneNotOrderByEnterDesc(OrderInfo orderInfo, String orderNum) {
        return this.selectLimitOne(Wrappers.<OrderInfo>lambdaQuery(orderInfo)
                .notIn(OrderInfo::getOrderNum,orderNum).orderByDesc(OrderInfo::getEnterTime).orderByDesc(OrderInfo::getId));
    }
    
    /**
     * Returns every matching row, not just one, in the same newest-first order.
     */
    default List<OrderInfo> selectListOrderByEnterDesc(OrderInfo orderInfo) {
        return this.selectList(Wrappers.<OrderInfo>lambdaQuery(orderInfo)
                .orderByDesc(OrderInfo::getEnterTime).orderByDesc(OrderInfo::getId));
    }
    
    /**
     * Builds the same wrapper as selectLimitOneOrderByEnterDesc (enter time descending, then id
     * descending), so both return the same row.
     */
    default OrderInfo selectLimitOneByIdDesc(OrderInfo orderInfo) {
        return this.selectLimitOne(Wrappers.<OrderInfo>lambdaQuery(orderInfo)
                .orderByDesc(OrderInfo::getEnterTime).orderByDesc(OrderInfo::getId));
    }
    /**
     * 分页查询
     * @param pageQuery
     * @return
     */
    List<OrderInfo> selectPageList(PageQuery<OrderInfo> pageQuery);

    /**
     * Updates every row with this order number and returns the count. Under the not-null field
     * strategy, clearing id and orderNum keeps them out of the written values, while orderNum
     * still drives the WHERE clause. They are restored only after update returns normally, and a
     * null orderNum matches no row and gives 0.
     */
    default int updateByOrderNum(OrderInfo orderInfo) {
        Long id = orderInfo.getId();
        String orderNum = orderInfo.getOrderNum();
        
        orderInfo.setId(null);
        orderInfo.setOrderNum(null);
        int i = this.update(orderInfo, Wrappers.lambdaUpdate(OrderInfo.class)
                .eq(OrderInfo::getOrderNum, orderNum));
        orderInfo.setId(id);
        orderInfo.setOrderNum(orderNum);
        
        return i;
    }
    
    /**
     * Same pattern, with orderNum and regionId both as WHERE conditions. Unlike
     * selectListByPlates, a zero regionId is not widened: it matches only rows whose regionId is
     * 0, and a null regionId matches none.
     */
    default int updateByOrderNumAndRegionId(OrderInfo orderInfo) {
        Long id = orderInfo.getId();
        String orderNum = orderInfo.getOrderNum();
        Long regionId = orderInfo.getRegionId();
        
        orderInfo.setId(null);
        orderInfo.setOrderNum(null);
        orderInfo.setRegionId(null);
        int i = this.update(orderInfo, Wrappers.lambdaUpdate(OrderInfo.class)
                .eq(OrderInfo::getOrderNum, orderNum).eq(OrderInfo::getRegionId,regionId));
        orderInfo.setId(id);
        orderInfo.setOrderNum(orderNum);
        orderInfo.setRegionId(regionId);
        
        return i;
    }
    
    /**
     * plateNum2 is plateNum without its first character, e.g. X123 gives 123.
     * StringUtils.substring yields null for a null plate and an empty string for a one-character
     * plate, and the derived value stays on the caller's object.
     */
    default int insertWithPlateNum2(OrderInfo orderInfo) {
        orderInfo.setPlateNum2(StringUtils.substring(orderInfo.getPlateNum(),1));
        return this.insert(orderInfo);
    }

    /**
     * Non-null fields of orderInfo already become conditions, and parkId and serviceStatus are
     * added explicitly again. A null serviceStatus compares as "= NULL" and returns nothing. Type
     * is added only when non-null, and regionId only when non-null and non-zero (it is cleared
     * meanwhile and restored). Results come oldest enter time first.
     */
    default List<OrderInfo> selectListByPlates(OrderInfo orderInfo, List<String> plates) {
        Long regionId = orderInfo.getRegionId();
        // Cleared because the entity wrapper would otherwise add regionId = 0 for a zero value,
        // limiting results to region 0 instead of all regions.
        orderInfo.setRegionId(null);
        List<OrderInfo> list = this.selectList(Wrappers.<OrderInfo>lambdaQuery(orderInfo)
                .eq(OrderInfo::getParkId, orderInfo.getParkId())
                .eq(OrderInfo::getServiceStatus, orderInfo.getServiceStatus())
                .eq(orderInfo.getType() != null, OrderInfo::getType, orderInfo.getType())
                .eq(regionId != null && regionId != 0, OrderInfo::getRegionId, regionId)
                .in(OrderInfo::getPlateNum,plates)
                .orderByAsc(OrderInfo::getEnterTime));
        // Restored only after selectList, because the entity's fields are read when the query
        // runs, not when the wrapper is built.
        orderInfo.setRegionId(regionId);
        return list;
    }

    /**
     * Parks come from the parkIds list. If orderInfo's own parkId is set, the entity wrapper still
     * adds it as an equality condition, narrowing that list. regionId is handled as above.
     */
    default List<OrderInfo> selectListByPlates(OrderInfo orderInfo, List<Long> parkIds, List<String> plates) {
        Long regionId = orderInfo.getRegionId();
        orderInfo.setRegionId(null);
        // orderInfo's parkId is not cleared, so with parkIds [1, 2] and parkId 3 set on the
        // entity, no row can satisfy both conditions.
        List<OrderInfo> list = this.selectList(Wrappers.<OrderInfo>lambdaQuery(orderInfo)
                .in(OrderInfo::getParkId, parkIds)
                .eq(OrderInfo::getServiceStatus, orderInfo.getServiceStatus())
                .eq(orderInfo.getType() != null, OrderInfo::getType, orderInfo.getType())
                .eq(regionId != null && regionId != 0, OrderInfo::getRegionId, regionId)
                .in(OrderInfo::getPlateNum,plates)
                .orderByAsc(OrderInfo::getEnterTime));
        orderInfo.setRegionId(regionId);
        return list;
    }

    /**
     * parkId and startTime are both Strings here, while most other queries in this interface take
     * Long values.
     */
    List<OrderInfo> selectMadeOrders(@Param("parkId") String parkId, @Param("startTime") String startTime);
    
    String selectMadeNum(@Param("orderNum")String madeOrderNum);

    /**
     * Takes the same filters as selectEnterRecords except tagIds and channelCodes, so a list
     * narrowed by those can hold fewer rows than this count reports.
     */
    Integer countEnterRecords(@Param("parkId") String parkId, @Param("startTime") Long startTime,
                              @Param("endTime") Long endTime, @Param("plateNumber") String plateNumber,
                              @Param("type") List<Integer> type, @Param("reliability") Integer reliability);

    /**
     * Its filters are a subset of those of selectExitRecords; noplateFee, orderNum, freeFlag,
     * channelCodes and plateNums exist only on the list query.
     */
    Integer countExitRecords(@Param("parkId") String parkId, @Param("startTime") Long startTime, @Param("endTime") Long endTime,
                             @Param("plateNumber") String plateNumber, @Param("type") List<Integer> type,
                             @Param("enterStartTime") Long enterStartTime, @Param("enterEndTime") Long enterEndTime, @Param("tagIds") List<Integer> tagIds);

    Integer countExitRecordsFromStartTime(@Param("parkId") Long parkId, @Param("startTime") Long startTime, @Param("plateNumList") List<String> plateNumList);

    Integer updateStatus(OrderInfoUpdate orderInfoUpdate);


    List<OrderInfo> selectEnterRecords(@Param("parkId") String parkId, @Param("startTime") Long startTime,
                                       @Param("endTime") Long endTime, @Param("plateNumber") String plateNumber,
                                       @Param("type") List<Integer> type, @Param("reliability") Integer reliability, @Param("tagIds") List<Integer> tagIds, @Param("channelCodes") List<String> channelCodes);


    List<OrderInfo> selectExitRecords(@Param("parkId") String parkId, @Param("startTime") Long startTime, @Param("endTime") Long endTime,
                                      @Param("plateNumber") String plateNumber, @Param("type") List<Integer> type, @Param("enterStartTime") Long enterStartTime,
                                      @Param("enterEndTime") Long enterEndTime, @Param("noplateFee") Integer noplateFee,
                                      @Param("orderNum") String orderNum,@Param("tagIds") List<Integer> tagIds, @Param("freeFlag") Integer freeFlag, @Param("channelCodes") List<String> channelCodes, @Param("plateNums") List<String> plateNums);

    /**
     * The Java arguments are named yesterdayStartTime and yesterdayEndTime, but the SQL sees them
     * as startTime and endTime.
     */
    List<OrderInfo> countParkingTime(@Param("parkId") String parkId, @Param("startTime") Long yesterdayStartTime,
                                     @Param("endTime") Long yesterdayEndTime);

    /**
     * Uses the same time bindings as countParkingTime, but parkId is a Long and comes last, so the
     * two methods' argument orders differ.
     */
    List<OrderExitEnterTimeVO> parkingTimeStatistics(@Param("startTime") Long yesterdayStartTime,
            @Param("endTime") Long yesterdayEndTime,@Param("parkId") Long parkId);

    /**
     * parkId and status are primitives, so a caller passing a null Long or Integer gets a
     * NullPointerException from unboxing before any query runs.
     */
    OrderInfo fuzzyOrderByPlate(@Param("parkId") long parkId, @Param("plateNumPart") String plateNumPart, @Param("status") int status);

    /**
     * Returns one object, so MyBatis throws TooManyResultsException if the mapped statement yields
     * more than one row; the same holds for every query here returning a single OrderInfo.
     */
    OrderInfo fuzzyInParkPlate(@Param("parkId") Long parkId, @Param("plateNums") List<String> plateNums);

    OrderInfo fuzzyInParkPlate2(@Param("parkId") Long parkId, @Param("plateNumPart") String plateNumPart);

    OrderInfo fuzzyOutParkPlate(@Param("parkId") Long parkId, @Param("plateNumPart") String plateNumPart);

    List<EnterMatchDto> selectEnterMatchList(@Param("parkId") Long parkId,
                                             @Param("startTime")Long startTime,
                                             @Param("endTime")Long endTime,
                                             @Param("plateNumber")String plateNumber,
                                             @Param("isNoPalte")Boolean isNoPalte);

    List<EnterMatchDto> selectEnterMatchListNew(@Param("parkId") Long parkId,
                                             @Param("startTime")Long startTime,
                                             @Param("endTime")Long endTime,
                                             @Param("plateNumber")String plateNumber,
                                             @Param("isNoPalte")Boolean isNoPalte,
                                             @Param("plateNums")List<String> plateNums );

    /**
     * 查询 历史车辆状态
     * @param parkId
     * @param startTime
     * @param endTime
     * @param plateNumber
     * @return
     */
    List<OrderInfo> selectListByParam(@Param("parkId") Long parkId,
                                      @Param("startTime") Long startTime,
                                      @Param("endTime") Long endTime,
                                      @Param("plateNumber") String plateNumber);

    /**
     * A single unannotated parameter, so the mapped SQL may refer to parkId under any name.
     */
    Integer countEnterCar(Long parkId);

    /**
     * These flow queries take the whole FlowRequest, whose properties the mapped SQL references
     * directly by name.
     */
    long enterCount(FlowRequest flowRequest);

    long enterInparkCount(FlowRequest flowRequest);

    long exitCount(FlowRequest flowRequest);

    List<EnexDetailDto> enterDetail(FlowRequest flowRequest);

    List<EnexDetailDto> exitDetail(FlowRequest flowRequest);

    /**
     * fromTime and toTime are primitive long, so they can never be null, and a null Long from a
     * caller fails on unboxing.
     */
    List<ParkEnterOrexitNumDto> countHoursEnterNum(@Param("fromTime") long fromTime, @Param("toTime") long toTime);

    List<ParkEnterOrexitNumDto> countHoursExitNum(@Param("fromTime") long fromTime, @Param("toTime") long toTime);

    /**
     * 统计车牌在本场是否存在月卡车
     * @param parkId
     * @param plateNums
     * @return
     */
    int countInParkMonthCardByPlateNums(@Param("parkId") Long parkId, @Param("plateNums") List<String> plateNums);

    /**
     * 统计车牌在多个车场中是否存在月卡车
     * @param parkIds
     * @param plateNums
     * @return
     */
    int countInMoreParkMonthCardByPlateNums(@Param("parkIds") List<Long> parkIds, @Param("plateNums") List<String> plateNums);

    int countMultipleAreaInParkByPlateNums(@Param("parkId") Long parkId, @Param("plateNums") List<String> plateNums,
                                           @Param("regionId") Long regionId);

    int countMultipleAreaExitRecordsFromStartTime(@Param("parkId") Long parkId, @Param("plateNums") List<String> plateNums,
                                           @Param("regionId") Long regionId, @Param("startTime") Long startTime);

    /**
     * Passes all orders to one mapped call under the name orderInfos and returns the affected row
     * count.
     */
    int batchExitOrder(@Param("orderInfos") List<OrderInfo> orderInfos);

    Integer findTheMaxIdByDate(@Param("parkId") Long parkId, @Param("startTime") String startTime, @Param("endTime") String endTime);

    Integer countRecentExitByEnterTime(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("startTime") Long startTime, @Param("endTime") Long endTime);

    /**
     * 查询剩余订单条数
     */
    int selectSurplusCount(@Param("parkId") Long parkId, @Param("createTime") String createTime);

    /**
     * 查询剩余订单
     * @param parkId
     * @param createTime
     * @return
     */
    List<OrderVO> selectSurplusList(@Param("parkId") Long parkId, @Param("createTime") String createTime);

    /**
     * The Java list yearList is bound as tables, the same name used by the other history-aware
     * queries.
     */
    OrderInfo selectWithHistoryByOrderNum(@Param("tables") List<String> yearList, @Param("orderNum") String orderNum);

    /**
     * 兼容 线下表
     * @param yearList
     * @param parkId
     * @param plateNums
     * @return
     */
    OrderInfo fuzzyRecentHistoryOrder(@Param("tables") List<String> yearList, @Param("parkId") Long parkId, @Param("plateNums") List<String> plateNums);

    OrderInfo fuzzyByPlateNums(@Param("parkId") Long parkId, @Param("plateNums") List<String> plateNums);

    List<OrderInfo> selectExitOrderBy(@Param("parkId") Long parkId,
                                      @Param("startTime") Long startTime,
                                      @Param("endTime") Long endTime);

    List<OrderInfo> selectWithHistoryByOrderNumList(@Param("tables") List<String> yearKeyList,
                                                    @Param("orderNums") List<String> orderNums);

    OrderInfo selectByLocalOrderNumWithHistory(@Param("parkId") Long parkId, @Param("tables") List<String> yearKeyList, @Param("localOrderNum") String localOrderNum);

    /**
     * The entity is bound under orderInfo, so the mapped SQL refers to its fields with that
     * prefix, for example orderInfo.orderNum.
     */
    int updateHistoryTable(@Param("tableName") String tableName, @Param("orderInfo") OrderInfo orderInfo);

    Integer selectChargeLiveCount(@Param("parkId") Long parkId);

    Integer selectOilLiveCount(@Param("parkId") Long parkId);

    List<String> selectLivePlateNum(@Param("parkId") Long parkId, @Param("limitNum") Integer limitNum);
}
