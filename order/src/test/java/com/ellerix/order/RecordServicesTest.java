/*
 * Tests the order module's record services against the live database of the Spring context. Most
 * tests first empty their table with the inherited clear and seed rows through JdbcTemplate, then
 * call one service and compare the result. The add/read/modify/remove tests clear nothing and find
 * their row only by the id that saving fills into the entity. The map helper turns result rows
 * into one field, so each assertion checks both which rows came back and their order.
 * OutputCaptureExtension passes captured standard output into two tests, which look for the JSON
 * that a push logs.
 */
package com.ellerix.order;

import com.ellerix.cloudcenter.api.discount.DiscountService;
import com.ellerix.common.domain.Page;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.common.domain.response.PageQuery;
import com.ellerix.order.domain.entity.OrderDiscount;
import com.ellerix.order.domain.entity.OrderPay;
import com.ellerix.order.domain.entity.OrderPayDetail;
import com.ellerix.order.domain.entity.OrderRefundRecord;
import com.ellerix.order.domain.entity.OrderRemark;
import com.ellerix.order.domain.entity.OrderSonInfo;
import com.ellerix.order.domain.entity.OrderTrack;
import com.ellerix.order.domain.entity.ReenterRecord;
import com.ellerix.order.domain.entity.Refund;
import com.ellerix.order.domain.entity.YzyCoupon;
import com.ellerix.order.service.OrderRefundRecordService;
import com.ellerix.order.service.OrderRemarkService;
import com.ellerix.order.service.ReenterRecordService;
import com.ellerix.order.service.RefundService;
import com.ellerix.order.service.ShamPlateService;
import com.ellerix.order.service.YzyCouponService;
import com.ellerix.order.service.YzyPayService;
import com.ellerix.order.service.impl.OrderPayDetailServiceImpl;
import com.ellerix.order.service.impl.OrderSonInfoServiceImpl;
import com.ellerix.order.service.impl.OrderTrackServiceImpl;
import com.ellerix.park.domain.entity.ShamPlate;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Discounts, pay details, refund records, remarks, child orders, tracks, re-entries, refunds,
 * fake plates, coupons and coupon-pack payments.
 */
@ExtendWith(OutputCaptureExtension.class)
class RecordServicesTest extends SpringTestBase {

    @Autowired
    private DiscountService discountService;
    @Autowired
    private OrderPayDetailServiceImpl orderPayDetailService;
    @Autowired
    private OrderRefundRecordService orderRefundRecordService;
    @Autowired
    private OrderRemarkService orderRemarkService;
    @Autowired
    private OrderSonInfoServiceImpl orderSonInfoService;
    @Autowired
    private OrderTrackServiceImpl orderTrackService;
    @Autowired
    private ReenterRecordService reenterRecordService;
    @Autowired
    private RefundService refundService;
    @Autowired
    private ShamPlateService shamPlateService;
    @Autowired
    private YzyCouponService yzyCouponService;
    @Autowired
    private YzyPayService yzyPayService;

    /**
     * The stream keeps the order of the rows, so comparing the result to a list checks the sort as
     * well as the content.
     */
    private static <T, R> List<R> map(List<T> rows, Function<T, R> field) {
        return rows.stream().map(field).collect(Collectors.toList());
    }

    @Test
    void discountFindListPagesMatchingDiscountsNewestFirst() {
        clear("ice_order_discount");
        // Only ids 1, 2 and 5 (orders A, B, E) match park 1, plate 粤B1 and type 1. Id 3 differs in
        // type, id 4 in park and id 6 in plate, so each filter field is tested by one excluded
        // row.
        jdbc.update("INSERT INTO ice_order_discount (id, park_id, order_num, plate_num, type, status) VALUES"
                + " (1, 1, 'A', '粤B1', 1, 1), (2, 1, 'B', '粤B1', 1, 1), (3, 1, 'C', '粤B1', 2, 1),"
                + " (4, 2, 'D', '粤B1', 1, 1), (5, 1, 'E', '粤B1', 1, 1), (6, 1, 'F', '粤B2', 1, 1)");
        OrderDiscount filter = new OrderDiscount();
        filter.setParkId(1L);
        filter.setPlateNum("粤B1");
        filter.setType(1);
        PageQuery<OrderDiscount> query = new PageQuery<>();
        query.setParam(filter);
        // Newest first, the matches run E, B, A, so page 2 with a page size of 2 holds only the
        // third match, A.
        query.setPageNo(2);
        query.setPageSize(2);
        assertEquals(Collections.singletonList("A"), map(discountService.findList(query).getData(), OrderDiscount::getOrderNum));
        query.setPageNo(1);
        assertEquals(Arrays.asList("E", "B"), map(discountService.findList(query).getData(), OrderDiscount::getOrderNum));
        // Adding an order number narrows page 1 to that single match, so the filter fields combine
        // with AND.
        filter.setOrderNum("B");
        assertEquals(Collections.singletonList("B"), map(discountService.findList(query).getData(), OrderDiscount::getOrderNum));

        // A query with no param gives an error response with code "400" instead of throwing.
        query.setParam(null);
        assertEquals("400", discountService.findList(query).getCode());
    }

    @Test
    void payDetailIsSavedReadUpdatedAndRemoved() {
        OrderPayDetail detail = new OrderPayDetail().setOrderNum("A").setTradeNo("T1").setPaidPrice(3.5);
        // save fills the generated id into detail, and every later call uses that id.
        assertTrue(orderPayDetailService.save(detail));
        assertEquals("T1", orderPayDetailService.getById(detail.getId()).getTradeNo());
        assertTrue(orderPayDetailService.updateById(new OrderPayDetail().setId(detail.getId()).setPayStatus(1)));
        assertEquals(1, orderPayDetailService.getById(detail.getId()).getPayStatus());
        // The update entity carried only id and payStatus, yet paidPrice is still 3.5, so
        // updateById leaves fields that are null on the entity unchanged.
        assertEquals(3.5, orderPayDetailService.getById(detail.getId()).getPaidPrice());
        assertTrue(orderPayDetailService.removeById(detail.getId()));
        assertNull(orderPayDetailService.getById(detail.getId()));
    }

    @Test
    void refundRecordIsAddedReadModifiedAndRemoved() {
        OrderRefundRecord record = new OrderRefundRecord();
        record.setOrderNum("A");
        record.setRefundPrice(new BigDecimal("2.50"));
        // Adding fills record's id, which lets the same object be modified in place below.
        assertTrue(orderRefundRecordService.addOrderRefundRecord(record));
        record.setRefundPrice(new BigDecimal("3.00"));
        assertTrue(orderRefundRecordService.modifyOrderRefundRecord(record));
        // BigDecimal.equals compares scale too, so this also requires the stored price to come
        // back as 3.00 and not as 3 or 3.0.
        assertEquals(new BigDecimal("3.00"), orderRefundRecordService.getOrderRefundRecordById(record.getId()).getRefundPrice());
        assertTrue(orderRefundRecordService.removeOrderRefundRecordById(record.getId()));
        assertNull(orderRefundRecordService.getOrderRefundRecordById(record.getId()));
    }

    @Test
    void remarkIsAddedFoundByOrderAndTypeModifiedAndRemoved() {
        clear("ice_order_remark");
        OrderRemark remark = new OrderRemark();
        remark.setOrderNum("A");
        remark.setType(1);
        remark.setRemark("进场");
        assertTrue(orderRemarkService.addOrderRemark(remark));
        OrderRemark other = new OrderRemark();
        other.setOrderNum("A");
        other.setType(2);
        other.setRemark("出场");
        orderRemarkService.addOrderRemark(other);
        // Order A has two remarks, and the type picks the second one out of them.
        assertEquals("出场", orderRemarkService.getByOrderNumAndType("A", 2).getRemark());
        // An order with no remark gives null rather than an exception.
        assertNull(orderRemarkService.getByOrderNumAndType("B", 1));

        remark.setRemark("补录");
        assertTrue(orderRemarkService.modifyOrderRemark(remark));
        assertEquals("补录", orderRemarkService.getOrderRemarkById(remark.getId()).getRemark());
        assertTrue(orderRemarkService.removeOrderRemarkById(remark.getId()));
        assertNull(orderRemarkService.getOrderRemarkById(remark.getId()));
    }

    @Test
    void childOrdersAreReadPerParkAndTheirStatusSet() {
        clear("ice_order_son");
        jdbc.update("INSERT INTO ice_order_son (id, order_num, park_id, service_status) VALUES"
                + " (1, 'A', 1, 1), (2, 'A', 1, 1), (3, 'A', 2, 1), (4, 'B', 1, 1), (5, 'C', 1, 1)");
        // Order A has three child rows, but id 3 belongs to park 2, so the park filter leaves ids
        // 1 and 2.
        assertEquals(Arrays.asList(1L, 2L), map(orderSonInfoService.getInfosByOrderNum(1L, "A"), OrderSonInfo::getId));

        // The status update matches on order numbers alone, across parks.
        assertTrue(orderSonInfoService.updateServiceStatusByOrderNums(Arrays.asList("A", "B"), 2));
        // Ids 1 to 4 (orders A and B, both parks) become 2, and only id 5 (order C) keeps status
        // 1.
        assertEquals(Arrays.asList(2, 2, 2, 2, 1),
                jdbc.queryForList("SELECT service_status FROM ice_order_son ORDER BY id", Integer.class));

        // Region 0 means all regions.
        jdbc.update("INSERT INTO ice_order_son (id, order_num, park_id, plate_num, service_status, region_id) VALUES (6, 'D', 1, '粤B1', 1, 5)");
        // After the update, only rows 5 and 6 still have status 1, and only row 6 has plate 粤B1.
        // Its region 5 is found even though the filter asks for region 0.
        OrderSonInfo anyRegion = new OrderSonInfo();
        anyRegion.setParkId(1L);
        anyRegion.setServiceStatus(1);
        anyRegion.setRegionId(0L);
        // The test calls the mapper query directly through getBaseMapper, because the plate list
        // is a separate argument next to the filter entity.
        assertEquals(Collections.singletonList(6L), map(orderSonInfoService.getBaseMapper().selectListByPlates(anyRegion, Collections.singletonList("粤B1")), OrderSonInfo::getId));
    }

    @Test
    void tracksOfAnOrderComeEarliestFirst() {
        clear("ice_order_track");
        // Order A of park 1 has tracks at 300, 100 and 200. The 50 is order A of park 2 and the 10
        // is order B, so both must be left out.
        jdbc.update("INSERT INTO ice_order_track (park_id, order_num, enex_time) VALUES"
                + " (1, 'A', 300), (1, 'A', 100), (2, 'A', 50), (1, 'B', 10), (1, 'A', 200)");
        // The result is ascending by enex_time, whatever the insert order was.
        assertEquals(Arrays.asList(100L, 200L, 300L), map(orderTrackService.getTracksByOrder(1L, "A"), OrderTrack::getEnexTime));
    }

    @Test
    void reenterRecordIsAddedReadModifiedAndRemoved() {
        ReenterRecord record = ReenterRecord.builder().parkId(1L).plateNum("粤B1").orderNum("A").enterTime(100L).build();
        assertTrue(reenterRecordService.addReenterRecord(record));
        record.setExitTime(200L);
        assertTrue(reenterRecordService.modifyReenterRecord(record));
        assertEquals(200L, reenterRecordService.getReenterRecordById(record.getId().longValue()).getExitTime());
        assertTrue(reenterRecordService.removeReenterRecordById(record.getId().longValue()));
        assertNull(reenterRecordService.getReenterRecordById(record.getId().longValue()));
    }

    @Test
    void refundIsAddedReadModifiedAndRemoved() {
        Refund refund = new Refund();
        refund.setOrderNum("A");
        refund.setRefundPrice(new BigDecimal("1.00"));
        assertTrue(refundService.addRefund(refund));
        // The park id is set only after the add, so reading 9 back proves that modifyRefund wrote
        // the changed field.
        refund.setParkId(9L);
        assertTrue(refundService.modifyRefund(refund));
        assertEquals(9L, refundService.getRefundById(refund.getId()).getParkId());
        assertTrue(refundService.removeRefundById(refund.getId()));
        assertNull(refundService.getRefundById(refund.getId()));
    }

    @Test
    void shamPlatesArePushedPagedCountedAndLookedUp(CapturedOutput output) {
        clear("ice_sham_plate");
        ShamPlate plate = new ShamPlate();
        plate.setParkId(1L);
        plate.setPlateNum("粤B12345");
        plate.setOrderNum("A");
        // Adding a plate also pushes it, and in this context the push only logs the plate as JSON,
        // which the next line looks for in the captured output.
        assertTrue(shamPlateService.addShamPlate(plate));
        assertTrue(output.getOut().contains("\"plateNum\":\"粤B12345\""));
        // The added row had no alarm time. Giving it 08:00 on 12-01 places it before all the
        // seeded rows.
        jdbc.update("UPDATE ice_sham_plate SET alarm_time = '2026-12-01 08:00:00'");
        jdbc.update("INSERT INTO ice_sham_plate (park_id, plate_num, order_num, alarm_time) VALUES"
                + " (1, '粤B12399', 'B', '2026-12-01 10:00:00'), (2, '粤B12388', 'C', '2026-12-02 10:00:00'),"
                + " (1, '粤A99999', 'A', '2026-12-03 10:00:00')");

        // A park list of -1 covers every park. The three plates containing B123 give a total of 3,
        // which is 2 pages of 2. Sorted newest alarm first they run C, B, A, so page 1 is C and B.
        // 粤A99999 never matches.
        Page<ShamPlate> page = shamPlateService.getPage(1, 2, "B123", Collections.singletonList(-1L), null, null);
        assertEquals(3L, page.getTotal());
        assertEquals(2, page.getPages());
        assertEquals(Arrays.asList("C", "B"), map(page.getRecords(), ShamPlate::getOrderNum));
        // Limited to park 1, C (park 2) drops out, leaving B at 10:00 before A at 08:00.
        assertEquals(Arrays.asList("B", "A"), map(shamPlateService.getPage(1, 10, "B123", Collections.singletonList(1L), null, null)
                .getRecords(), ShamPlate::getOrderNum));
        // The range from 12-01 10:00 to 12-02 10:00 counts B and C, which lie exactly on its two
        // bounds, so both bounds are inclusive. A at 08:00 and the 12-03 row fall outside.
        assertEquals(2L, shamPlateService.getTotal(null, null, "2026-12-01 10:00:00", "2026-12-02 10:00:00"));
        // In park 1 with B123, plate 粤B12345 (08:00) falls before the 09:00 start and only B
        // remains. The null end time leaves the range open.
        assertEquals(1L, shamPlateService.getTotal("B123", Arrays.asList(1L, 3L), "2026-12-01 09:00:00", null));

        // A null order number does not filter, so the id alone finds the row.
        assertEquals("粤B12345", shamPlateService.getShamPlateBy(plate.getId(), null).getPlateNum());
        assertEquals("粤B12345", shamPlateService.getShamPlateBy(plate.getId(), "A").getPlateNum());
        // The id matches, but the order number B does not, so the two conditions must both hold.
        assertNull(shamPlateService.getShamPlateBy(plate.getId(), "B"));
        // A null id with an empty order number gives null, not an arbitrary row.
        assertNull(shamPlateService.getShamPlateBy(null, ""));
        // Order A has both the pushed plate and the seeded 粤A99999.
        assertEquals(2, shamPlateService.getShamPlateListByOrderNum("A").size());
    }

    @Test
    void couponPageFiltersAndCoversWholeEndDays() {
        clear("ice_yzy_coupon");
        jdbc.update("INSERT INTO ice_yzy_coupon (park_id, order_num, trade_no, mobile_no, remark, send_status, use_status, send_time, use_time) VALUES"
                + " (1, 'A', 'T1', '13800001111', '首单赠券', 1, 1, '2026-12-01 09:00:00', '2026-12-05 23:30:00'),"
                + " (1, 'B', 'T2', '13800002222', '活动', 1, 0, '2026-12-02 23:59:00', NULL),"
                + " (2, 'C', 'T3', '13900001111', '首单赠券', 0, 0, '2026-12-03 09:00:00', NULL)");
        YzyCoupon query = new YzyCoupon();
        // An empty filter sees all three coupons. Page 1 of size 2 holds the two newest by send
        // time, C then B.
        Page<YzyCoupon> all = yzyCouponService.getPage(1, 2, query);
        assertEquals(3L, all.getTotal());
        assertEquals(Arrays.asList("C", "B"), map(all.getRecords(), YzyCoupon::getOrderNum));

        query.setParkIds(Collections.singletonList(1L));
        // The end value is a date only, yet B, sent at 23:59 on 12-02, is included, so the end
        // covers the whole day. Park 1 excludes C.
        query.setSendEndTime("2026-12-02");
        assertEquals(Arrays.asList("B", "A"), map(yzyCouponService.getPage(1, 10, query).getRecords(), YzyCoupon::getOrderNum));
        // A start of 12-02 drops A, sent on 12-01.
        query.setSendStartTime("2026-12-02");
        assertEquals(Collections.singletonList("B"), map(yzyCouponService.getPage(1, 10, query).getRecords(), YzyCoupon::getOrderNum));

        YzyCoupon used = new YzyCoupon();
        // The phone number and remark are fragments. A (13800001111, 首单赠券) contains both, so these
        // filters match substrings. C also contains both, but fails on use status, use time and
        // send status.
        used.setMobileNo("0000111");
        used.setRemark("首单");
        used.setUseStartTime("2026-12-05");
        // A was used at 23:30 on 12-05, and a use range of that single day still includes it.
        used.setUseEndTime("2026-12-05");
        used.setUseStatus(1);
        used.setSendStatus(1);
        used.setOrderNum("A");
        used.setTradeNo("T1");
        assertEquals(Collections.singletonList("A"), map(yzyCouponService.getPage(1, 10, used).getRecords(), YzyCoupon::getOrderNum));
        used.setTradeNo("T3");
        // With every other filter unchanged, trade number T3 leaves no row, since all conditions
        // must hold together.
        assertTrue(yzyCouponService.getPage(1, 10, used).getRecords().isEmpty());
    }

    @Test
    void updatePayByTradeNoPaysTheRowOfThatParkOnly(CapturedOutput output) {
        clear("ice_yzy_pay");
        // Two rows share trade number T1 and differ only in park, so the park id must take part in
        // the match.
        jdbc.update("INSERT INTO ice_yzy_pay (park_id, trade_no, pay_status) VALUES (1, 'T1', 0), (2, 'T1', 0)");
        OrderPay pay = new OrderPay().setParkId(1L).setTradeNo("T1").setPayStatus(1).setPayWay(3)
                .setBankOrderId("BANK1").setThirdTradeNo("THIRD1");
        // payTime is in epoch seconds, and pay_date below is derived from it: 1,800,000,000 s
        // gives 1,800,000,000,000 ms.
        pay.setPayTime(1_800_000_000L);
        assertTrue(yzyPayService.updatePayByTradeNo(pay));
        // The update also pushes the payment, and the push logs it as JSON.
        assertTrue(output.getOut().contains("\"tradeNo\":\"T1\""));

        Map<String, Object> paid = jdbc.queryForMap("SELECT * FROM ice_yzy_pay WHERE park_id = 1");
        assertEquals(1, paid.get("pay_status"));
        assertEquals(3, paid.get("pay_way"));
        assertEquals(1_800_000_000L, paid.get("pay_time"));
        assertEquals(1_800_000_000_000L, ((java.util.Date) paid.get("pay_date")).getTime());
        assertEquals("BANK1", paid.get("bank_order_id"));
        assertEquals("THIRD1", paid.get("third_trade_no"));
        // The row of park 2 with the same trade number keeps pay_status 0.
        assertEquals(0, jdbc.queryForObject("SELECT pay_status FROM ice_yzy_pay WHERE park_id = 2", Integer.class));

        // setTradeNo returns the same object. A trade number with no row updates nothing and gives
        // false.
        assertFalse(yzyPayService.updatePayByTradeNo(pay.setTradeNo("T9")));
    }
}
