/*
 * Manages records of parking orders left unpaid, where status 1 marks an open debt and status 2 a
 * settled one. queryNotPayFee finds a plate's open debts within a look-back window taken from the
 * park's configuration, and the add, deal and delete methods keep a not-pay tag on the order in
 * step with the record. getNotPayRecord and getTotal build the same filters for a page and for
 * aggregate totals. updatePaidByOrderNums settles a batch of debts: it marks each record paid,
 * adds the amount to the main order found in the current table or a quarterly history table, and
 * swaps the not-pay tag for a back-pay tag.
 */
package com.ellerix.order.service.impl;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.ellerix.basics.dao.park.ParkInoutdeviceDao;
import com.ellerix.basics.domain.entity.park.ParkConfig;
import com.ellerix.basics.domain.entity.park.ParkInoutdevice;
import com.ellerix.cloudcenter.api.order.OrderCarInfoService;
import com.ellerix.cloudcenter.api.park.ParkService;
import com.ellerix.cloudcenter.domain.vo.NotPayDetailVo;
import com.ellerix.common.domain.Page;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.common.utils.DateTools;
import com.ellerix.common.utils.NumberUtils;
import com.ellerix.common.utils.StringUtils;
import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.order.dao.OrderInfoDao;
import com.ellerix.order.dao.OrderNotpayDao;
import com.ellerix.order.dao.OrderTagsDao;
import com.ellerix.order.domain.dto.NotPayRecordQueryDTO;
import com.ellerix.order.domain.entity.OrderCarInfo;
import com.ellerix.order.domain.entity.OrderInfo;
import com.ellerix.order.domain.entity.OrderNotpay;
import com.ellerix.order.domain.entity.OrderTags;
import com.ellerix.order.domain.vo.CountVO;
import com.ellerix.order.service.OrderNotpayService;
import com.ellerix.third.service.third.MqPushService;
import com.ellerix.third.utils.DateRangeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class OrderNotpayServiceImpl extends BaseServiceImpl<OrderNotpayDao, OrderNotpay> implements OrderNotpayService {

    /**
     * Supplies the ParkConfig whose pay types and range days bound the window in queryNotPayFee.
     */
    @Autowired
    private ParkService parkService;
    /**
     * Resolves a channel code to the entry or exit device whose type and name are copied onto
     * settled records.
     */
    @Autowired
    private ParkInoutdeviceDao parkInoutdeviceDao;
    @Autowired
    private OrderTagsDao orderTagsDao;
    @Autowired
    private OrderCarInfoService orderCarInfoService;
    @Autowired
    private MqPushService mqPushService;
    /**
     * Reads and updates the main order, in the current table or in the history tables named by
     * DateRangeUtils.
     */
    @Autowired
    private OrderInfoDao orderInfoDao;

    /**
     * Returns null, not an empty list, when the park configuration cannot be fetched, so callers
     * must handle null.
     */
    @Override
    public List<OrderNotpay> queryNotPayFee(Long parkId, String plateNum, Integer exType) {
        ObjectResponse<ParkConfig> objectResponse = parkService.getParkConfig(parkId);
        if (!ObjectResponse.isSuccess(objectResponse)) {
            return null;
        }
        ParkConfig parkConfig = objectResponse.getData();
        return queryNotPayFee(parkId, plateNum, exType, parkConfig);
    }

    /**
     * When exType is null it is chosen from the configuration: both enter-pay and exit-pay types
     * equal to 1 give 2, only enter-pay 1 gives 1, and anything else gives 2. The chosen side's
     * pay type must be 1 and its range days positive, otherwise the method returns null. For
     * example, exitpayRangeDay 3 gives startTime = now − 259200 seconds, and open records with
     * exit_time in [startTime, now) are returned, newest id first.
     */
    @Override
    public List<OrderNotpay> queryNotPayFee(Long parkId, String plateNum, Integer exType, ParkConfig parkConfig) {
        long endTime;
        long startTime;
        if (exType == null) {
            if (NumberUtils.toPrimitive(parkConfig.getEnterpayType()) == 1 &&
                    NumberUtils.toPrimitive(parkConfig.getExitpayType()) == 1) {
                exType = 2;
            } else if (NumberUtils.toPrimitive(parkConfig.getEnterpayType()) == 1) {
                exType = 1;
            } else {
                exType = 2;
            }
        }
        if (exType == 1) {
            if (NumberUtils.toPrimitive(parkConfig.getEnterpayType()) == 1 &&
                    NumberUtils.toPrimitive(parkConfig.getEnterpayRangeDay()) > 0) {
                // Both ends are in seconds, matching exit_time, which the listing queries turn
                // into a datetime with FROM_UNIXTIME.
                endTime = DateTools.unixTimestamp();
                startTime = endTime - (parkConfig.getEnterpayRangeDay() * 3600 * 24);
            } else {
                return null;
            }
        } else {
            if (NumberUtils.toPrimitive(parkConfig.getExitpayType()) == 1 &&
                    NumberUtils.toPrimitive(parkConfig.getExitpayRangeDay()) > 0) {
                endTime = DateTools.unixTimestamp();
                startTime = endTime - (parkConfig.getExitpayRangeDay() * 3600 * 24);
            } else {
                return null;
            }
        }
        LambdaQueryWrapper<OrderNotpay> queryWrapper = Wrappers.lambdaQuery(OrderNotpay.class)
                .eq(OrderNotpay::getParkId, parkId)
                .eq(OrderNotpay::getPlateNum, plateNum)
                .eq(OrderNotpay::getStatus, 1)
                .ge(OrderNotpay::getExitTime, startTime)
                .lt(OrderNotpay::getExitTime, endTime)
                .orderByDesc(OrderNotpay::getId);
        return this.list(queryWrapper);
    }

    @Override
    public OrderNotpay getOrderNotpayById(Long id) {
        return this.getById(id);
    }

    /**
     * The not-pay tag is inserted before the record is saved, and the MQ push runs whatever save
     * returns.
     */
    @Override
    public Boolean addOrderNotpay(OrderNotpay orderNotpay) {
        // 打欠费车辆标签
        orderTagsDao.insert(OrderTags.builder()
                .parkId(orderNotpay.getParkId())
                .orderNum(orderNotpay.getOrderNum())
                .tagId(OrderTags.TagIdEnum.NOT_PAY_CAR.getType())
                .build());
        boolean save = this.save(orderNotpay);
        mqPushService.pushOrderNotPay(orderNotpay);
        return save;
    }

    /**
     * The tag is removed first. The update matches only an open record (status 1) with the same id
     * and park, so an already settled record is left unchanged and false is returned.
     */
    @Override
    public Boolean dealNotpayOrder(OrderNotpay orderNotpay) {
        orderTagsDao.delete(Wrappers.lambdaQuery(OrderTags.class)
                .eq(OrderTags::getOrderNum, orderNotpay.getOrderNum())
                .eq(OrderTags::getTagId, OrderTags.TagIdEnum.NOT_PAY_CAR.getType()));
        return this.update(orderNotpay, Wrappers.lambdaUpdate(OrderNotpay.class)
                .eq(OrderNotpay::getId, orderNotpay.getId())
                .eq(OrderNotpay::getParkId, orderNotpay.getParkId())
                .eq(OrderNotpay::getStatus, 1));
    }

    @Override
    public OrderNotpay getOrderNotpayByOrderNum(String orderNum) {
        // Returns null when no record has this order number.
        return this.getOne(Wrappers.lambdaQuery(OrderNotpay.class).eq(OrderNotpay::getOrderNum, orderNum));
    }

    /**
     * Only open records are returned, newest id first.
     */
    @Override
    public List<OrderNotpay> getListByOrderNums(List<String> orderNums) {
        return this.list(Wrappers.lambdaQuery(OrderNotpay.class)
                .eq(OrderNotpay::getStatus, 1)
                .in(OrderNotpay::getOrderNum, orderNums)
                .orderByDesc(OrderNotpay::getId));
    }

    /**
     * month is matched as a prefix of oper_time, for example a year-month string. The aliased
     * select fills only parkId and paidPrice on each returned entity, giving one summed entity per
     * park.
     */
    @Override
    public List<OrderNotpay> getPaidPriceGroupParkId(Integer status, String month) {
        QueryWrapper<OrderNotpay> queryWrapper = new QueryWrapper<>();
        queryWrapper.select("park_id as parkId, sum(paid_price) as paidPrice");
        queryWrapper.eq("status", status);
        queryWrapper.likeRight("oper_time", month);
        queryWrapper.groupBy("park_id");
        queryWrapper.orderByDesc("id");
        return this.list(queryWrapper);
    }

    /**
     * The park filter applies only to a non-empty list without -1, so -1 anywhere in parkIds lifts
     * the park restriction. The date filter needs both start and end dates. These filters must
     * stay identical to getTotal so that totals match the listing.
     */
    @Override
    public Page<OrderNotpay> getNotPayRecord(NotPayRecordQueryDTO queryDTO, List<Long> parkIds) {
        QueryWrapper<OrderNotpay> queryWrapper = new QueryWrapper<>();
        if (CollectionUtils.isNotEmpty(parkIds)) {
            queryWrapper.in(CollectionUtils.isNotEmpty(parkIds) && !parkIds.contains(-1L), "park_id", parkIds);
        }
        queryWrapper.eq(Objects.nonNull(queryDTO.getStatus()), "status", queryDTO.getStatus());
        queryWrapper.in(CollectionUtils.isNotEmpty(queryDTO.getMendPayType()), "mend_pay_type", queryDTO.getMendPayType());
        queryWrapper.eq(StringUtils.isNotEmpty(queryDTO.getPlateNum()), "plate_num", queryDTO.getPlateNum());
        if (Objects.nonNull(queryDTO.getStartDate()) && Objects.nonNull(queryDTO.getEndDate())) {
            // The date column depends on status: status 1 filters on exit_time (Unix seconds
            // turned into a datetime), other statuses and no status on oper_time.
            queryWrapper.between(Objects.equals(queryDTO.getStatus(), 1) ? "FROM_UNIXTIME(exit_time)" : "oper_time", queryDTO.getStartDate(), queryDTO.getEndDate());
        }
        queryWrapper.orderByDesc("id");
        com.baomidou.mybatisplus.extension.plugins.pagination.Page<OrderNotpay> page = this.page(queryWrapper, queryDTO.getPageNo(), queryDTO.getPageSize());
        // toIntExact throws ArithmeticException if the page count exceeds the int range.
        return Page.instance(Math.toIntExact(page.getPages()), page.getTotal(), page.getRecords());
    }

    /**
     * Aggregates count, total price and paid price over the same filters as getNotPayRecord. The
     * single result row is copied into CountVO through a JSON round trip, and an empty CountVO is
     * returned when no row comes back. When nothing matches, SQL sum yields null, so the price
     * fields can be null while the count is zero.
     */
    @Override
    public CountVO getTotal(NotPayRecordQueryDTO queryDTO, List<Long> parkIds) {
        CountVO count = new CountVO();
        QueryWrapper<OrderNotpay> queryWrapper = new QueryWrapper<>();
        if (CollectionUtils.isNotEmpty(parkIds)) {
            queryWrapper.in(CollectionUtils.isNotEmpty(parkIds) && !parkIds.contains(-1L), "park_id", parkIds);
        }
        queryWrapper.eq(Objects.nonNull(queryDTO.getStatus()), "status", queryDTO.getStatus());
        queryWrapper.in(CollectionUtils.isNotEmpty(queryDTO.getMendPayType()), "mend_pay_type", queryDTO.getMendPayType());
        queryWrapper.eq(StringUtils.isNotEmpty(queryDTO.getPlateNum()), "plate_num", queryDTO.getPlateNum());
        if (Objects.nonNull(queryDTO.getStartDate()) && Objects.nonNull(queryDTO.getEndDate())) {
            queryWrapper.between(Objects.equals(queryDTO.getStatus(), 1) ? "FROM_UNIXTIME(exit_time)" : "oper_time", queryDTO.getStartDate(), queryDTO.getEndDate());
        }
        queryWrapper.select("count(*) as 'totalNum', sum(total_price) as 'totalPrice', sum(paid_price) as 'paidPrice'");
        List<Map<String, Object>> maps = this.listMaps(queryWrapper);
        if (CollectionUtils.isNotEmpty(maps)) {
            count = JSON.parseObject(JSON.toJSONString(maps.get(0)), CountVO.class);
        }
        return count;
    }

    /**
     * Removes the not-pay tag before deleting the row. Returns false when no record exists for
     * orderNum.
     */
    @Override
    public Boolean deleteByOrderNum(String orderNum) {
        OrderNotpay order = this.getOrderNotpayByOrderNum(orderNum);
        if (Objects.nonNull(order)) {
            orderTagsDao.delete(Wrappers.lambdaQuery(OrderTags.class)
                    .eq(OrderTags::getOrderNum, orderNum)
                    .eq(OrderTags::getTagId, OrderTags.TagIdEnum.NOT_PAY_CAR.getType()));
            return this.removeById(order.getId());
        }
        return Boolean.FALSE;
    }

    /**
     * The channel device is looked up once, and one timestamp is shared, so every record in the
     * batch gets the same operTime. Each item runs in its own try block: a failure, or a return
     * for a missing record or order, skips only that item and the loop goes on.
     */
    @Override
    public void updatePaidByOrderNums(List<NotPayDetailVo> list, String channelCode, String eOperAccount) {
        log.info("[补缴订单更新] orderNums {}", list);
        ParkInoutdevice parkInoutdevice = null;
        if (StringUtils.isNotEmpty(channelCode)) {
            parkInoutdevice = parkInoutdeviceDao.selectLimitOne(Wrappers.lambdaQuery(ParkInoutdevice.class).eq(ParkInoutdevice::getInandoutCode, channelCode));
        }
        DateTime date = DateUtil.date();
        ParkInoutdevice finalParkInoutdevice = parkInoutdevice;
        list.forEach(info -> {
            try {
                OrderNotpay orderNotpay = this.getOrderNotpayByOrderNum(info.getOrderNum());
                if (Objects.isNull(orderNotpay)) {
                    return;
                }
                orderNotpay.setStatus(2);
                // The amount comes from the caller's unPayPrice for this order, not from the
                // stored record.
                orderNotpay.setPaidPrice(new BigDecimal(info.getUnPayPrice()));
                if (finalParkInoutdevice != null) {
                    orderNotpay.setMendPayType(finalParkInoutdevice.getInandoutType());
                    orderNotpay.setChannelName(finalParkInoutdevice.getInandoutName());
                }
                orderNotpay.setOperTime(date);
                this.updateById(orderNotpay);
                // 修改主表
                OrderInfo orderInfo = orderInfoDao.selectByOrderNum(orderNotpay.getOrderNum());
                // nextTable records that the order came from a history table, and the update
                // branch below depends on it.
                boolean nextTable = false;
                List<String> yearQuarterRangeTableName = new ArrayList<>();
                if (orderInfo == null) {
                    // History tables are searched from 90 days back, through the table names
                    // DateRangeUtils derives from that start date.
                    Date start = DateUtil.offsetDay(DateUtil.date(), -90);
                    yearQuarterRangeTableName = DateRangeUtils.getYearQuarterRangeTableName(start);
                    List<OrderInfo> orderInfos = orderInfoDao.selectWithHistoryByOrderNumList(yearQuarterRangeTableName, Collections.singletonList(orderNotpay.getOrderNum()));
                    // The not-pay record has already been updated at this point, and only the main
                    // order update is skipped.
                    if (orderInfos.size() == 0) {
                        log.error("[补缴订单更新] 失败, 订单号不存在 {}", orderNotpay.getOrderNum());
                        return;
                    }
                    orderInfo = orderInfos.get(0);
                    nextTable = true;
                }
                orderInfo.setServiceStatus(2);
                orderInfo.setOperAccount(eOperAccount);
                // The paid price is added to what the order already holds and rounded half-up to 2
                // places. For example, "10.5" plus 2.345 gives 12.845, stored as "12.85".
                orderInfo.setPaidPrice(NumberUtils.parseDecimal(orderInfo.getPaidPrice()).add(orderNotpay.getPaidPrice()).setScale(2, RoundingMode.HALF_UP).toString());
                // Discount price is replaced, not added; a record without one keeps the order's.
                orderInfo.setDiscountPrice(orderNotpay.getDiscountPrice() == null ? orderInfo.getDiscountPrice() : orderNotpay.getDiscountPrice().setScale(2, RoundingMode.HALF_UP).toString());
                if (nextTable) {
                    // Tables are tried in list order until an update reports a changed row. Tables
                    // after that are not touched.
                    for (String tableName : yearQuarterRangeTableName) {
                        int num = orderInfoDao.updateHistoryTable(tableName, orderInfo);
                        if (num > 0) {
                            break;
                        }
                    }
                } else {
                    // The current table is updated by the order's own id.
                    orderInfoDao.update(orderInfo, Wrappers.lambdaUpdate(OrderInfo.class)
                            .eq(OrderInfo::getId, orderInfo.getId()));
                }
                log.info("[补缴订单更新] orderNotpay {}, orderInfo {}", orderNotpay, orderInfo);
                // 备注车场操作员
                if (StringUtils.isNotBlank(eOperAccount)) {
                    // The operator is recorded on the car info, which is looked up together with
                    // its history, only when eOperAccount is not blank.
                    OrderCarInfo orderCarInfo = orderCarInfoService.getByOrderNumWithHistory(orderNotpay.getOrderNum());
                    if (orderCarInfo != null) {
                        orderCarInfo.setExitOperAccount(eOperAccount);
                        orderCarInfoService.updateByIdWithHistory(orderCarInfo);
                    }
                }
                // 添加标签
                orderTagsDao.delete(Wrappers.lambdaQuery(OrderTags.class)
                        .eq(OrderTags::getOrderNum, orderNotpay.getOrderNum())
                        .eq(OrderTags::getTagId, OrderTags.TagIdEnum.NOT_PAY_CAR.getType()));
                // Deleting the not-pay tag and inserting a back-pay tag together mark the order as
                // paid after the fact.
                orderTagsDao.insert(OrderTags.builder()
                        .parkId(orderNotpay.getParkId())
                        .orderNum(orderNotpay.getOrderNum())
                        .tagId(OrderTags.TagIdEnum.BACK_PAY.getType()).build());
            } catch (Exception e) {
                // The exception is logged and the remaining items are still processed, so the
                // caller never sees the failure.
                log.error("补缴订单更新异常, e=", e);
            }
        });
    }
}
