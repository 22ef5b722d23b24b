/*
 * Number helpers that accept null: a null Integer becomes 0 or a given default, and text becomes a
 * BigDecimal.
 */
package com.ellerix.common.utils;

import java.math.BigDecimal;

public class NumberUtils {

    public static int toPrimitive(Integer value) {
        return toPrimitive(value, 0);
    }

    public static int toPrimitive(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }

    /**
     * A null or blank text is 0.
     */
    public static BigDecimal parseDecimal(String value) {
        // Trims before parsing, so " 1.50 " gives 1.50; text that is not numeric throws
        // NumberFormatException.
        return StringUtils.isBlank(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }
}
