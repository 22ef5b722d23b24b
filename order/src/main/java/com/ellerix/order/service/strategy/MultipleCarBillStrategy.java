/*
 * Decides whether a vehicle record that is paired with a partner plate should be charged, and over
 * what time window. Callers fill a context with both records' entry and exit times and the group's
 * settings, call calculateBilling, and act on the returned result; the strategy keeps no state
 * between calls. The check runs in this order: the feature must be enabled and the times present,
 * then the overlap of the two stays is compared with the free minutes, and then the bill type
 * picks the rule that produces a charge window.
 */
package com.ellerix.order.service.strategy;

import java.util.Date;

import lombok.Builder;
import lombok.Data;

import org.springframework.stereotype.Service;

/**
 * 一车多入计费策略 (Multiple Car Billing Strategy)
 *
 * 独立的一车多入计费算法。
 * 输入：MultipleCarCalculationContext（包含当前记录和伙伴记录的进出场时间）
 * 输出：MultipleCarCalculationResult（计费建议：是否收费、开始时间、结束时间）
 */
@Service
public class MultipleCarBillStrategy {

    /**
     * 一车多入计算上下文
     *
     * 包含所有需要的输入数据。
     */
    @Data
    @Builder
    public static class MultipleCarCalculationContext {
        /**
         * 车场ID
         */
        private Long parkId;

        /**
         * 包期组ID
         */
        private String cardGroupId;

        /**
         * 当前车牌号
         */
        private String currentPlate;

        /**
         * 当前记录的进场时间
         */
        private Date currentEnterTime;

        /**
         * 当前记录的出场时间
         */
        private Date currentExitTime;

        /**
         * 伙伴车牌号（一车多入匹配）
         */
        private String partnerPlate;

        /**
         * 伙伴的进场时间
         */
        private Date partnerEnterTime;

        /**
         * 伙伴的出场时间（null=在场）
         */
        private Date partnerExitTime;

        /**
         * 是否启用一车多入：null或0-不启用
         */
        private Integer isMultipleVehicles;

        /**
         * 一车多入免费时间（分钟）
         */
        private Integer multipleTime;

        /**
         * 一车多入费用类型：1-伙伴车出场，2-伙伴车进场
         */
        private Integer multipleBillType;

        /**
         * 计费时是否扣除免费时间（null视为是）
         */
        private Boolean deductFreeTimeInBilling;

        /**
         * 获取一车多入免费时间（分钟）
         */
        public Integer getMultipleFreeTime() {
            // Returns the same field as getMultipleTime, so both getters give the same minutes.
            return multipleTime;
        }
    }

    /**
     * 一车多入计算结果
     *
     * 包含计费算法的输出：是否收费、开始时间、结束时间等。
     */
    @Data
    @Builder
    public static class MultipleCarCalculationResult {
        /**
         * 是否应该收费（一车多入匹配且满足条件）
         */
        private boolean isTempCharge;

        /**
         * 计费周期开始时间
         */
        private Date billStartTime;

        /**
         * 计费周期结束时间
         */
        private Date billEndTime;

        /**
         * 是否需要状态变化（是否应该执行状态切换）
         */
        private boolean needStatusSwitch;
    }

    /**
     * 计算一车多入费用建议
     *
     * 调用者应该基于返回的 MultipleCarCalculationResult 执行相应的业务逻辑。
     *
     * @param context 一车多入计算上下文
     * @return MultipleCarCalculationResult 计费建议
     */
    public MultipleCarCalculationResult calculateBilling(MultipleCarCalculationContext context) {
        // 基本检查
        if (context == null) {
            // A null context gives a no-charge result with null bill times and needStatusSwitch
            // false, like every other early return here.
            return MultipleCarCalculationResult.builder().isTempCharge(false).build();
        }

        // Only null or 0 disables the check; any other value, including a negative one, enables
        // it.
        if (context.getIsMultipleVehicles() == null || context.getIsMultipleVehicles() == 0) {
            return MultipleCarCalculationResult.builder().isTempCharge(false).build();
        }

        // 前置检查：时间必需
        if (context.getCurrentEnterTime() == null
                || context.getCurrentExitTime() == null
                || context.getPartnerEnterTime() == null) {
            // The partner exit time may be null, which means the partner is still parked; the code
            // below handles that case.
            return MultipleCarCalculationResult.builder().isTempCharge(false).build();
        }

        // ===== 免费时间从context中读取 =====
        // 优先使用multipleTime，降级使用multipleFreeTime
        int multipleFreeTimeMinutes = 0;
        if (context.getMultipleTime() != null) {
            // If the free time is unset it counts as 0, so any overlap of one full minute or more
            // is charged.
            multipleFreeTimeMinutes = context.getMultipleTime();
        } else if (context.getMultipleFreeTime() != null) {
            multipleFreeTimeMinutes = context.getMultipleFreeTime();
        }

        // 计算重叠时段（处理伙伴出场早于当前车的情况）
        // 重叠: max(当前车进场, 伙伴进场) 到 min(当前车出场, 伙伴出场)
        Date startTime = context.getCurrentEnterTime().after(context.getPartnerEnterTime())
                ? context.getCurrentEnterTime() : context.getPartnerEnterTime();
        // A null partner exit leaves the current exit as the overlap end. Example: current
        // 10:00–12:00 and partner 09:00–11:00 give an overlap of 10:00–11:00.
        Date endTime = (context.getPartnerExitTime() != null
                && context.getPartnerExitTime().before(context.getCurrentExitTime()))
                ? context.getPartnerExitTime() : context.getCurrentExitTime();

        // If the intervals only touch, with end equal to start, the check passes and the duration
        // is 0.
        if (endTime.before(startTime)) {
            return MultipleCarCalculationResult.builder().isTempCharge(false).build();
        }

        // 检查重叠时长是否超过免费时间
        long durationMillis = endTime.getTime() - startTime.getTime();
        // Integer division truncates, so an overlap of 30 min 59 s counts as 30 minutes.
        long durationMinutes = durationMillis / (60 * 1000);

        // Example: with 30 free minutes, a 60-minute overlap goes on to charging, while an overlap
        // of exactly 30 minutes stays free.
        if (durationMinutes <= multipleFreeTimeMinutes) {
            // 重叠时长在免费额度内 → 免费放行
            return MultipleCarCalculationResult.builder().isTempCharge(false).build();
        }

        // ===== 重叠时长超过免费时间 → 超出免费额度的时间部分需要收费 =====

        // 扣除免费时间：deductFreeTimeInBilling为空或true时，伙伴进场时间加上免费时间
        boolean shouldDeductFreeTime = (context.getDeductFreeTimeInBilling() == null
                || context.getDeductFreeTimeInBilling());
        // The bill start below is partner entry plus these milliseconds, not the overlap start.
        // Example: partner in at 09:00, current in at 10:00 and 30 free minutes give a bill start
        // of 09:30, which is before the current car's entry.
        long freeTimeMillis = shouldDeductFreeTime ? multipleFreeTimeMinutes * 60 * 1000L : 0L;

        // 调整后的计费开始时间：伙伴进场时间 + 免费时间
        Date adjustedBillStartTime = new Date(context.getPartnerEnterTime().getTime() + freeTimeMillis);

        // 当前车先于伙伴车出场（或伙伴车还在场）
        boolean currentLeavesFirst = (context.getPartnerExitTime() == null
                || context.getCurrentExitTime().before(context.getPartnerExitTime()));

        // Type 1 charges only when the current car exits strictly before the partner or the
        // partner is still parked. Equal exit times give no charge.
        if (Integer.valueOf(1).equals(context.getMultipleBillType())) {
            // 规则 A：当前车比伙伴车早出场（或伙伴车在场）时，产生费用并需要状态切换
            if (!currentLeavesFirst) {
                return MultipleCarCalculationResult.builder().isTempCharge(false).build();
            }

            // Only this path sets needStatusSwitch to true.
            return MultipleCarCalculationResult.builder()
                    .isTempCharge(true)
                    .billStartTime(adjustedBillStartTime)
                    .billEndTime(context.getCurrentExitTime())
                    .needStatusSwitch(true)
                    .build();

        } else if (Integer.valueOf(2).equals(context.getMultipleBillType())) {
            // 规则 B：当前车晚于伙伴车进场时产生费用
            if (!context.getCurrentEnterTime().after(context.getPartnerEnterTime())) {
                // Type 2 needs the current entry to be strictly after the partner entry, so
                // entries at the same instant are not charged.
                return MultipleCarCalculationResult.builder().isTempCharge(false).build();
            }

            // needStatusSwitch is left at false here. Any bill type other than 1 or 2 falls
            // through to a no-charge result.
            return MultipleCarCalculationResult.builder()
                    .isTempCharge(true)
                    .billStartTime(adjustedBillStartTime)
                    .billEndTime(context.getCurrentExitTime())
                    .build();
        }

        // 未知的 multipleBillType
        return MultipleCarCalculationResult.builder().isTempCharge(false).build();
    }
}
