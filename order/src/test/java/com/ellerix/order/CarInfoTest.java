/*
 * Runs the car-info service against the test database. Before each test, the order, car-info, son
 * car-info and park tables and the car-info history tables are emptied, and park 1 is seeded with
 * code P1; the tests then insert rows with JdbcTemplate and check the service answers. The cases
 * cover matching by plate fragment with paging and 404 answers, adding, reading, updating and
 * listing car info by park, son car-info lookup, and reads and updates that fall back from the
 * live table to history tables.
 */
package com.ellerix.order;

import com.ellerix.cloudcenter.domain.request.OrderEnexQueryRequest;
import com.ellerix.cloudcenter.domain.response.EnterMatchDto;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.order.domain.entity.OrderCarInfo;
import com.ellerix.order.service.impl.OrderCarInfoServiceImpl;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Entry match, car info, and car info with history.
 */
class CarInfoTest extends SpringTestBase {

    @Autowired
    private OrderCarInfoServiceImpl orderCarInfoService;

    @BeforeEach
    void clearTables() {
        clear("ice_order", "ice_order_car_info", "ice_order_son_car_info", "ice_park");
        historyTables("ice_order_car_info");
        // Match requests find the park by this code: P1 resolves to park 1, while the unknown P9
        // gets a 404.
        jdbc.update("INSERT INTO ice_park (id, park_code, park_name) VALUES (1, 'P1', '东门停车场')");
    }

    /**
     * Seeds a car that is in the park: an order of park 1 with service_status 1, and a car-info
     * row holding the entry image that the match turns into an image URL.
     */
    private void inPark(String orderNum, String plate, long enterTime, String image) {
        jdbc.update("INSERT INTO ice_order (order_num, park_id, plate_num, enter_time, service_status) VALUES (?, 1, ?, ?, 1)",
                orderNum, plate, enterTime);
        jdbc.update("INSERT INTO ice_order_car_info (order_num, enter_image) VALUES (?, ?)", orderNum, image);
    }

    /**
     * Builds a match request; the tests pass null page values to get the whole result.
     */
    private static OrderEnexQueryRequest match(String parkCode, String plate, Integer pageNo, Integer pageSize) {
        OrderEnexQueryRequest request = new OrderEnexQueryRequest();
        request.setParkCode(parkCode);
        request.setPlateNum(plate);
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        return request;
    }

    @Test
    void getEnterMatchListMatchesFragmentsOneRowPerPlateNewestFirst() {
        // enter_time is in seconds: O2 entered 3725 seconds ago, which is 1 hour 2 minutes 5
        // seconds.
        long now = now();
        inPark("O1", "粤B12399", now - 7200, "a.jpg");
        inPark("O2", "粤A23456", now - 3725, "b.jpg");
        inPark("O3", "粤B12399", now - 600, null);
        inPark("O4", "粤C99999", now - 60, "d.jpg");
        // O5 has the searched plate exactly but service_status 2, and it is left out, unlike the
        // status-1 orders.
        jdbc.update("INSERT INTO ice_order (order_num, park_id, plate_num, enter_time, service_status) VALUES ('O5', 1, '粤B12345', ?, 2)", now);

        List<EnterMatchDto> rows = orderCarInfoService.getEnterMatchList(match("P1", "粤B12345", null, null)).getData();
        // The search matches by fragment: 粤B12399 and 粤A23456 come back, 粤C99999 does not. 粤B12399
        // appears once, as O3, the later of O1 and O3, and rows run from the latest entry down.
        assertEquals(Arrays.asList("O3", "O2"), rows.stream().map(EnterMatchDto::getOrderNum).collect(Collectors.toList()));
        // O3 was stored without an entry image, so no URL is built.
        assertNull(rows.get(0).getImgUrl());
        // The URL is the stored file name behind the configured storage prefix.
        assertEquals("http://localhost:9000/ellerix/b.jpg", rows.get(1).getImgUrl());
        assertTrue(rows.get(1).getParkTime().startsWith("1小时2分"));

        // Page 2 with size 1 skips O3 and yields O2.
        List<EnterMatchDto> secondPage = orderCarInfoService.getEnterMatchList(match("P1", "粤B12345", 2, 1)).getData();
        assertEquals("O2", secondPage.get(0).getOrderNum());
        // An exact plate still matches and carries the plate number back.
        assertEquals("粤C99999", orderCarInfoService.getEnterMatchList(match("P1", "粤C99999", null, null)).getData().get(0).getPlateNumber());
    }

    @Test
    void getEnterMatchListAnswers404() {
        inPark("O1", "粤B12399", now() - 60, "a.jpg");
        jdbc.update("INSERT INTO ice_order (order_num, park_id, plate_num, enter_time, service_status) VALUES ('O2', 1, '粤B12388', ?, 1)", now());
        // 404 when the park code is unknown, when no plate matches, and when the page lies past
        // the matches.
        assertEquals("404", orderCarInfoService.getEnterMatchList(match("P9", "粤B12399", null, null)).getCode());
        assertEquals("404", orderCarInfoService.getEnterMatchList(match("P1", "粤D77777", null, null)).getCode());
        assertEquals("404", orderCarInfoService.getEnterMatchList(match("P1", "粤B12399", 2, 10)).getCode());
        // The first page of one row is O2, which has no car info.
        assertEquals("404", orderCarInfoService.getEnterMatchList(match("P1", "粤B12345", 1, 1)).getCode());
        // Page 2 of size 1 is O1, which has car info, so the answer is 200; a page whose row has
        // no car info gives 404 instead of being skipped.
        assertEquals("200", orderCarInfoService.getEnterMatchList(match("P1", "粤B12345", 2, 1)).getCode());
    }

    @Test
    void carInfoIsAddedReadUpdatedAndListed() {
        // Without an order number, addCarInfo generates one and returns it; with one, it keeps and
        // returns it.
        String orderNum = orderCarInfoService.addCarInfo(new OrderCarInfo().setEnterNo("入口1")).getData();
        assertFalse(orderNum.isEmpty());
        assertEquals("O1", orderCarInfoService.addCarInfo(new OrderCarInfo().setOrderNum("O1").setEnterNo("入口2")).getData());
        // Only the generated order gets an ice_order row, in park 1; O1 has car info but no order.
        jdbc.update("INSERT INTO ice_order (order_num, park_id, enter_time, service_status) VALUES (?, 1, 100, 1)", orderNum);

        assertEquals("入口1", orderCarInfoService.getCarInfo(orderNum, 1L).getData().getEnterNo());
        // getCarInfo needs the order to exist in the given park: park 2 and the order-less O1 both
        // give 404.
        assertEquals("404", orderCarInfoService.getCarInfo(orderNum, 2L).getCode());
        assertEquals("404", orderCarInfoService.getCarInfo("O1", 1L).getCode());

        // updateCarInfo keys on the order number and returns the number of rows changed; an
        // unknown order gives 404.
        assertEquals(1, orderCarInfoService.updateCarInfo(new OrderCarInfo().setOrderNum("O1").setExitNo("出口1")).getData());
        assertEquals("404", orderCarInfoService.updateCarInfo(new OrderCarInfo().setOrderNum("O9").setExitNo("出口1")).getCode());
        // O1 is listed although it has no order row, unlike in getCarInfo; O9 has no car info and
        // is dropped, leaving 2.
        List<OrderCarInfo> list = orderCarInfoService.getCarInfoList(Arrays.asList("O1", orderNum, "O9"), 1L).getData();
        assertEquals(2, list.size());
        assertEquals("出口1", list.stream().filter(info -> "O1".equals(info.getOrderNum())).findFirst().get().getExitNo());
        // The update set only the exit number; the enter number from the insert stays.
        assertEquals("入口2", list.stream().filter(info -> "O1".equals(info.getOrderNum())).findFirst().get().getEnterNo());

        jdbc.update("INSERT INTO ice_order_son_car_info (order_num, order_son_id, enter_no) VALUES ('O1', 77, '入口3')");
        // Son car info is looked up by order_son_id; an unknown id gives 404.
        assertEquals("入口3", orderCarInfoService.getOrderSonCarInfo(77L).getData().getEnterNo());
        assertEquals("404", orderCarInfoService.getOrderSonCarInfo(78L).getCode());
    }

    @Test
    void carInfoFallsBackOnHistoryTables() {
        // Each key names a history table ice_order_car_info_<key>; the test writes to the first
        // and the last.
        List<String> keys = historyKeys();
        String oldest = keys.get(0);
        String newest = keys.get(keys.size() - 1);
        jdbc.update("INSERT INTO ice_order_car_info (id, order_num, enter_no) VALUES (1, 'LIVE', 'live')");
        jdbc.update("INSERT INTO ice_order_car_info_" + oldest + " (id, order_num, enter_no) VALUES (2, 'OLD', 'old')");
        jdbc.update("INSERT INTO ice_order_car_info_" + newest + " (id, order_num, enter_no) VALUES (3, 'BOTH', 'newest')");
        // With more than one key, BOTH is also put in the first table with another value, so the
        // read has to prefer the last table's row.
        if (keys.size() > 1) {
            jdbc.update("INSERT INTO ice_order_car_info_" + oldest + " (id, order_num, enter_no) VALUES (3, 'BOTH', 'older')");
        }

        // LIVE is read from the live table, OLD only from a history table, and NONE from nowhere,
        // giving null.
        assertEquals("live", orderCarInfoService.getByOrderNumWithHistory("LIVE").getEnterNo());
        assertEquals("old", orderCarInfoService.getByOrderNumWithHistory("OLD").getEnterNo());
        assertEquals("newest", orderCarInfoService.getByOrderNumWithHistory("BOTH").getEnterNo());
        assertNull(orderCarInfoService.getByOrderNumWithHistory("NONE"));

        // updateByIdWithHistory returns the rows changed: id 1 in the live table, id 2 in the
        // first history table, and 0 for the unknown id 9.
        assertEquals(1, orderCarInfoService.updateByIdWithHistory(new OrderCarInfo().setId(1L).setExitOperAccount("op")));
        assertEquals(1, orderCarInfoService.updateByIdWithHistory(new OrderCarInfo().setId(2L).setExitOperAccount("op")));
        assertEquals("op", jdbc.queryForObject("SELECT exit_oper_account FROM ice_order_car_info WHERE id = 1", String.class));
        assertEquals("op", jdbc.queryForObject("SELECT exit_oper_account FROM ice_order_car_info_" + oldest + " WHERE id = 2", String.class));
        // Only the field that was set changes; enter_no keeps its value.
        assertEquals("old", jdbc.queryForObject("SELECT enter_no FROM ice_order_car_info_" + oldest + " WHERE id = 2", String.class));
        assertEquals(0, orderCarInfoService.updateByIdWithHistory(new OrderCarInfo().setId(9L).setExitOperAccount("op")));
    }
}
