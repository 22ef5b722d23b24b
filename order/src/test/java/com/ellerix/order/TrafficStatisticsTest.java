/*
 * Tests the traffic statistics of the car-info and entry/exit count services against the database
 * and Redis. Orders with enter and exit times in epoch seconds feed the flow totals, the flow
 * detail and the hourly aggregation, which writes per-park rows into ice_order_enex_count. Those
 * hourly rows in turn feed the daily and monthly series and the per-date counts, and the series
 * are cached in Redis. Every test starts from empty tables and no cached series, so rows and cache
 * entries from one test cannot reach another.
 */
package com.ellerix.order;

import com.ellerix.cloudcenter.domain.request.FlowRequest;
import com.ellerix.cloudcenter.domain.response.EnexCountDto;
import com.ellerix.cloudcenter.domain.response.EnexDetailDto;
import com.ellerix.cloudcenter.domain.response.ParkEnterOrexitCountDto;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.common.utils.DateTools;
import com.ellerix.order.service.impl.OrderCarInfoServiceImpl;
import com.ellerix.order.service.impl.OrderEnexCountServiceImpl;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Flow totals, flow detail, traffic series, hourly aggregation and counts of a date.
 */
class TrafficStatisticsTest extends SpringTestBase {

    @Autowired
    private OrderCarInfoServiceImpl orderCarInfoService;

    @Autowired
    private OrderEnexCountServiceImpl orderEnexCountService;

    @Autowired
    private StringRedisTemplate redis;

    @BeforeEach
    void clearTables() {
        clear("ice_order", "ice_order_car_info", "ice_park", "ice_order_enex_count");
        // The pattern covers the countHoursEnterOrExitNum: keys of the cached series. Without this
        // delete, a series cached for an hour by an earlier test would be returned instead of one
        // built from this test's rows.
        redis.delete(redis.keys("count*EnterOrExitNum:*"));
    }

    /**
     * Every order gets the same plate. A null exitTime stands for a car still inside, which gives
     * an entry event but no exit.
     */
    private void order(String orderNum, long parkId, Long enterTime, Long exitTime, int status) {
        jdbc.update("INSERT INTO ice_order (order_num, park_id, plate_num, enter_time, exit_time, service_status)"
                + " VALUES (?, ?, '粤B12345', ?, ?, ?)", orderNum, parkId, enterTime, exitTime, status);
    }

    /**
     * Inserts one hourly count row, with count_time taken as a local date-time.
     */
    private void count(long parkId, LocalDateTime countTime, int totalEnter, int totalExit) {
        jdbc.update("INSERT INTO ice_order_enex_count (park_id, total_enter, total_exit, count_time) VALUES (?, ?, ?, ?)",
                parkId, totalEnter, totalExit, countTime);
    }

    /**
     * The system zone is used so that the local wall times in the assertions match the epoch
     * seconds stored on orders.
     */
    private static long seconds(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * The park ids are a comma-separated string such as "1,2".
     */
    private static FlowRequest flow(String parkIds, long start, long end) {
        FlowRequest request = new FlowRequest();
        request.setParkIdList(parkIds);
        request.setStartTime(start);
        request.setEndTime(end);
        return request;
    }

    @Test
    void enexCountCountsEntriesAndExitsOfTheParksInTheRange() {
        order("A", 1, 1000L, 1500L, 2);
        order("B", 2, 1999L, null, 1);
        order("C", 1, 2000L, 2500L, 2);
        order("D", 3, 1200L, 1300L, 2);
        // Entries counted are A at 1000 and B at 1999. C at 2000 is left out, so the start is
        // inclusive and the end exclusive, and D is in park 3. The only exit is A at 1500, because
        // C's is at 2500.
        EnexCountDto counts = orderCarInfoService.enexCount(flow("1,2", 1000, 2000)).getData();
        assertEquals(2L, counts.getTotalEnter());
        assertEquals(1L, counts.getTotalExit());
    }

    @Test
    void enexDetailMergesEventsNewestFirstWithLabels() {
        jdbc.update("INSERT INTO ice_park (id, park_code, park_name) VALUES (1, 'P1', '东门停车场')");
        order("A", 1, 1100L, 1500L, 2);
        order("B", 1, 1300L, null, 1);
        jdbc.update("INSERT INTO ice_order_car_info (id, order_num, enter_no, exit_no) VALUES (1, 'A', '入口1', '出口1')");
        jdbc.update("INSERT INTO ice_order_car_info (id, order_num, enter_no) VALUES (2, 'B', '入口2')");

        // The two orders give three events, A's exit at 1500, B's entry at 1300 and A's entry at
        // 1100, sorted newest first. Gate names come from enter_no or exit_no of the car info, and
        // action times are formatted from seconds times 1000.
        List<EnexDetailDto> details = orderCarInfoService.enexDetail(flow("1", 1000, 2000)).getData();
        assertEquals(3, details.size());
        assertEquals("出场", details.get(0).getStatus());
        assertEquals("出口1", details.get(0).getGateName());
        assertEquals(DateTools.getFormat(1500_000L), details.get(0).getActionTime());
        assertEquals("入场", details.get(1).getStatus());
        assertEquals("入口2", details.get(1).getGateName());
        assertEquals("入口1", details.get(2).getGateName());
        assertEquals(DateTools.getFormat(1100_000L), details.get(2).getActionTime());
        details.forEach(detail -> assertEquals("东门停车场", detail.getParkName()));

        // Forty more entries at 1400 to 1439 raise the events to 43. The list is cut to 30, headed
        // by A's exit at 1500 and then the latest entry at 1439.
        for (int i = 0; i < 40; i++) {
            order("N" + i, 1, 1400L + i, null, 1);
        }
        details = orderCarInfoService.enexDetail(flow("1", 1000, 2000)).getData();
        assertEquals(30, details.size());
        assertEquals(1500L, details.get(0).getExitTime());
        assertEquals(1439L, details.get(1).getEnterTime());
    }

    @Test
    void countHoursEnterOrExitNumAggregatesTheHourAndOverwritesOnRerun() {
        long nine = seconds(LocalDateTime.of(2026, 12, 16, 9, 0));
        order("A", 1, nine, nine + 600, 2);
        order("B", 1, nine + 3599, null, 1);
        order("C", 1, nine + 3600, null, 1);
        order("D", 2, nine - 7200, nine + 60, 2);

        // A time of 09:30 selects the hour from 9:00 to 10:00. Park 1 has entries A (9:00) and B
        // (9:59:59), but C at exactly 10:00 falls in the next hour, and its one exit is A. D
        // entered at 7:00 but exited at 9:01.
        assertTrue(ObjectResponse.isSuccess(orderCarInfoService.countHoursEnterOrExitNum("2026-12-16 09:30:00")));
        Map<String, Object> park1 = jdbc.queryForMap("SELECT * FROM ice_order_enex_count WHERE park_id = 1");
        assertEquals(2, park1.get("total_enter"));
        assertEquals(1, park1.get("total_exit"));
        assertEquals(Timestamp.valueOf(LocalDateTime.of(2026, 12, 16, 9, 0)), park1.get("count_time"));
        // Park 2 only had an exit in that hour: the exit pass inserts its row with no entries.
        Map<String, Object> park2 = jdbc.queryForMap("SELECT * FROM ice_order_enex_count WHERE park_id = 2");
        assertEquals(0, park2.get("total_enter"));
        assertEquals(1, park2.get("total_exit"));

        // E adds one entry and one exit within the hour. On rerun, park 1 reads 3 and 2 and there
        // are still two rows, so the same hour's row is overwritten, not added again.
        order("E", 1, nine + 100, nine + 200, 2);
        orderCarInfoService.countHoursEnterOrExitNum("2026-12-16 09:30:00");
        park1 = jdbc.queryForMap("SELECT * FROM ice_order_enex_count WHERE park_id = 1");
        assertEquals(3, park1.get("total_enter"));
        assertEquals(2, park1.get("total_exit"));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM ice_order_enex_count", Integer.class));
    }

    @Test
    void countHoursEnterOrExitNumWithoutTimeTakesTheLastFullHour() {
        LocalDateTime lastHour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).minusHours(1);
        order("A", 5, seconds(lastHour) + 10, null, 1);
        // With no time given, the aggregation counts the hour before the current one and stamps
        // its start.
        orderCarInfoService.countHoursEnterOrExitNum(null);
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM ice_order_enex_count WHERE park_id = 5");
        assertEquals(Timestamp.valueOf(lastHour), row.get("count_time"));
        assertEquals(1, row.get("total_enter"));
    }

    @Test
    void countDaysEnterOrExitNumGivesHourlySeriesZeroFilledAndCached() {
        LocalDateTime hourMark = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);
        LocalDateTime twoHoursAgo = hourMark.minusHours(2);
        count(1, twoHoursAgo, 4, 3);
        count(2, twoHoursAgo, 1, 0);
        count(3, twoHoursAgo, 9, 9);

        // Type 1 gives 24 hourly slots. Index 0 is labelled with the current hour and index i
        // holds the hour 24 - i hours back, so index 22 is two hours ago. Parks 1 and 2 sum to 5
        // entries and 3 exits there, and park 3 is excluded. The total of 5 over the series shows
        // the other slots are zero.
        List<ParkEnterOrexitCountDto> series = orderCarInfoService.countDaysEnterOrExitNum("1,2", 1).getData();
        assertEquals(24, series.size());
        assertEquals(hourMark.getHour() + ":00-" + (hourMark.getHour() + 1) + ":00", series.get(0).getTimeRange());
        ParkEnterOrexitCountDto slot = series.get(22);
        assertEquals(twoHoursAgo.getHour() + ":00-" + (twoHoursAgo.getHour() + 1) + ":00", slot.getTimeRange());
        assertEquals(5, slot.getTotalEnter());
        assertEquals(3, slot.getTotalExit());
        assertEquals(5, series.stream().mapToInt(ParkEnterOrexitCountDto::getTotalEnter).sum());

        // Cached for an hour: a row added now is not seen until the key expires.
        count(1, twoHoursAgo, 10, 10);
        // The new row would raise the slot to 15, but the cached series still gives 5.
        assertEquals(5, orderCarInfoService.countDaysEnterOrExitNum("1,2", 1).getData().get(22).getTotalEnter());
        String key = redis.keys("countHoursEnterOrExitNum:1,2_*").iterator().next();
        // The remaining expiry of more than 3500 seconds shows the key was stored with a lifetime
        // of about one hour.
        assertTrue(redis.getExpire(key) > 3500);
    }

    @Test
    void countDaysEnterOrExitNumOfYesterdayTodayDaysAndMonth() {
        LocalDate today = LocalDate.now();
        count(1, today.minusDays(1).atTime(5, 0), 2, 1);
        // Type 2 covers yesterday, with index n holding hour n to n+1.
        List<ParkEnterOrexitCountDto> yesterday = orderCarInfoService.countDaysEnterOrExitNum("1", 2).getData();
        assertEquals(24, yesterday.size());
        assertEquals("5:00-6:00", yesterday.get(5).getTimeRange());
        assertEquals(2, yesterday.get(5).getTotalEnter());
        assertEquals(0, yesterday.get(6).getTotalEnter());

        // Type 3 covers today and has one slot per hour from midnight up to the current hour,
        // excluding the current hour.
        assertEquals(LocalDateTime.now().getHour(), orderCarInfoService.countDaysEnterOrExitNum("1", 3).getData().size());

        count(1, today.minusDays(3).atTime(10, 0), 6, 5);
        // Type 7 gives one dated entry per day from seven days ago to yesterday. Index 4 is three
        // days ago, index 5 two days ago (empty), and index 6 yesterday.
        List<ParkEnterOrexitCountDto> week = orderCarInfoService.countDaysEnterOrExitNum("1", 7).getData();
        assertEquals(7, week.size());
        assertEquals(today.minusDays(7).toString(), week.get(0).getTimeRange());
        assertEquals(6, week.get(4).getTotalEnter());
        assertEquals(5, week.get(4).getTotalExit());
        assertEquals(2, week.get(6).getTotalEnter());
        assertEquals(0, week.get(5).getTotalEnter());
        // A park with no count rows gives an empty list rather than zero-filled days.
        assertTrue(orderCarInfoService.countDaysEnterOrExitNum("9", 7).getData().isEmpty());

        count(1, LocalDateTime.of(2026, 11, 15, 10, 0), 7, 7);
        count(1, LocalDateTime.of(2026, 11, 30, 23, 0), 1, 1);
        count(1, LocalDateTime.of(2026, 12, 1, 0, 0), 8, 8);
        // With the month "2026-11", the 30 days of November run from index 0 to 29. The row at
        // 23:00 on the 30th counts, but the one at 00:00 on December 1 does not. The sum of 8 (7
        // plus 1) also shows the rows of recent days stay out.
        List<ParkEnterOrexitCountDto> month = orderCarInfoService.countDaysEnterOrExitNum("1", 30, "2026-11").getData();
        assertEquals(30, month.size());
        assertEquals("2026-11-15", month.get(14).getTimeRange());
        assertEquals(7, month.get(14).getTotalEnter());
        assertEquals(1, month.get(29).getTotalEnter());
        assertEquals(8, month.stream().mapToInt(ParkEnterOrexitCountDto::getTotalEnter).sum());
    }

    @Test
    void selectCountsByDateGivesTheHourlyTotalsOfOneOrAllParks() {
        count(1, LocalDateTime.of(2026, 6, 16, 9, 0), 3, 2);
        count(2, LocalDateTime.of(2026, 6, 16, 9, 0), 1, 1);
        count(1, LocalDateTime.of(2026, 6, 16, 14, 0), 5, 4);
        count(1, LocalDateTime.of(2026, 6, 17, 0, 0), 9, 9);

        // Park 1 has two rows on 06-16, so there are two results, each labelled by the hour number
        // alone. The 06-17 00:00 row is excluded.
        List<ParkEnterOrexitCountDto> park1 = orderEnexCountService.selectCountsByDate(1L, LocalDate.of(2026, 6, 16));
        assertEquals(2, park1.size());
        assertEquals("9", park1.get(0).getTimeRange());
        assertEquals(3, park1.get(0).getTotalEnter());
        assertEquals("14", park1.get(1).getTimeRange());
        // Without a park, rows of the same hour are summed over parks: 9:00 gives 3+1 entries and
        // 2+1 exits.
        List<ParkEnterOrexitCountDto> all = orderEnexCountService.selectCountsByDate(null, LocalDate.of(2026, 6, 16));
        assertEquals(4, all.get(0).getTotalEnter());
        assertEquals(3, all.get(0).getTotalExit());

        count(1, LocalDate.now().atTime(0, 0), 6, 0);
        // A null date means today.
        List<ParkEnterOrexitCountDto> today = orderEnexCountService.selectCountsByDate(1L, null);
        assertEquals(1, today.size());
        assertEquals(6, today.get(0).getTotalEnter());
    }
}
