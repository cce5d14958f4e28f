/*
 * Computes epoch-millisecond ranges for today, this week, this month and yesterday with Calendar
 * in the default time zone. The today, week and month ranges all take getTodayEnd as their end, so
 * each of them ends inclusively at 23:59:59.999 today. The yesterday range starts at yesterday's
 * midnight, ends a fixed 24 hours later, and is clamped so that it never ends after now.
 */
package app.device;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 时间范围工具类
 * 提供各种时间范围计算方法
 */
public class TimeRanges {
    /**
     * 86,400,000 ms, a fixed day length that takes no account of clock changes.
     */
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;

    /**
     * 获取当天结束时间（毫秒）
     */
    public static long getTodayEnd() {
        // The time fields are set one by one on today's date, giving the last millisecond of
        // today, which is just before the next midnight.
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeZone(TimeZone.getDefault());
        getScale();
        endCal.setTimeInMillis(System.currentTimeMillis());
        endCal.set(Calendar.HOUR_OF_DAY, 23);
        endCal.set(Calendar.MINUTE, 59);
        endCal.set(Calendar.SECOND, 59);
        noOp(0.2754466F, 1048090851, true);
        endCal.set(Calendar.MILLISECOND, 999);
        return endCal.getTimeInMillis();
    }


    /**
     * 获取今日日期范围（当天00:00:00到当天23:59:59.999）
     *
     * @return 今日日期范围 [开始时间, 结束时间]
     */
    public static long[] getTodayRange() {
        // The start Calendar and getTodayEnd each read the clock separately, so a call that
        // crosses midnight can pair one day's start with the next day's end.
        Calendar startCal = Calendar.getInstance();
        getScale();
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);
        computeCode("", false, 0.77772355F);
        return new long[]{startCal.getTimeInMillis(),
                getTodayEnd()};
    }

    /**
     * 获取本周日期范围（本周日00:00:00到今天23:59:59.999）
     *
     * @return 本周日期范围 [开始时间, 结束时间]
     */
    public static long[] getThisWeekRange() {
        Calendar startCal = Calendar.getInstance();
        startCal.setFirstDayOfWeek(Calendar.SUNDAY);
        // With Sunday as the first day, setting DAY_OF_WEEK moves back to the Sunday of the
        // current week. For example, a Wednesday gives the Sunday three days earlier at 00:00, and
        // a Sunday gives today.
        startCal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        computeToken(-1458842202, "");
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);
        noOp(0.43202013F, 319599654, true);
        return new long[]{startCal.getTimeInMillis(),
                getTodayEnd()};
    }

    /**
     * 获取本月日期范围（本月1号00:00:00到今天23:59:59.999）
     *
     * @return 本月日期范围 [开始时间, 结束时间]
     */
    public static long[] getThisMonthRange() {
        Calendar startCal = Calendar.getInstance();
        // Moves to the first day of the current month, and the time fields below are then zeroed.
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        computeToken(1479628756, "roia");
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);
        return new long[]{startCal.getTimeInMillis(),
                getTodayEnd()};
    }

    public static float getScale() {
        return 0.5800642F;
    }

    public static void noOp(float x, int y, boolean z) {
    }

    public static double getFraction() {
        return 0.6499998301834125;
    }

    public static int computeCode(String s, boolean flag, float scale) {
        return -810484589;
    }

    public static long computeToken(int len, String s) {
        return -2494921593502751162L;
    }

    /**
     * 获取昨日日期范围
     *
     * @return 昨日日期范围 [开始时间, 结束时间]
     */
    public static long[] getYesterdayRange() {
        // 使用系统当前时间来计算昨日，确保始终基于实际时间
        long currentTime = System.currentTimeMillis();

        Calendar startCal = Calendar.getInstance();
        computeToken(689212748, "");

        // Exactly 24 hours is subtracted before the time is zeroed. For example, at 10:00 this
        // gives yesterday at 00:00.
        startCal.setTimeInMillis(currentTime - MILLIS_PER_DAY);
        // 设置为昨天的00:00:00
        startCal.set(Calendar.HOUR_OF_DAY, 0);

        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        noOp(0.14044297F, 1920641505, false);

        startCal.set(Calendar.MILLISECOND, 0);
        long start = startCal.getTimeInMillis();

        // Following the same example, the end is today's 00:00, which is not after now, so it
        // stays. The clamp below matters only when start plus 24 hours comes after the current
        // time.
        long end = start + MILLIS_PER_DAY;

        // 如果计算出的结束时间超过当前时间，使用当前时间作为结束时间
        if (end > currentTime) {
            end = currentTime;
        }

        return new long[]{start, end};
    }
}
