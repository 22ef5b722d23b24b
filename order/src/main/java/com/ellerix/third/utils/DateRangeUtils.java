package com.ellerix.third.utils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Time ranges of the statistics, in epoch seconds and the JVM's time zone.
 */
public class DateRangeUtils {

    private static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static long toSeconds(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    public static int getHour(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).getHour();
    }

    /**
     * Now, cut to the hour.
     */
    public static long getNowHourTime() {
        return toSeconds(LocalDateTime.now().truncatedTo(ChronoUnit.HOURS));
    }

    /**
     * A yyyy-MM-dd HH:mm:ss time, cut to the hour.
     */
    public static long getTimeHourTime(String time) {
        return toSeconds(LocalDateTime.parse(time, TIME_FORMATTER).truncatedTo(ChronoUnit.HOURS));
    }

    public static long getNextTimeHourTime(long time, int hours) {
        return time + hours * 3600L;
    }

    /**
     * The hour mark n hours ago.
     */
    public static long getNHourTime(int hours) {
        return getNextTimeHourTime(getNowHourTime(), -hours);
    }

    public static long getYesterdayHourTime(int hours) {
        return getNHourTime(hours);
    }

    public static long get24HourTime() {
        return getNHourTime(24);
    }

    /**
     * The hours of day of the last 24 hours, oldest first: at 10:xx, 10..23 then 0..9.
     */
    public static List<Integer> get24Hours() {
        int hour = LocalDateTime.now().getHour();
        List<Integer> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add((hour + i) % 24);
        }
        return hours;
    }

    public static List<Integer> get24DayHours() {
        List<Integer> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i);
        }
        return hours;
    }

    /**
     * The hours of today before the current one.
     */
    public static List<Integer> getNowHours() {
        List<Integer> hours = new ArrayList<>();
        for (int i = 0; i < LocalDateTime.now().getHour(); i++) {
            hours.add(i);
        }
        return hours;
    }

    public static long getTodayTime() {
        return getDayTime(0);
    }

    /**
     * 00:00 of the day that lies days days back.
     */
    public static long getDayTime(int days) {
        return LocalDate.now().minusDays(days).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * The dates, yyyy-MM-dd, from days days back to yesterday.
     */
    public static List<String> getDays(int days) {
        List<String> dates = new ArrayList<>();
        for (int i = days; i > 0; i--) {
            dates.add(LocalDate.now().minusDays(i).toString());
        }
        return dates;
    }

    public static int getDaysOfMonth(Date date) {
        return YearMonth.from(date.toInstant().atZone(ZoneId.systemDefault())).lengthOfMonth();
    }

    /**
     * Each date, yyyy-MM-dd, of a yyyy-MM month.
     */
    public static List<String> getMonthDays(String month) {
        YearMonth yearMonth = YearMonth.parse(month);
        List<String> dates = new ArrayList<>();
        for (int day = 1; day <= yearMonth.lengthOfMonth(); day++) {
            dates.add(yearMonth.atDay(day).toString());
        }
        return dates;
    }

    /**
     * The keys yyyy_q of the history tables, one per quarter from start's through the current one,
     * oldest first.
     */
    public static List<String> getYearQuarterRangeTableName(Date start) {
        LocalDate date = start.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate quarter = LocalDate.of(date.getYear(), (date.getMonthValue() - 1) / 3 * 3 + 1, 1);
        List<String> keys = new ArrayList<>();
        for (; !quarter.isAfter(LocalDate.now()); quarter = quarter.plusMonths(3)) {
            keys.add(quarter.getYear() + "_" + ((quarter.getMonthValue() - 1) / 3 + 1));
        }
        return keys;
    }
}
