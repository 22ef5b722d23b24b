/*
 * Tests the unpaid-order service on emptied tables: unpaid records, order tags, park config,
 * entry/exit devices, and the live and history order and car-info tables. Rows are seeded with
 * JdbcTemplate. The service is then checked for fee lookup by config side and day range, for
 * adding, reading, dealing and deleting records with their tag changes and log output, for report
 * paging, filters and totals, and for mend payment, which updates records, orders, car info and
 * tags in whichever live or history table holds them.
 */
package com.ellerix.order;

import com.ellerix.cloudcenter.domain.vo.NotPayDetailVo;
import com.ellerix.common.domain.Page;
import com.ellerix.order.domain.dto.NotPayRecordQueryDTO;
import com.ellerix.order.domain.entity.OrderNotpay;
import com.ellerix.order.domain.vo.CountVO;
import com.ellerix.order.service.OrderNotpayService;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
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
 * Unpaid fee lookup, unpaid records, unpaid reports and mend payment.
 */
@ExtendWith(OutputCaptureExtension.class)
class OrderNotpayServiceTest extends SpringTestBase {

    /**
     * One day in seconds, the unit of exit_time here.
     */
    private static final long DAY = 86400;

    @Autowired
    private OrderNotpayService orderNotpayService;

    @BeforeEach
    void clearTables() {
        clear("ice_order_notpay", "ice_order_tags", "ice_park_config", "ice_park_inoutdevice", "ice_order", "ice_order_car_info");
        historyTables("ice_order");
        historyTables("ice_order_car_info");
    }

    /**
     * Every seeded record owes 5 with a 1.5 discount; the new row's id is read back as the table's
     * largest id.
     */
    private long notpay(String orderNum, long parkId, String plate, Long exitTime, int status) {
        jdbc.update("INSERT INTO ice_order_notpay (order_num, park_id, plate_num, exit_time, status, total_price, discount_price)"
                + " VALUES (?, ?, ?, ?, ?, 5, 1.5)", orderNum, parkId, plate, exitTime, status);
        return jdbc.queryForObject("SELECT MAX(id) FROM ice_order_notpay", Long.class);
    }

    /**
     * One config row per park: a flag and a day range for the entry side and for the exit side.
     */
    private void config(long parkId, int enterpayType, int enterpayRangeDay, int exitpayType, int exitpayRangeDay) {
        jdbc.update("INSERT INTO ice_park_config (park_id, enterpay_type, enterpay_range_day, exitpay_type, exitpay_range_day)"
                + " VALUES (?, ?, ?, ?, ?)", parkId, enterpayType, enterpayRangeDay, exitpayType, exitpayRangeDay);
    }

    /**
     * Order numbers of the unpaid fees of 粤B12345 in a park; a null answer stays null so tests can
     * tell it from an empty list.
     */
    private List<String> fees(long parkId, Integer exType) {
        List<OrderNotpay> fees = orderNotpayService.queryNotPayFee(parkId, "粤B12345", exType);
        return fees == null ? null : fees.stream().map(OrderNotpay::getOrderNum).collect(Collectors.toList());
    }

    private List<Integer> tags(String orderNum) {
        return jdbc.queryForList("SELECT tag_id FROM ice_order_tags WHERE order_num = ? ORDER BY tag_id", Integer.class, orderNum);
    }

    @Test
    void queryNotPayFeeChoosesTheSideAndItsRange() {
        long now = now();
        // Parks 1 to 3 each get an A record 5 days old and a B record half a day old.
        for (long parkId = 1; parkId <= 3; parkId++) {
            notpay("A" + parkId, parkId, "粤B12345", now - 5 * DAY, 1);
            notpay("B" + parkId, parkId, "粤B12345", now - DAY / 2, 1);
        }
        // C has status 2 and D another plate; neither appears in any result below.
        notpay("C", 1, "粤B12345", now - 3600, 2);
        notpay("D", 1, "粤B99999", now - 3600, 1);
        config(1, 1, 1, 1, 10);
        config(2, 1, 10, 0, 10);
        config(3, 0, 10, 0, 10);

        // Park 1 returns only its own records, latest exit first: B1, then A1.
        assertEquals(Arrays.asList("B1", "A1"), fees(1, null));
        // exType 1 reads the entry side, whose 1-day range keeps B1 (half a day old) and drops A1
        // (5 days old).
        assertEquals(Collections.singletonList("B1"), fees(1, 1));
        assertEquals(Arrays.asList("B2", "A2"), fees(2, null));
        // exType 2 on park 2, whose exit side is off, gives null, not an empty list.
        assertNull(fees(2, 2));
        // Park 3, with both sides off, and park 4, with no config row, give null too.
        assertNull(fees(3, null));
        assertNull(fees(4, null));
        // Park 5 has both sides on with a 0-day range and no records; both sides give null.
        config(5, 1, 0, 1, 0);
        assertNull(fees(5, 1));
        assertNull(fees(5, 2));
    }

    @Test
    void unpaidRecordsAreAddedReadDealtAndDeleted(CapturedOutput output) {
        OrderNotpay record = new OrderNotpay();
        record.setOrderNum("N1");
        record.setParkId(1L);
        record.setPlateNum("粤B12345");
        record.setStatus(1);
        // Adding a record also tags its order with tag 3 and logs the record as JSON.
        assertTrue(orderNotpayService.addOrderNotpay(record));
        assertEquals(Collections.singletonList(3), tags("N1"));
        assertTrue(output.getOut().contains("\"orderNum\":\"N1\""));
        assertEquals("粤B12345", orderNotpayService.getOrderNotpayById(record.getId().longValue()).getPlateNum());
        assertEquals(record.getId(), orderNotpayService.getOrderNotpayByOrderNum("N1").getId());
        notpay("N2", 1, "粤B12345", null, 2);
        // N2, with status 2, is left out; N1 alone comes back.
        assertEquals(Collections.singletonList("N1"), orderNotpayService.getListByOrderNums(Arrays.asList("N1", "N2")).stream()
                .map(OrderNotpay::getOrderNum).collect(Collectors.toList()));

        OrderNotpay deal = new OrderNotpay();
        deal.setId(record.getId());
        deal.setParkId(1L);
        deal.setOrderNum("N1");
        deal.setStatus(3);
        // Dealing to status 3 updates the record and drops its tag 3; a second identical call
        // answers false.
        assertTrue(orderNotpayService.dealNotpayOrder(deal));
        assertTrue(tags("N1").isEmpty());
        assertEquals(3, orderNotpayService.getOrderNotpayById(record.getId().longValue()).getStatus());
        assertFalse(orderNotpayService.dealNotpayOrder(deal));

        // N2 has tags 3 and 4; deleting its record removes the record and tag 3 only.
        jdbc.update("INSERT INTO ice_order_tags (order_num, tag_id) VALUES ('N2', 3), ('N2', 4)");
        assertTrue(orderNotpayService.deleteByOrderNum("N2"));
        assertEquals(Collections.singletonList(4), tags("N2"));
        assertNull(orderNotpayService.getOrderNotpayByOrderNum("N2"));
        // Deleting a record that is already gone answers false.
        assertFalse(orderNotpayService.deleteByOrderNum("N2"));
    }

    @Test
    void reportsFilterByParksStatusTypesPlateAndDates() {
        // A to D are mended (status 2) and have an operation time; E is unpaid (status 1) and has
        // only an exit time, stored in epoch seconds.
        jdbc.update("INSERT INTO ice_order_notpay (order_num, park_id, plate_num, status, mend_pay_type, total_price, paid_price, oper_time, exit_time) VALUES"
                + " ('A', 1, '粤B1', 2, 1, 10, 8, '2026-11-02 10:00:00', NULL),"
                + " ('B', 1, '粤B2', 2, 2, 20, 20, '2026-11-20 10:00:00', NULL),"
                + " ('C', 2, '粤B1', 2, 1, 30, 25, '2026-11-05 10:00:00', NULL),"
                + " ('D', 2, '粤B1', 2, 1, 40, 40, '2026-10-05 10:00:00', NULL),"
                + " ('E', 1, '粤B1', 1, NULL, 50, 0, NULL, UNIX_TIMESTAMP('2026-11-03 10:00:00'))");

        // Paid totals of status-2 records operated in the month, per park: park 1 is 8 + 20 = 28,
        // and park 2 is C's 25 alone, as D falls in the month before.
        Map<Long, BigDecimal> paid = orderNotpayService.getPaidPriceGroupParkId(2, "2026-11").stream()
                .collect(Collectors.toMap(OrderNotpay::getParkId, OrderNotpay::getPaidPrice));
        assertEquals(0, new BigDecimal("28").compareTo(paid.get(1L)));
        assertEquals(0, new BigDecimal("25").compareTo(paid.get(2L)));

        NotPayRecordQueryDTO query = new NotPayRecordQueryDTO();
        query.setStatus(2);
        query.setPageSize(2);
        // A park list of just -1 filters no park here: all four status-2 records count, two per
        // page, and page 1 holds the two highest ids, D then C.
        Page<OrderNotpay> page = orderNotpayService.getNotPayRecord(query, Collections.singletonList(-1L));
        assertEquals(4L, page.getTotal());
        assertEquals(2, page.getPages());
        assertEquals(Arrays.asList("D", "C"), page.getRecords().stream().map(OrderNotpay::getOrderNum).collect(Collectors.toList()));
        // Park 1 alone keeps A and B.
        assertEquals(2L, orderNotpayService.getNotPayRecord(query, Collections.singletonList(1L)).getTotal());

        query.setMendPayType(Collections.singletonList(1));
        query.setPlateNum("粤B1");
        query.setStartDate("2026-11-01 00:00:00");
        query.setEndDate("2026-11-30 23:59:59");
        // Mend type 1, plate 粤B1 and the date range leave C and A: B has another type and plate,
        // and D lies before the range; a null park list filters nothing.
        assertEquals(Arrays.asList("C", "A"), orderNotpayService.getNotPayRecord(query, null).getRecords().stream()
                .map(OrderNotpay::getOrderNum).collect(Collectors.toList()));
        // Totals for the same filter over parks 1 and 2: 2 records, total 10 + 30 = 40, paid 8 +
        // 25 = 33.
        CountVO total = orderNotpayService.getTotal(query, Arrays.asList(1L, 2L));
        assertEquals(2, total.getTotalNum());
        assertEquals(0, new BigDecimal("40").compareTo(total.getTotalPrice()));
        assertEquals(0, new BigDecimal("33").compareTo(total.getPaidPrice()));

        // Status 1 filters its dates on the exit time.
        query.setStatus(1);
        query.setMendPayType(null);
        // E exited within the range, so it is the one status-1 record of park 1; park 2 has none.
        assertEquals(Collections.singletonList("E"), orderNotpayService.getNotPayRecord(query, Collections.singletonList(1L)).getRecords()
                .stream().map(OrderNotpay::getOrderNum).collect(Collectors.toList()));
        assertEquals(0, orderNotpayService.getTotal(query, Collections.singletonList(2L)).getTotalNum());

        // No status filters its dates on the operation time.
        query.setStatus(null);
        // Without a status, E drops out because it has no operation time, and B has another plate,
        // which leaves A for park 1; over all parks, A and C count.
        assertEquals(Collections.singletonList("A"), orderNotpayService.getNotPayRecord(query, Collections.singletonList(1L)).getRecords()
                .stream().map(OrderNotpay::getOrderNum).collect(Collectors.toList()));
        assertEquals(2, orderNotpayService.getTotal(query, null).getTotalNum());
    }

    /**
     * One mend line: the order number and the amount, as text, that the mend records as paid.
     */
    private static NotPayDetailVo detail(String orderNum, String unPayPrice) {
        NotPayDetailVo vo = new NotPayDetailVo();
        vo.setOrderNum(orderNum);
        vo.setUnPayPrice(unPayPrice);
        return vo;
    }

    @Test
    void updatePaidByOrderNumsMendsRecordsOrdersCarInfoAndTags() {
        // N2's order and car info exist only in the tables of this first history key.
        String history = historyKeys().get(0);
        // Device C1 of park 1 supplies the channel name written into the mended record.
        jdbc.update("INSERT INTO ice_park_inoutdevice (park_id, inandout_code, inandout_name, inandout_type) VALUES (1, 'C1', '东出口', 2)");
        notpay("N1", 1, "粤B1", null, 1);
        notpay("N2", 1, "粤B2", null, 1);
        // Order N1 is in the live table with service_status 4 and 10.5 already paid, held as text.
        jdbc.update("INSERT INTO ice_order (id, order_num, park_id, service_status, paid_price) VALUES (1, 'N1', 1, 4, '10.5')");
        jdbc.update("INSERT INTO ice_order_" + history + " (id, order_num, park_id, service_status) VALUES (2, 'N2', 1, 4)");
        jdbc.update("INSERT INTO ice_order_car_info (id, order_num) VALUES (1, 'N1')");
        jdbc.update("INSERT INTO ice_order_car_info_" + history + " (id, order_num) VALUES (2, 'N2')");
        jdbc.update("INSERT INTO ice_order_tags (order_num, tag_id) VALUES ('N1', 3), ('N2', 3)");

        // X has no unpaid record and is passed over; N1 and N2 are mended at channel C1 by
        // operator op.
        orderNotpayService.updatePaidByOrderNums(Arrays.asList(detail("X", "1"), detail("N1", "3.255"), detail("N2", "2")), "C1", "op");

        Map<String, Object> n1 = jdbc.queryForMap("SELECT * FROM ice_order_notpay WHERE order_num = 'N1'");
        assertEquals(2, n1.get("status"));
        // 3.255 is stored as 3.26, two decimals with the half rounded up, and the mend pay type is
        // 2.
        assertEquals(0, new BigDecimal("3.26").compareTo((BigDecimal) n1.get("paid_price")));
        assertEquals(2, n1.get("mend_pay_type"));
        assertEquals("东出口", n1.get("channel_name"));
        Map<String, Object> order1 = jdbc.queryForMap("SELECT * FROM ice_order WHERE id = 1");
        assertEquals(2, order1.get("service_status"));
        assertEquals("op", order1.get("oper_account"));
        // The order adds the mended amount to what it already had, 10.5 + 3.26 = 13.76, and takes
        // the record's 1.5 discount as 1.50.
        assertEquals("13.76", order1.get("paid_price"));
        assertEquals("1.50", order1.get("discount_price"));
        assertEquals("op", jdbc.queryForObject("SELECT exit_oper_account FROM ice_order_car_info WHERE id = 1", String.class));
        // Tag 3 is replaced by tag 4.
        assertEquals(Collections.singletonList(4), tags("N1"));

        // N2's order is updated in the history table that holds it; it had no paid price, so it
        // ends at 2.00.
        Map<String, Object> order2 = jdbc.queryForMap("SELECT * FROM ice_order_" + history + " WHERE id = 2");
        assertEquals(2, order2.get("service_status"));
        assertEquals("2.00", order2.get("paid_price"));
        assertEquals("op", jdbc.queryForObject("SELECT exit_oper_account FROM ice_order_car_info_" + history + " WHERE id = 2", String.class));
        assertEquals(Collections.singletonList(4), tags("N2"));
    }
}
