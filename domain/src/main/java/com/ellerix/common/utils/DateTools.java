/*
 * Static date and duration helpers; each call builds its own SimpleDateFormat.
 */
package com.ellerix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTools {

    /**
     * Milliseconds as yyyy-MM-dd HH:mm:ss.
     */
    public static String getFormat(long millis) {
        // Milliseconds become a Date and are formatted in the JVM's default time zone.
        return getFormat("yyyy-MM-dd HH:mm:ss", new Date(millis));
    }

    public static String getFormat(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Now in epoch seconds.
     */
    public static long unixTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * A duration in seconds as text, such as 2小时5分10秒.
     */
    public static String secondToSecondsTime(int seconds) {
        StringBuilder text = new StringBuilder();
        int hours = seconds / 3600;
        // Takes the remainder after whole hours. Example: 7510 seconds gives hours 2, minutes 5
        // and seconds 10, so the text is 2小时5分10秒.
        int minutes = seconds % 3600 / 60;
        if (hours > 0) {
            text.append(hours).append("小时");
        }
        if (minutes > 0) {
            text.append(minutes).append("分");
        }
        // Seconds are always written, even when zero: 0 gives 0秒 and 60 gives 1分0秒.
        return text.append(seconds % 60).append("秒").toString();
    }
}
