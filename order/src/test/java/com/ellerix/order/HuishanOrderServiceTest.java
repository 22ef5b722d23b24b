/*
 * Exercises the Huishan order service end to end on an emptied ice_huishan_order table: add, read
 * by id, modify, look up by park id and record id, then remove.
 */
package com.ellerix.order;

import com.ellerix.order.domain.entity.HuishanOrder;
import com.ellerix.order.service.HuishanOrderService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Huishan orders.
 */
class HuishanOrderServiceTest extends SpringTestBase {

    @Autowired
    private HuishanOrderService huishanOrderService;

    @Test
    void addsGetsModifiesFindsByRecordAndRemoves() {
        clear("ice_huishan_order");
        HuishanOrder order = new HuishanOrder();
        order.setParkId(7);
        order.setRecordId("R-1");
        order.setPlateNum("粤B12345");
        assertTrue(huishanOrderService.addHuishanOrder(order));
        // The insert writes the generated id back into the entity.
        long id = order.getId();
        assertEquals("粤B12345", huishanOrderService.getHuishanOrderById(id).getPlateNum());
        // The create time is filled in on add, though the test never set it.
        assertNotNull(huishanOrderService.getHuishanOrderById(id).getCreateTime());

        order.setPlateNum("粤B54321");
        assertTrue(huishanOrderService.modifyHuishanOrder(order));
        assertEquals("粤B54321", huishanOrderService.getHuishanOrderByRecordId(7, "R-1").getPlateNum());
        // Modify fills in the update time.
        assertNotNull(huishanOrderService.getHuishanOrderById(id).getUpdateTime());
        // The record id alone is not enough: park 8 with the same record id finds nothing.
        assertNull(huishanOrderService.getHuishanOrderByRecordId(8, "R-1"));

        assertTrue(huishanOrderService.removeHuishanOrderById(id));
        // After removal the lookup by id gives null.
        assertNull(huishanOrderService.getHuishanOrderById(id));
    }
}
