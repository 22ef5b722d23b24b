/*
 * Serves two kinds of work: per-order car records (mostly entry images) and counts of vehicle
 * entries and exits. countHoursEnterOrExitNum writes one row per park and hour into the count
 * table through orderEnexCountDao. countEnterOrExitNum reads that table back into hourly or daily
 * chart series, holding the query result in Redis. getEnterMatchList matches plates, keeps one row
 * per plate, pages the rows and attaches image URLs and parking durations. The methods ending in
 * WithHistory retry against quarter tables covering the last 90 days when the current table has no
 * match. Methods with a SentinelResource annotation hand exceptions to the fallback handle in
 * ExceptionUtils.
 */
package com.ellerix.order.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;

import com.alibaba.csp.sentinel.annotation.SentinelResource;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.google.common.collect.Lists;
import com.ellerix.basics.dao.park.ParkDao;
import com.ellerix.basics.domain.entity.park.BasePark;
import com.ellerix.basics.sentinel.ExceptionUtils;
import com.ellerix.cloudcenter.api.order.OrderCarInfoService;
import com.ellerix.cloudcenter.api.park.ParkService;
import com.ellerix.cloudcenter.domain.order.query.OrderEnexCount;
import com.ellerix.cloudcenter.domain.request.FlowRequest;
import com.ellerix.cloudcenter.domain.request.OrderEnexQueryRequest;
import com.ellerix.cloudcenter.domain.response.EnexCountDto;
import com.ellerix.cloudcenter.domain.response.EnexDetailDto;
import com.ellerix.cloudcenter.domain.response.EnterMatchDto;
import com.ellerix.cloudcenter.domain.response.ParkEnterOrexitCountDto;
import com.ellerix.cloudcenter.domain.response.ParkEnterOrexitNumDto;
import com.ellerix.common.constants.CodeConstantsEnum;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.common.utils.CodeTools;
import com.ellerix.common.utils.DateTools;
import com.ellerix.common.utils.NumberUtils;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.OrderCarInfoDao;
import com.ellerix.order.dao.OrderEnexCountDao;
import com.ellerix.order.dao.OrderInfoDao;
import com.ellerix.order.dao.OrderSonCarInfoDao;
import com.ellerix.order.domain.entity.OrderCarInfo;
import com.ellerix.order.domain.entity.OrderInfo;
import com.ellerix.order.domain.entity.OrderSonCarInfo;
import com.ellerix.oss.OssService;
import com.ellerix.park.domain.entity.park.Park;
import com.ellerix.redis.handle.RedisHandle;
import com.ellerix.third.anno.DS_SLAVE;
import com.ellerix.third.utils.DateRangeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 车辆图片存储服务
 *
 */
@Service("orderCarInfoService")
public class OrderCarInfoServiceImpl extends BaseServiceImpl<OrderCarInfoDao, OrderCarInfo> implements OrderCarInfoService {

    private static final Logger log = LoggerFactory.getLogger(OrderCarInfoServiceImpl.class);

    @Resource
    private OrderCarInfoDao orderCarInfoDao;

    /**
     * Holds the per-park, per-hour counts that countHoursEnterOrExitNum upserts and
     * countEnterOrExitNum aggregates.
     */
    @Resource
    private OrderEnexCountDao orderEnexCountDao;

    @Resource
    private ParkDao parkDao;

    @Resource
    private ParkService parkService;

    /**
     * Turns a stored enter image value into the URL returned in getEnterMatchList.
     */
    @Resource
    private OssService ossService;

    @Resource
    private OrderInfoDao orderInfoDao;

    @Resource
    private OrderSonCarInfoDao orderSonCarInfoDao;

    /**
     * Caches the chart lists built in countEnterOrExitNum, keyed by park list and time window.
     */
    @Resource
    private RedisHandle redisHandle;

    /**
     * 流量统计
     *
     * @param flowRequest
     * @return
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderEnexService.enexCount",
            defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<EnexCountDto> enexCount(FlowRequest flowRequest) {
        EnexCountDto enexCountDto = new EnexCountDto();
        // Both counts run as separate queries with the same request, so the two totals come from
        // two reads.
        long enterCount = orderInfoDao.enterCount(flowRequest);
        long exitCount = orderInfoDao.exitCount(flowRequest);
        enexCountDto.setTotalEnter(enterCount);
        enexCountDto.setTotalExit(exitCount);
        return ObjectResponse.success(enexCountDto);
    }

    /**
     * 流量详情--显示30条数据
     *
     * @param flowRequest
     * @return
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderEnexService.enexDetail",
            defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<EnexDetailDto>> enexDetail(FlowRequest flowRequest) {
        String parkIdList = flowRequest.getParkIdList();
        List<EnexDetailDto> enterDetails = orderInfoDao.enterDetail(flowRequest);
        List<EnexDetailDto> exitDetails = orderInfoDao.exitDetail(flowRequest);
        // Merges the entry rows into the exit list so one sort orders both kinds of event
        // together.
        exitDetails.addAll(enterDetails);
        // Orders newest first, using exit time and falling back to enter time for rows without
        // one; times are epoch seconds, hence the later multiplication by 1000.
        exitDetails.sort(Comparator
                .comparingLong((EnexDetailDto enexDetailDto) ->
                        enexDetailDto.getExitTime() == null ?  enexDetailDto.getEnterTime() : enexDetailDto.getExitTime())
                .reversed());
        // A view of at most 30 rows. For example, 45 merged rows give the newest 30, and 12 rows
        // give all 12.
        List<EnexDetailDto> enexDetailDtos = exitDetails.subList(0, Integer.min(exitDetails.size(), 30));
        if (CollUtil.isNotEmpty(enexDetailDtos)) {
            // Park names are loaded only when there is something to label.
            List<Park> parks = parkDao.selectByIds(parkIdList);
            Map<Long, String> parkMap = parks.stream().collect(Collectors.toMap(BasePark::getId, BasePark::getParkName));
            for (EnexDetailDto dto : enexDetailDtos) {
                // Status 1 is shown as an entry at the enter gate, and statuses 2 and 4 as an exit
                // at the exit gate. Any other status leaves status, gate and time unset but still
                // gets a park name.
                int serviceStatus = dto.getServiceStatus();
                if (serviceStatus == 1) {
                    dto.setStatus("入场");
                    dto.setGateName(dto.getEnterNo());
                    dto.setActionTime(DateTools.getFormat(dto.getEnterTime() * 1000));
                } else if (serviceStatus == 2 || serviceStatus == 4) {
                    dto.setStatus("出场");
                    dto.setGateName(dto.getExitNo());
                    // An exit row may lack an exit time, in which case the enter time is shown.
                    if (dto.getExitTime() != null) {
                        dto.setActionTime(DateTools.getFormat(dto.getExitTime() * 1000));
                    } else {
                        dto.setActionTime(DateTools.getFormat(dto.getEnterTime() * 1000));
                    }
                }
                // Parks missing from parkIdList leave the name null.
                dto.setParkName(parkMap.get(dto.getParkId()));
            }
        }
        return ObjectResponse.success(enexDetailDtos);
    }

    /**
     * 车辆进出量
     *
     * @param parkIdList
     * @param day
     * @return
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderEnexService.countDaysEnterOrExitNum",
            defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkIdList, Integer day, String monthCount) {
        // Passes monthCount through, so a non-empty month overrides the day range in the daily
        // branch.
        return ObjectResponse.success(countEnterOrExitNum(parkIdList, day, monthCount));
    }

    @DS_SLAVE
    @SentinelResource(value = "OrderEnexService.countDaysEnterOrExitNum2",
            defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<ParkEnterOrexitCountDto>> countDaysEnterOrExitNum(String parkIdList, Integer day) {
        // Without a month, the range comes from day alone.
        return ObjectResponse.success(countEnterOrExitNum(parkIdList, day, null));
    }

    /**
     * 车辆进出量
     *
     * @param time
     * @return
     */
    @Transactional(rollbackFor = Exception.class)
    public ObjectResponse countHoursEnterOrExitNum(String time) {
        /**
         * 上一个小时的入场数量,如10点过5分,需要统计9~10的入场数量
         */
        log.info("[统计当前时间的进出场流量],{}", time);
        // Window bounds in epoch seconds, one hour wide.
        long fromTime;
        long toTime;
        // A given time selects the hour starting at that time's hour. Otherwise the window is the
        // hour that ended at the current hour start.
        if (StringUtils.isNotBlank(time)) {
            fromTime = DateRangeUtils.getTimeHourTime(time);
            toTime = DateRangeUtils.getNextTimeHourTime(fromTime, 1);
            log.info("[统计当前时间的进出场流量],开始时间:{},结束时间:{}", fromTime, toTime);
        } else {
            toTime = DateRangeUtils.getNowHourTime();
            fromTime = DateRangeUtils.getNextTimeHourTime(toTime, -1);
            log.info("[统计当前时间的进出场流量],开始时间:{},结束时间:{}", fromTime, toTime);
        }
        // The end bound is one second before the next hour start, so each query covers exactly the
        // seconds of this hour.
        List<ParkEnterOrexitNumDto> parkEnterNumDtos = orderInfoDao.countHoursEnterNum(fromTime, toTime - 1);
        List<ParkEnterOrexitNumDto> parkExitNumDtos = orderInfoDao.countHoursExitNum(fromTime, toTime - 1);
        // With no events in either direction nothing is written.
        if (CollectionUtils.isEmpty(parkEnterNumDtos) && CollectionUtils.isEmpty(parkExitNumDtos)) {
            return ObjectResponse.success(null);
        }
        // 更新入场数量
        if (!CollectionUtils.isEmpty(parkEnterNumDtos)) {
            parkEnterNumDtos.forEach(parkEnterOrexitNumDto -> {
                // Each row is keyed by park and the hour start as a Date, so reruns for the same
                // hour find the same row.
                Date current = new Date(fromTime * 1000);
                OrderEnexCount orderEnexCount = new OrderEnexCount();
                orderEnexCount.setParkId(parkEnterOrexitNumDto.getParkId());
                orderEnexCount.setTotalEnter(parkEnterOrexitNumDto.getTotalEnter());
                orderEnexCount.setTotalExit(0);
                orderEnexCount.setCountTime(current);
                // New rows start with zero exits. An existing row has only its enter total
                // overwritten, so rerunning replaces counts rather than adding to them.
                OrderEnexCount count = orderEnexCountDao.selectByCountTime(parkEnterOrexitNumDto.getParkId(), current);
                if (Objects.isNull(count)) {
                    orderEnexCountDao.insert(orderEnexCount);
                } else {
                    count.setTotalEnter(parkEnterOrexitNumDto.getTotalEnter());
                    orderEnexCountDao.update(count);
                }
            });
        }
        // 更新出场数量
        if (!CollectionUtils.isEmpty(parkExitNumDtos)) {
            // Runs after the enter pass. For a park with both kinds of event, the enter pass
            // inserts the row and this pass finds it and fills in the exit total. Because of the
            // transaction, an exception in either pass rolls back both.
            parkExitNumDtos.forEach(orexitNumDto -> {
                Date current = new Date(fromTime * 1000);
                OrderEnexCount orderEnexCount = new OrderEnexCount();
                orderEnexCount.setParkId(orexitNumDto.getParkId());
                orderEnexCount.setTotalEnter(0);
                orderEnexCount.setTotalExit(orexitNumDto.getTotalExit());
                orderEnexCount.setCountTime(current);
                OrderEnexCount count = orderEnexCountDao.selectByCountTime(orexitNumDto.getParkId(), current);
                if (Objects.isNull(count)) {
                    orderEnexCountDao.insert(orderEnexCount);
                } else {
                    count.setTotalExit(orexitNumDto.getTotalExit());
                    orderEnexCountDao.update(count);
                }
            });
        }
        return ObjectResponse.success(null);
    }

    /**
     * 入场匹配列表
     *
     * @param orderEnexQueryRequest
     * @return
     */
    @DS_SLAVE
    @SentinelResource(value = "OrderEnexService.getEnterMatchList",
            defaultFallback = "defaultFallbackHandle", fallbackClass = ExceptionUtils.class)
    public ObjectResponse<List<EnterMatchDto>> getEnterMatchList(OrderEnexQueryRequest orderEnexQueryRequest) {
        String parkCode = orderEnexQueryRequest.getParkCode();
        Date startTime = orderEnexQueryRequest.getStartTime();
        Date endTime = orderEnexQueryRequest.getEndTime();
        Boolean isNoPlate = orderEnexQueryRequest.getIsNoPlate();
        String plateNum = orderEnexQueryRequest.getPlateNum();
        // An unknown park code answers 404 before any order query.
        Park park = parkService.findByParkCode(parkCode).getData();
        if (park == null) {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
        List<String> plateNums = new ArrayList<>();
        // A plate of seven or more characters is replaced by three overlapping fragments, and the
        // exact plate is cleared so the DAO filters by the fragments instead.
        if (plateNum != null && plateNum.length() >= 7) {
            plateNums = getPlateNums(plateNum);
            plateNum = null;
        }
        // Dates become epoch seconds, and a null date stays null.
        List<EnterMatchDto> enterMatchDtos = orderInfoDao.selectEnterMatchListNew(park.getId(),
                Objects.isNull(startTime) ? null : startTime.getTime() / 1000,
                Objects.isNull(endTime) ? null : endTime.getTime() / 1000,
                plateNum, isNoPlate, plateNums);
        enterMatchDtos.removeIf(Objects::isNull);
        if (CollectionUtils.isEmpty(enterMatchDtos)) {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
        // Keeps the first row the DAO returned for each plate. The grouping map loses order, which
        // is why the list is sorted again afterwards.
        Map<String, EnterMatchDto> collect = enterMatchDtos.stream().collect(Collectors.groupingBy(EnterMatchDto::getPlateNumber,
                Collectors.collectingAndThen(Collectors.toList(), value -> {
                    return value.get(0);
                })));
        enterMatchDtos = new ArrayList<>(collect.values());
        // Newest entry first, by enter time in seconds.
        enterMatchDtos.sort(Comparator.comparing(EnterMatchDto::getEnterTimeLong).reversed());
        // Unset page number and size default to 1 and 10.
        int pageNo = NumberUtils.toPrimitive(orderEnexQueryRequest.getPageNo(), 1);
        int pageSize = NumberUtils.toPrimitive(orderEnexQueryRequest.getPageSize(), 10);
        // Example: pageNo 3, pageSize 10 and 25 rows give s = 20 and e = 25. If s equals the size,
        // the sublist is empty and the check below answers 404, as does a page below 1. Pages
        // default to 1 and 10 when unset.
        int s = (pageNo - 1) * pageSize;
        int e = Math.min(((pageNo - 1) * pageSize) + pageSize, enterMatchDtos.size());
        if (s < 0 || s > enterMatchDtos.size()) {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
        List<EnterMatchDto> dataList = enterMatchDtos.subList(s, e);
        if (CollectionUtils.isEmpty(dataList)) {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
        // Images are fetched only for the rows on this page.
        List<String> orderNums = dataList.stream().map(EnterMatchDto::getOrderNum).collect(Collectors.toList());
        // Selects only the order number and image columns.
        List<OrderCarInfo> carInfos = orderCarInfoDao.selectList(Wrappers.lambdaQuery(OrderCarInfo.class)
                .select(OrderCarInfo::getOrderNum, OrderCarInfo::getEnterImage)
                .in(OrderCarInfo::getOrderNum, orderNums));
        // If no car record exists for any order on the page, the whole answer is 404.
        if (CollectionUtils.isEmpty(carInfos)) {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
        // Null images become empty strings because Collectors.toMap rejects null values. Blank
        // ones are then skipped below.
        Map<String, String> enterImageMap = carInfos.stream().collect(Collectors.toMap(OrderCarInfo::getOrderNum,
                carInfo -> carInfo.getEnterImage() == null ? "" : carInfo.getEnterImage()));
        dataList.forEach(enterMatchDto -> {
            // 有些入场图片为空，需要做判断
            String imageUrl = enterImageMap.get(enterMatchDto.getOrderNum());
            if (StringUtils.isNotBlank(imageUrl)) {
                enterMatchDto.setImgUrl(ossService.getImageUrl(imageUrl));
            }
            if (enterMatchDto.getEnterTimeLong() != null) {
                // Parking time is now minus enter time in seconds. For example, an entry 3600
                // seconds ago passes 3600 to secondToSecondsTime, and toIntExact throws if the
                // difference exceeds the int range.
                enterMatchDto.setParkTime(DateTools.secondToSecondsTime(
                        Math.toIntExact((System.currentTimeMillis() / 1000) - enterMatchDto.getEnterTimeLong())));
            }
        });
        return ObjectResponse.success(dataList);
    }

    /**
     * Takes characters 3 to 7 and returns their three overlapping 3-character windows. For
     * example, "ABCDEFG" gives "CDEFG", then "CDE", "DEF" and "EFG".
     */
    public List<String> getPlateNums(String plateNum) {
        List<String> lists = new ArrayList<>();
        String str = StringUtils.substring(plateNum, 2, 7);
        lists.add(StringUtils.substring(str, 0, 3));
        lists.add(StringUtils.substring(str, 1, 4));
        lists.add(StringUtils.substring(str, 2, 5));
        return lists;
    }

    @Override
    public ObjectResponse<OrderCarInfo> getCarInfo(String orderNum, Long parkId) {
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setParkId(parkId);
        orderInfo.setOrderNum(orderNum);
        // Confirms that an order with this number exists in the park, taking the latest entry,
        // before reading its car record.
        orderInfo = orderInfoDao.selectLimitOneOrderByEnterDesc(orderInfo);
        if (orderInfo == null) {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
        // The car record is looked up by order number alone. A missing order or a missing record
        // both answer 404.
        OrderCarInfo carInfo = orderCarInfoDao.selectByOrderNum(orderNum);
        if (carInfo == null) {
            return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
        }
        return ObjectResponse.success(carInfo);
    }

    public ObjectResponse<String> addCarInfo(OrderCarInfo carInfo) {
        // A blank order number is replaced by a generated one, and the number actually stored is
        // returned.
        if (StringUtils.isBlank(carInfo.getOrderNum())) {
            carInfo.setOrderNum(CodeTools.GenerateOrderNum());
        }
        orderCarInfoDao.insert(carInfo);
        return ObjectResponse.success(carInfo.getOrderNum());
    }

    public ObjectResponse<Integer> updateCarInfo(OrderCarInfo carInfo) {
        // Updates by order number. Zero rows changed answers 404.
        int lines = orderCarInfoDao.updateByOrderNum(carInfo);
        if (lines > 0) {
            return ObjectResponse.success(lines);
        }
        return ObjectResponse.failed(CodeConstantsEnum.ERROR_404);
    }

    @DS_SLAVE
    @Override
    public ObjectResponse<List<OrderCarInfo>> getCarInfoList(Collection<String> orderNums, Long parkId) {
        // Loads the car records whose order numbers are in orderNums.
        List<OrderCarInfo> orderCarInfos = orderCarInfoDao.selectList(Wrappers.lambdaQuery(OrderCarInfo.class)
                .in(OrderCarInfo::getOrderNum, orderNums));
        return ObjectResponse.success(orderCarInfos);
    }

    public ObjectResponse<OrderSonCarInfo> getOrderSonCarInfo(Long orderSonId) {
        OrderSonCarInfo orderSonCarInfo = orderSonCarInfoDao.selectByOrderSonId(orderSonId);
        // A missing record comes back as a not-found response.
        return ObjectResponse.returnNotFoundIfNull(orderSonCarInfo);
    }

    @Override
    public OrderCarInfo getByOrderNumWithHistory(String orderNum) {
        // The current table is tried first. History tables are searched only when it has no row.
        OrderCarInfo orderCarInfo = orderCarInfoDao.selectByOrderNum(orderNum);
        if(orderCarInfo != null){
            return orderCarInfo;
        }
        // History tables are chosen from the year-quarter range starting 90 days before now.
        Date startDate = DateUtil.offsetDay(DateUtil.date(), -90);
        List<String> yearQuarterRangeTableName = DateRangeUtils.getYearQuarterRangeTableName(startDate);
        return orderCarInfoDao.selectByOrderNumListWithHistory(orderNum, yearQuarterRangeTableName);
    }

    @Override
    public int updateByIdWithHistory(OrderCarInfo updateCarInfo) {
        // Updates by id in the current table. If that changes nothing, each history table is tried
        // in turn, stopping at the first that changes rows. The result is 0 when no table matches.
        int i = orderCarInfoDao.updateById(updateCarInfo);
        if (i == 0) {
            Date startDate = DateUtil.offsetDay(DateUtil.date(), -90);
            List<String> yearQuarterRangeTableName = DateRangeUtils.getYearQuarterRangeTableName(startDate);
            for (String table : yearQuarterRangeTableName) {
                i = orderCarInfoDao.updateByIdWithHistory(updateCarInfo, table);
                if(i > 0){
                    break;
                }
            }
        }
        return i;
    }

    private List<ParkEnterOrexitCountDto> countEnterOrExitNum(String parkIdList, Integer day, String monthCount) {

        List<ParkEnterOrexitCountDto> resluts = Lists.newArrayList();
        // Day values 1 to 3 and negatives give an hourly series, while 0 and values above 3 give a
        // daily one. Day 1 spans from get24HourTime to the current hour start.
        if (day <= 3 && day != 0) { // 按小时统计
            Long fromTime = DateRangeUtils.get24HourTime();
            List<Integer> hours = DateRangeUtils.get24Hours();
            long toTime = DateRangeUtils.getNowHourTime();
            // Day 2 covers yesterday, using the existing bounds.
            if (day == 2) {
                //结束时间是昨天24时-开始时间是昨天的0时
                fromTime = DateRangeUtils.getYesterdayHourTime(24 + DateRangeUtils.getHour(new Date()));
                toTime = DateRangeUtils.getYesterdayHourTime(DateRangeUtils.getHour(new Date())) -1;
                hours = DateRangeUtils.get24DayHours();
            }
            // Day 3 runs from getNHourTime of the current hour up to the current hour start, with
            // one label per hour so far.
            if (day == 3) {
                fromTime = DateRangeUtils.getNHourTime(DateRangeUtils.getHour(new Date()));
                toTime = DateRangeUtils.getNowHourTime();
                hours = DateRangeUtils.getNowHours();
            }
            // The key carries the park list and both bounds in seconds, so each new window gets
            // its own cache entry.
            String cacheKey = "countHoursEnterOrExitNum:" + parkIdList + "_" + fromTime + "_" + toTime;
            // The formatted copies exist because the lambda below needs effectively final values,
            // and fromTime and toTime are reassigned above.
            String finalFromTime = DateTools.getFormat("yyyy-MM-dd HH:mm:ss", new Date(fromTime * 1000));
            String finalToTime = DateTools.getFormat("yyyy-MM-dd HH:mm:ss", new Date(toTime * 1000));
            List<ParkEnterOrexitCountDto> parkEnterOrexitCountDtos = redisHandle.cacheList(cacheKey, ParkEnterOrexitCountDto.class, () -> {
                return orderEnexCountDao.countHoursEnterOrExitNum(parkIdList, finalFromTime, finalToTime);
            }, 60 * 60 * 1000L);
            // Every hour label yields a row, even without data. For example, hour 9 becomes
            // "9:00-10:00" and takes the counts from the DAO row whose timeRange parses to 9, or
            // zeros if there is none. A non-numeric timeRange would make Integer.valueOf throw.
            hours.forEach(s -> {
                ParkEnterOrexitCountDto ret = new ParkEnterOrexitCountDto();
                ret.setTimeRange(s + ":00-" + (s + 1) + ":00");
                //空列表过滤
                if (CollectionUtils.isEmpty(parkEnterOrexitCountDtos)) {
                    ret.setTotalEnter(0);
                    ret.setTotalExit(0);
                } else {
                    ParkEnterOrexitCountDto res = parkEnterOrexitCountDtos.stream().filter(enex -> Integer.valueOf(enex.getTimeRange()).equals(s)).findFirst().orElse(null);
                    if (Objects.nonNull(res)){
                        ret.setTotalExit(res.getTotalExit());
                        ret.setTotalEnter(res.getTotalEnter());
                    }else {
                        ret.setTotalExit(0);
                        ret.setTotalEnter(0);
                    }
                }
                resluts.add(ret);
            });
            return resluts;
        } else {
            // Daily range runs from getDayTime(day) to getTodayTime, with one label per day.
            Long fromTime = DateRangeUtils.getDayTime(day);
            long toTime = DateRangeUtils.getTodayTime();
            List<String> days = DateRangeUtils.getDays(day);
            if (StringUtils.isNotEmpty(monthCount)) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // monthCount must be year and month in yyyy-MM form. The "yyyy-MM-dd" parser
                    // ignores the trailing time, so the start is midnight on the 1st, and the end
                    // is 23:59:59 on the day count that getDaysOfMonth returns.
                    fromTime = sdf.parse(monthCount + "-01 00:00:00").getTime() / 1000;
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    toTime = sdf2.parse(monthCount + "-" + DateRangeUtils.getDaysOfMonth(sdf.parse(monthCount + "-01")) + " 23:59:59").getTime() / 1000;
                    days = DateRangeUtils.getMonthDays(monthCount);
                } catch (Exception e) {
                    // A parse failure is only logged. The range and labels keep whatever values
                    // were assigned before the failure.
                    log.error("[统计出入口流量]处理失败: {}. parkIdList[{}], day[{}], monthCount[{}]", e.getMessage(), parkIdList, day, monthCount, e);
                }
            }
            String cacheKey = "countDaysEnterOrExitNum:" + parkIdList + "_" + fromTime + "_" + toTime;
            String finalFromTime = DateTools.getFormat("yyyy-MM-dd HH:mm:ss", new Date(fromTime * 1000));
            String finalToTime = DateTools.getFormat("yyyy-MM-dd HH:mm:ss", new Date(toTime * 1000));
            List<ParkEnterOrexitCountDto> parkEnterOrexitCountDtos = redisHandle.cacheList(cacheKey, ParkEnterOrexitCountDto.class, () -> {
                return orderEnexCountDao.countDaysEnterOrExitNum(parkIdList, finalFromTime, finalToTime);
            }, 60 * 60 * 1000L);
            // Unlike the hourly branch, an empty query result gives an empty list rather than
            // zero-filled days.
            if (parkEnterOrexitCountDtos.size() > 0) {
                days.forEach(s -> {
                    ParkEnterOrexitCountDto ret = new ParkEnterOrexitCountDto();
                    ret.setTimeRange(s);
                    //空列表过滤
                    if (CollectionUtils.isEmpty(parkEnterOrexitCountDtos)) {
                        ret.setTotalEnter(0);
                        ret.setTotalExit(0);
                    } else {
                        // Rows are matched to labels by exact string equality of timeRange, and
                        // unmatched days get zeros.
                        ParkEnterOrexitCountDto res = parkEnterOrexitCountDtos.stream().filter(enex -> enex.getTimeRange().equals(s)).findFirst().orElse(null);
                        if (Objects.nonNull(res)){
                            ret.setTotalExit(res.getTotalExit());
                            ret.setTotalEnter(res.getTotalEnter());
                        }else {
                            ret.setTotalExit(0);
                            ret.setTotalEnter(0);
                        }
                    }
                    resluts.add(ret);

                });
            }

            return resluts;
        }
    }
}
