/*
 * Tests the multiple-car billing strategy, which decides whether a car sharing a multiple-vehicle
 * arrangement with a partner car owes a temporary charge and over what span. Each case builds a
 * context with the feature on and 15 free minutes, then varies the bill type, the two cars' entry
 * and exit times and free-time deduction. It checks the charge flag, the status-switch flag and
 * the bill start and end times.
 */
package com.ellerix.order;

import com.ellerix.order.service.strategy.MultipleCarBillStrategy;
import com.ellerix.order.service.strategy.MultipleCarBillStrategy.MultipleCarCalculationContext;
import com.ellerix.order.service.strategy.MultipleCarBillStrategy.MultipleCarCalculationResult;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Multiple-car billing. Times are minutes from 10:00; the free time is 15 minutes.
 */
class MultipleCarBillStrategyTest extends SpringTestBase {

    /**
     * at(minute) adds whole minutes to this instant, so at(15) is exactly 15 minutes after at(0).
     */
    private static final long BASE = 1_800_000_000_000L;

    @Autowired
    private MultipleCarBillStrategy strategy;

    private static Date at(int minute) {
        return new Date(BASE + minute * 60_000L);
    }

    /**
     * Returns the builder, not the context, so a test can override one field before build(); a
     * null partnerExit leaves the partner's exit time unset.
     */
    private static MultipleCarCalculationContext.MultipleCarCalculationContextBuilder context(
            Integer billType, int currentEnter, int currentExit, int partnerEnter, Integer partnerExit) {
        return MultipleCarCalculationContext.builder()
                .isMultipleVehicles(1).multipleTime(15).multipleBillType(billType)
                .currentEnterTime(at(currentEnter)).currentExitTime(at(currentExit))
                .partnerEnterTime(at(partnerEnter)).partnerExitTime(partnerExit == null ? null : at(partnerExit));
    }

    @Test
    void billTypeOneChargesWhenCurrentCarLeavesFirst() {
        // Bill type 1: the current car (10 to 60) leaves while the partner (0 to 120) stays, so it
        // is charged and its status switched. The bill runs from the partner's entry plus the 15
        // free minutes to the current car's exit.
        MultipleCarCalculationResult result = strategy.calculateBilling(context(1, 10, 60, 0, 120).build());
        assertTrue(result.isTempCharge());
        assertTrue(result.isNeedStatusSwitch());
        assertEquals(at(15), result.getBillStartTime());
        assertEquals(at(60), result.getBillEndTime());

        // A partner with no exit time also counts as staying. Leaving at the same minute, 60, is
        // not leaving first, and a current car that outlasts its partner is not charged.
        assertTrue(strategy.calculateBilling(context(1, 10, 60, 0, null).build()).isTempCharge());
        assertFalse(strategy.calculateBilling(context(1, 10, 60, 0, 60).build()).isTempCharge());
        assertFalse(strategy.calculateBilling(context(1, 0, 120, 10, 60).build()).isTempCharge());
    }

    @Test
    void billTypeTwoChargesOnlyWhenCurrentCarEnteredLater() {
        // Bill type 2: the current car entered at 10, after the partner's 0, so it is charged from
        // 0 + 15 to its own exit at 120, with no status switch.
        MultipleCarCalculationResult result = strategy.calculateBilling(context(2, 10, 120, 0, 60).build());
        assertTrue(result.isTempCharge());
        assertFalse(result.isNeedStatusSwitch());
        assertEquals(at(15), result.getBillStartTime());
        assertEquals(at(120), result.getBillEndTime());

        // Entering at the same minute as the partner is not entering later.
        assertFalse(strategy.calculateBilling(context(2, 0, 120, 0, 60).build()).isTempCharge());
    }

    @Test
    void noDeductionStartsTheBillAtPartnerEntry() {
        // Without free-time deduction the start falls back to the partner's entry: at(0) instead
        // of at(15).
        MultipleCarCalculationResult result = strategy.calculateBilling(
                context(1, 10, 60, 0, 120).deductFreeTimeInBilling(false).build());
        assertEquals(at(0), result.getBillStartTime());
    }

    @Test
    void noChargeWhenDisabledTimesMissingOverlapFreeOrBillTypeUnknown() {
        // A null context still yields a result object, with no charge.
        assertFalse(strategy.calculateBilling(null).isTempCharge());
        assertFalse(strategy.calculateBilling(context(1, 10, 60, 0, 120).isMultipleVehicles(0).build()).isTempCharge());
        assertFalse(strategy.calculateBilling(context(1, 10, 60, 0, 120).isMultipleVehicles(null).build()).isTempCharge());
        // Missing the current exit or the partner's entry ends in no charge.
        assertFalse(strategy.calculateBilling(context(1, 10, 60, 0, 120).currentExitTime(null).build()).isTempCharge());
        assertFalse(strategy.calculateBilling(context(1, 10, 60, 0, 120).partnerEnterTime(null).build()).isTempCharge());
        // The cars overlap from minute 50 to 60: within the free time.
        assertFalse(strategy.calculateBilling(context(1, 50, 60, 0, 120).build()).isTempCharge());
        // The partner left before the current car came.
        assertFalse(strategy.calculateBilling(context(2, 70, 120, 0, 60).build()).isTempCharge());
        // Bill types other than 1 and 2, and a null one, charge nothing.
        assertFalse(strategy.calculateBilling(context(3, 10, 60, 0, 120).build()).isTempCharge());
        assertFalse(strategy.calculateBilling(context(null, 10, 60, 0, 120).build()).isTempCharge());
    }
}
