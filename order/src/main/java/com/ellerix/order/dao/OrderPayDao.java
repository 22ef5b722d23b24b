/*
 * Declares data access for OrderPay rows. Generic operations come from SuperMapper. MyBatis binds
 * each abstract method here to the mapped statement of the same name, and each @Param value
 * becomes the name that statement uses for the argument. A method with a single unannotated object
 * parameter, such as the FlowRequest ones, exposes that object's properties to its statement
 * directly. selectByTradeNo is the one method with a body, and it builds its condition in Java
 * with a MyBatis-Plus lambda wrapper. The shape of a filter varies from method to method: a park
 * may be a Long, Integer, String, a String named parkIdList or a List<Long>, and times may be
 * Long, String or Date.
 */
package com.ellerix.order.dao;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.ellerix.cloudcenter.domain.charge.dto.OrderSumFeeDto;
import com.ellerix.cloudcenter.domain.order.SumOrderDatePayDto;
import com.ellerix.cloudcenter.domain.order.SumOrderMoneyDto;
import com.ellerix.cloudcenter.domain.order.SumOrderPayDto;
import com.ellerix.cloudcenter.domain.order.SumPayByOrderNumDto;
import com.ellerix.cloudcenter.domain.order.query.OrderPayCondition;
import com.ellerix.cloudcenter.domain.order.query.OrderPayQuery;
import com.ellerix.cloudcenter.domain.request.BossOrderPayRequest;
import com.ellerix.cloudcenter.domain.request.FlowRequest;
import com.ellerix.cloudcenter.domain.request.ParkIncomeTopRequest;
import com.ellerix.cloudcenter.domain.request.PaywayTopRequest;
import com.ellerix.cloudcenter.domain.request.SumOrderPayRequest;
import com.ellerix.cloudcenter.domain.response.IncomeCountDto;
import com.ellerix.cloudcenter.domain.response.IncomeCountHourDto;
import com.ellerix.cloudcenter.domain.response.IncomeDetailDto;
import com.ellerix.cloudcenter.domain.response.InvoiceQueryResponse;
import com.ellerix.cloudcenter.domain.response.InvoiceResponse;
import com.ellerix.cloudcenter.domain.response.MerchantRechargeCount;
import com.ellerix.cloudcenter.domain.response.OrderCountDto;
import com.ellerix.cloudcenter.domain.response.OrderDto;
import com.ellerix.cloudcenter.domain.response.OrderPayDto;
import com.ellerix.cloudcenter.domain.response.OrderPayResultVo;
import com.ellerix.cloudcenter.domain.response.ParkIncomeTopDto;
import com.ellerix.cloudcenter.domain.response.PayWayCountDto;
import com.ellerix.cloudcenter.domain.response.PaywayTopDto;
import com.ellerix.common.domain.response.PageQuery;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.order.domain.entity.OrderPay;
import com.ellerix.park.domain.dto.InvoiceParksDto;
import com.ellerix.report.domain.entity.ParkReportStatics;
import com.ellerix.report.domain.entity.PaymentRebateDayReport;
import com.ellerix.report.domain.vo.ParkPayReportVo;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface OrderPayDao extends SuperMapper<OrderPay> {

    int updateByEntity(OrderPay orderPay);

    /**
     * The PageQuery is the sole argument, so its statement reaches the PageQuery's properties by
     * name.
     */
    List<OrderPay> selectListByPage(PageQuery<OrderPay> pageQuery);

    /**
     * All four arguments are bound by name. The payTime bounds are Long values rather than Date,
     * so callers pass numeric times.
     */
    BigDecimal sumPalteOrderPay(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("payTimeStart") Long payTimeStart,
                                @Param("payTimeEnd") Long payTimeEnd);
    /**
     * Binds exactly the same four names as sumPalteOrderPay, including payTimeStart and
     * payTimeEnd, so both statements receive identical inputs.
     */
    BigDecimal sumPalteOrderPayByExittime(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("payTimeStart") Long payTimeStart,
                                @Param("payTimeEnd") Long payTimeEnd);

    /**
     * Takes only a start bound, so the caller supplies no upper time limit to this statement.
     */
    BigDecimal sumPalteProOrderPay(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("payTimeStart") Long payTimeStart);

    /**
     * 更新缴费流水状态
     *
     * @param orderPayQuery
     * @return
     */
    int updateStatus(OrderPayQuery orderPayQuery);

    /**
     * 根据订单号获取缴费记录
     *
     * @param orderNum
     * @return
     */
    @Deprecated
    OrderPay selectByOrdernum(@Param("orderNum") String orderNum, @Param("payChannel") Integer payChannel);

    /**
     * Builds the lookup in Java rather than in a mapped statement: one equality on the trade
     * number, handed to SuperMapper's selectLimitOne.
     */
    default OrderPay selectByTradeNo(String tradeNo) {
        // A null tradeNo still adds the condition, and an SQL equality against NULL matches no
        // row.
        return selectLimitOne(new LambdaQueryWrapper<>(OrderPay.class)
                .eq(OrderPay::getTradeNo, tradeNo));
    }

    /**
     * 根据订单号获取缴费记录
     *
     * @param orderNum
     * @return
     */
    List<OrderPay> selectByOrderNum(@Param("orderNum") String orderNum);

    /**
     * 获取上次缴费时间
     *
     * @param orderNum
     * @return
     */
    OrderPay lastPayTime(@Param("orderNum") String orderNum);

    /**
     * 收益统计
     *
     * @param flowRequest
     * @return
     */
    IncomeCountDto incomeCount(FlowRequest flowRequest);

    /**
     * 收益详情
     *
     * @param flowRequest
     * @return
     */
    List<IncomeDetailDto> incomeDetail(FlowRequest flowRequest);

    /**
     * Takes the same FlowRequest type as incomeCount and incomeDetail, so one request object can
     * feed all three statements.
     */
    List<PayWayCountDto> payWayCount(FlowRequest request);

    /**
     * Parks arrive as one String named parkIdList, not a list, and the period as String bounds.
     * countMerchantReportPay and summaryReportPay take the same three names and types.
     */
    List<PayWayCountDto> countReportPay(@Param("parkIdList") String parkIdList, @Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * 获取商家三方应该付款给其他服务商的钱
     *
     * @param parkIdList
     * @param startTime
     * @param endTime
     * @return
     */
    List<MerchantRechargeCount> countMerchantReportPay(@Param("parkIdList") String parkIdList, @Param("startTime") String startTime, @Param("endTime") String endTime);

    List<ParkIncomeTopDto> parkIncomeTop(ParkIncomeTopRequest parkIncomeTopRequest);

    List<PaywayTopDto> paywayTop(PaywayTopRequest paywayTopRequest);

    /**
     * Uses the same String parkIdList form as the report methods, but takes a single Long
     * todayTime instead of a start and end pair.
     */
    List<IncomeCountHourDto> countTodayIncome(@Param("parkIdList") String parkIdList, @Param("todayTime") Long todayTime);

    /**
     * Takes fifteen arguments, bound by name in the statement but passed by position in Java. Here
     * payChannel comes before type, while countOrderPayList and sumOrderPayList take type before
     * payChannel. Both are List<Integer>, so a swapped pair still compiles. parkId is a String
     * here but a Long in selectTempPayAmount.
     */
    List<OrderPayDto> selectOrderPayList(@Param("parkId") String parkId, @Param("startTime") Long startTime,
                                         @Param("endTime") Long endTime, @Param("plateNumber") String plateNumber, @Param("payWay") List<Integer> payWay,
                                         @Param("userName") String userName, @Param("payChannel") List<Integer> payChannel, @Param("type") List<Integer> type,
                                         @Param("orderNum") String orderNum, @Param("payType") Integer payType,
                                         @Param("refundStatus") List<Integer> refundStatus, @Param("payTradeNo") String payTradeNo,
                                         @Param("thirdTradeNo") String thirdTradeNo, @Param("bankOrderId") String bankOrderId,@Param("id") Long id);

    /**
     * 根据投诉时间获取订单信息
     *
     * @param startTime
     * @param endTime
     * @return
     */
    List<OrderPayResultVo> selectPayOrderList(@Param("startTime") String startTime, @Param("endTime") String endTime,@Param("parkId")Long parkId);

    /**
     * Takes one OrderPay, whose properties the statement reads directly, and returns one
     * OrderSumFeeDto. sumFees is the form that takes many.
     */
    OrderSumFeeDto sumFee(OrderPay orderPay);

    /**
     * The collection is bound under the name orderPays, and that is the name the statement must
     * use to refer to it.
     */
    List<OrderSumFeeDto> sumFees(@Param("orderPays") Collection<OrderPay> orderPays);

    /**
     * 根据条件汇总费用（退款/支付）
     *
     * @param condition
     * @return
     */
    OrderSumFeeDto sumPay(OrderPayCondition condition);

    /**
     * selectMpOrderList, selectMpOrderListByPlateNum and countMpOrderByPlateNum take the same four
     * names and types, so one set of arguments can drive both the lists and the count.
     */
    List<OrderDto> selectMpOrderList(@Param("mpUserId") Integer mpUserId, @Param("plateNum") String plateNum,
                                     @Param("startTime") Long startTime, @Param("endTime") Long endTime);

    List<OrderDto> selectMpOrderListByPlateNum(@Param("mpUserId") Integer mpUserId, @Param("plateNum") String plateNum,
                                               @Param("startTime") Long startTime, @Param("endTime") Long endTime);

    /**
     * Returns one OrderCountDto rather than a list, for the same inputs as the two list methods
     * above.
     */
    OrderCountDto countMpOrderByPlateNum(@Param("mpUserId") Integer mpUserId, @Param("plateNum") String plateNum,
                                         @Param("startTime") Long startTime, @Param("endTime") Long endTime);

    /**
     * The bound types are mixed: the start is a Date named workOnTime, the end is a String, and
     * the park is an Integer rather than a Long.
     */
    SumOrderMoneyDto selectMoneyCountByTime(@Param("workOnTime") Date workOnTime, @Param("recordId") Integer recordId,
                                            @Param("parkId") Integer parkId, @Param("endTime") String endTime);

    /**
     * Parks come as a List<Long> named parkIds, together with an Integer user id.
     */
    List<SumOrderMoneyDto> getParkListWithMoney(@Param("parkIds") List<Long> parkIds, @Param("userId") Integer userId);

    SumOrderPayDto sumOrderPay(SumOrderPayRequest sumOrderPayRequest);

    SumOrderPayDto summaryReportPay(@Param("parkIdList") String parkIdList, @Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * The request object is the only argument, so its properties are read by name. The result has
     * one SumOrderDatePayDto per returned row.
     */
    List<SumOrderDatePayDto> sumOrderPayListCount(BossOrderPayRequest bossOrderPayRequest);

    /**
     * Accepts only part of selectOrderPayList's filters: orderNum, refundStatus, payTradeNo,
     * thirdTradeNo, bankOrderId and id are missing. A count made from the same request therefore
     * cannot apply those filters. sumOrderPayList has the identical nine parameters in the same
     * order.
     */
    int countOrderPayList(@Param("parkId") String parkId, @Param("startTime") Long startTime,
                          @Param("endTime") Long endTime, @Param("plateNumber") String plateNumber, @Param("payWay") List<Integer> payWay,
                          @Param("userName") String userName, @Param("type") List<Integer> type, @Param("payChannel") List<Integer> payChannel, @Param("payType") Integer payType);
    /**
     * 停车费总额
     */
    BigDecimal sumOrderPayList(@Param("parkId") String parkId, @Param("startTime") Long startTime,
                          @Param("endTime") Long endTime, @Param("plateNumber") String plateNumber, @Param("payWay") List<Integer> payWay,
                          @Param("userName") String userName, @Param("type") List<Integer> type, @Param("payChannel") List<Integer> payChannel, @Param("payType") Integer payType);


    /**
     * Takes table names as a list of strings alongside the plates, one Long parkId, and Long time
     * bounds. selectNoInvoiceParkListByPlateNum is the variant that takes a List<Integer> of
     * parkIds instead.
     */
    List<InvoiceResponse> selectNoInvoiceListByPlateNum(@Param("tables") List<String> tables, @Param("plateNums") List<String> plateNums,
                                                        @Param("accountId") Long accountId, @Param("parkId") Long parkId,
                                                        @Param("startTime") Long startTime, @Param("endTime") Long endTime);

    List<InvoiceParksDto> selectNoInvoiceParkListByPlateNum(@Param("tables") List<String> tables, @Param("plateNums") List<String> plateNums,
                                                            @Param("accountId") Long accountId, @Param("parkIds") List<Integer> parkIds,
                                                            @Param("startTime") Long startTime, @Param("endTime") Long endTime);

    /**
     * Takes only trade numbers. selectListWithHistoryByTradeNos adds a list of table-name strings.
     */
    List<OrderPay> selectListByTradeNos(@Param("tradeNos") List<String> tradeNos);

    List<OrderPay> selectListWithHistoryByTradeNos(@Param("tables") List<String> tables, @Param("tradeNos") List<String> tradeNos);

    /**
     * Takes no table argument. updateHistoryInvoiceStatus takes one table name per call, so
     * updating several tables means several calls.
     */
    int updateInvoiceStatus(@Param("tradeNos") List<String> tradeNos);

    int updateHistoryInvoiceStatus(@Param("table") String table, @Param("tradeNos") List<String> tradeNos);

    /**
     * ticketStatuses is a single String, not a list, and source is an Integer.
     */
    List<InvoiceQueryResponse> selectInvoiceListByPlateNum(@Param("source") Integer source, @Param("plateNum") String plateNum,
                                                           @Param("startTime") Long startTime, @Param("endTime") Long endTime,
                                                           @Param("ticketStatuses") String ticketStatuses);

    /**
     * The bounds here are exit times, and the result is a list of SumPayByOrderNumDto rather than
     * the single BigDecimal that sumPalteOrderPay returns.
     */
    List<SumPayByOrderNumDto> sumPaidPriceByPlateNum(@Param("parkId") Long parkId, @Param("plateNum") String plateNum, @Param("exitTimeStart") Long exitTimeStart, @Param("exitTimeEnd") Long exitTimeEnd);

    /**
     * The park comes last here, after the Long time bounds.
     */
    List<OrderPay> getOrderPayList(@Param("startTime") Long startTime, @Param("endTime") Long endTime,
                                   @Param("parkId") Long parkId);

    /**
     * Twelve named filters produce one BigDecimal. They match selectOrderPayList's filters without
     * userName, orderNum and id, except that parkId is a Long here.
     */
    BigDecimal selectTempPayAmount(@Param("parkId") Long parkId, @Param("startTime") Long startTime, @Param("endTime") Long endTime,
                                   @Param("payWay") List<Integer> payWay, @Param("plateNumber") String plateNumber,
                                   @Param("payType") Integer payType, @Param("payTradeNo") String payTradeNo,
                                   @Param("thirdTradeNo") String thirdTradeNo, @Param("bankOrderId") String bankOrderId,
                                   @Param("type") List<Integer> type, @Param("payChannel") List<Integer> payChannel,
                                   @Param("refundStatus") List<Integer> refundStatus);
    /**
     * 分时段统计出入数据及营收
     *
     * @param startTime
     * @param endTime
     * @return
     */
    List<ParkReportStatics> selectParkReportStatics(@Param("startTime") Long startTime, @Param("endTime") Long endTime);

    /**
     * 当日扫码缴费到账无车道数
     *
     * @param startTime
     * @param endTime
     * @return
     */
    Integer selectPayAisleCount(@Param("startTime") Long startTime, @Param("endTime") Long endTime);

    /**
     * 查询日期范围内的按月统计缴费信息
     *
     * @param startTime
     * @param endTime
     * @return
     */
    List<ParkPayReportVo> selectMonthPayList(@Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * 查询日期范围内的按年统计缴费信息
     *
     * @param startTime
     * @param endTime
     * @return
     */
    List<ParkPayReportVo> selectYearPayList(@Param("startTime") String startTime, @Param("endTime") String endTime);

    /**
     * 获取指定日期的缴费抵扣列表
     *
     * @param reportDate
     * @return
     */
    List<PaymentRebateDayReport> selectPayRebateAmount(@Param("reportDate") String reportDate);

    /**
     * 查询车场无车有费订单补缴金额
     *
     * @param startTime 统计开始时间（要付款时间为准）
     * @param endTime   统计结束时间（要付款时间为准）
     * @return 补缴金额总和
     */
    BigDecimal getSupplementaryPaymentAmount(@Param("startTime") Long startTime,
                                             @Param("endTime") Long endTime);
}
