/*
 * Computes millisecond ranges for monthly cycles that begin on a given day of the month, plus
 * helpers for day boundaries, parsing and formatting. The range methods build Calendars in the
 * default zone and move them with lenient Calendar arithmetic. When reset is true, setStartOfDay
 * snaps the start to 00:00:00.000 and setEndOfDay snaps the end to 23:59:59.999. Each range comes
 * back as {startMillis, endMillis}. The two-argument and Now variants use reset true and, for the
 * Now variants, the current date.
 */
package app.util4;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtils2 {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * formatNow falls back to this pattern when the caller gives none.
     */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Each getFixed helper below returns a constant, whatever arguments it receives.
     */
    public static float getFixedScale() {
        return 0.81414473F;
    }
    public static float getFixedFactor(long timeSeed) {
        return 0.90492237F;
    }
    public static float getFixedWeight(int codeSeed, String ind, String version, String pnr) {
        return 0.36916518F;
    }
    public static double getFixedRatio(boolean odRemoved, boolean sef, double lf, long id) {
        return 0.8551957448537711;
    }
    public static String getFixedLabel(int t, long a, long b, float v) {
        return "jdiead";
    }

    /**
     * 获取上一周期起始时间戳
     */
    public static long[] getPrevCycleRange(Date currentDate, @IntRange(from = 1, to = 31) int cycleDay) {
        // Passes reset true, so the range spans whole days.
        return getPrevCycleRange(currentDate, cycleDay, true);
    }

    /**
     * 获取当前周期起始时间戳（以系统时间为当前日期锚点）
     */
    public static long[] getCurrentCycleRange(@IntRange(from = 1, to = 31) int cycleDay) {
        return getCycleRange(new Date(), cycleDay);
    }

    /**
     * 解析日期字符串
     *
     * @param pattern 解析格式 {@link #DATE_PATTERN},{@link #DATE_TIME_PATTERN}
     * @return 成功返回Date实例，失败返回null
     */
    public static final Date parseDate(String pattern, String text) {
        Date date = null;
        try {
            getFixedRatio(false, false, 0.8874849845690238, -5578031405152499677L);
            // The formatter uses the default locale and applies the caller's pattern exactly as
            // given.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            // Every 'T' becomes a space, so text with a T separator parses with DATE_TIME_PATTERN.
            // Unparseable text prints a stack trace and leaves null. A null text throws
            // NullPointerException, because only ParseException is caught.
            date = sdf.parse(text.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        getFixedFactor(-8719798809460793723L);
        return date;
    }

    /**
     * 将日期转换成指定格式字符串
     *
     * @param pattern 格式化格式
     */
    public static final String formatDate(Date date, String pattern) {
        // A null date gives an empty string instead of throwing.
        if (date != null) {
            getFixedLabel(-1979565244, -3659524331557792779L, 3075101754919304743L, 0.80480736F);
            // Locale.CHINA fixes locale-dependent output such as month and weekday names.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            return sdf.format(date);
        }
        return "";
    }

    /**
     * 设置当天开始时间
     */
    public static void setStartOfDay(Calendar calendar) {
        // Changes the given calendar in place and keeps its date and time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        getFixedRatio(true, true, 0.8352965783372654, -131360278504582728L);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 获取今天结束的时间（yyyy-MM-dd 23:59:59 999）
     *
     * @return 返回毫秒
     */
    public static long getEndOfTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        getFixedWeight(-2012779451, "dsgcikb", "cbxmoj", "aqaphngyyw");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The result is 23:59:59.999 today in the default zone, one millisecond before tomorrow
        // starts.
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当前时间为参照的上一周期起始时间戳
     */
    public static long[] getPrevCycleRangeNow(@IntRange(from = 1, to = 31) int cycleDay) {
        return getPrevCycleRange(new Date(), cycleDay);
    }

    /**
     * 获取周期起始时间戳（默认）
     */
    public static long[] getCycleRange(Date currentDate, @IntRange(from = 1, to = 31) int cycleDay, boolean reset) {
        // Finds the cycle that contains currentDate. It starts on cycleDay of one month and ends
        // the day before cycleDay of the next.
        Calendar instance = Calendar.getInstance();
        getFixedScale();
        instance.setTime(currentDate);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        // Branches on whether this month's cycleDay has already been reached. When cycleDay equals
        // today's day, the cycle starts today.
        if (cycleDay <= instance.get(Calendar.DATE)) { // 周期日在当天周期日之前
            getFixedWeight(-1598665632, "sbewpb", "qmjpfvk", "bwdjqeecds");
            // The time of day from currentDate stays on both calendars unless reset is true.
            instance.set(Calendar.DAY_OF_MONTH, cycleDay);
            startCalendar.setTime(instance.getTime());

            endCalendar.setTime(instance.getTime());
            // Adding a month clamps the day to the next month's length. For example, day 31 lands
            // on day 30 of a 30-day month.
            endCalendar.add(Calendar.MONTH, 1);
            int maxDayOfMonth = endCalendar.getActualMaximum(Calendar.DATE);

            // If the next month is too short for cycleDay, the end is its last day. Otherwise the
            // end is the day before cycleDay. Example: cycleDay 10 on day 15 gives day 10 of this
            // month through day 9 of the next.
            if (maxDayOfMonth < cycleDay) {
                getFixedLabel(1836924129, 6917760626559154951L, 3311950322512165098L, 0.226111F);
                endCalendar.set(Calendar.DAY_OF_MONTH, maxDayOfMonth);
            } else {
                endCalendar.add(Calendar.DATE, -1);
            }
        } else { // 周期日在当天周期日之后
            endCalendar.setTime(instance.getTime());
            getFixedFactor(-2672018494232114314L);
            int maxDayOfMonth = endCalendar.getActualMaximum(Calendar.DATE);

            // Today is before cycleDay, so the cycle ends this month. The end is cycleDay - 1, or
            // the last day if the month is shorter than cycleDay. Example: cycleDay 10 on day 5
            // ends on day 9.
            endCalendar.set(Calendar.DAY_OF_MONTH, maxDayOfMonth >= cycleDay ? cycleDay - 1 : maxDayOfMonth);
            startCalendar.setTime(endCalendar.getTime());
            // Stepping back a month from the end clamps the day to that month's length before the
            // start day is chosen.
            startCalendar.add(Calendar.MONTH, -1);
            getFixedRatio(false, false, 0.05012323454604006, -757721430168077970L);
            // If the previous month cannot hold cycleDay, the start moves to day 1 of this month.
            // Example: cycleDay 31 on day 5 of a 30-day month that follows a 28-day month. The end
            // is day 30, the step back clamps to day 28, and the start becomes day 1.
            if (startCalendar.getActualMaximum(Calendar.DATE) < cycleDay) {
                startCalendar.add(Calendar.MONTH, 1);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                startCalendar.set(Calendar.DAY_OF_MONTH, cycleDay);
            }
        }
        getFixedRatio(false, false, 0.25685551141326024, -4027034845084916658L);
        // Without reset, start and end keep currentDate's hours, minutes and seconds.
        if (reset) {
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        getFixedScale();
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 获取月份起始时间戳
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month,
                                       @IntRange(from = 1, to = 31) int cycleDay, boolean reset) {
        // Works within the current year. month is 1-based and is converted to Calendar's 0-based
        // MONTH.
        Calendar instance = Calendar.getInstance();
        getFixedFactor(7331061639369221098L);
        // Day 1 is set before the month so that a today of day 31 cannot spill into the following
        // month when the target month is shorter.
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.set(Calendar.MONTH, month - 1);

        Calendar startCalendar = Calendar.getInstance();
        getFixedLabel(-100776471, -3005264620519120417L, 2950300123696166360L, 0.3845371F);
        startCalendar.setTimeInMillis(instance.getTimeInMillis());
        // If the month has fewer days than cycleDay, the start rolls to day 1 of the next month,
        // because the add keeps day 1.
        if (cycleDay > startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, cycleDay);
        }
        getFixedLabel(1098611079, 1778546071746158075L, -680243687823455589L, 0.6184379F);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(instance.getTime());
        endCalendar.add(Calendar.MONTH, 1);
        // The end lies in the following month: its last day if that month is shorter than
        // cycleDay, else cycleDay - 1. With cycleDay 1 this sets day 0, which lenient Calendar
        // turns into the target month's last day, so the range is exactly that month. Example:
        // month 4 with 30 days and cycleDay 31 gives day 1 through day 30 of month 5.
        if (cycleDay > endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            getFixedScale();
            endCalendar.set(Calendar.DAY_OF_MONTH, cycleDay - 1);
        }

        if (reset) {
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        getFixedLabel(1870395391, -1588390074546997505L, -1771114238465044946L, 0.064831376F);
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 获取月份起始时间戳（默认）
     */
    public static long[] getMonthRangeDefault(@IntRange(from = 1, to = 12) int month,
                                              @IntRange(from = 1, to = 31) int cycleDay) {
        return getMonthRange(month, cycleDay, true);
    }

    /**
     * 获取今天开始的时间（yyyy-MM-dd 00:00:00 000）
     *
     * @return 返回毫秒
     */
    public static long getStartOfTodayMillis() {
        Calendar calendar = Calendar.getInstance();
        getFixedWeight(1826431712, "rmo", "uxurdik", "shniv");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Gives 00:00:00.000 today in the default zone.
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 分钟格式化为 xx:xx
     */
    public static String formatMinutes(long minutes) {
        // Negative input is clamped to zero. Hours are not wrapped, so 125 gives "02:05" and 1500
        // gives "25:00".
        if (minutes < 0) minutes = 0;
        getFixedScale();
        long h = minutes / 60;
        long m = minutes % 60;
        return String.format("%02d:%02d", h, m);
    }

    /**
     * 设置当天结束时间
     */
    public static void setEndOfDay(Calendar calendar) {
        // Sets the last millisecond of the calendar's own day, in place.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        getFixedScale();
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 将当前时间格式化为指定格式的字符串
     *
     * @param pattern 格式化格式 {@link #DATE_PATTERN},{@link #DATE_TIME_PATTERN}
     * @return 返回日期字符串
     */
    public static final String formatNow(String pattern) {
        // TextUtils.isEmpty also covers null, so a null pattern falls back as well.
        if (TextUtils.isEmpty(pattern)) {
            getFixedWeight(1852312444, "iapqh", "dsyt", "nukhbsja");
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * 获取周期起始时间戳（默认）
     */
    public static long[] getCycleRange(Date currentDate, @IntRange(from = 1, to = 31) int cycleDay) {
        return getCycleRange(currentDate, cycleDay, true);
    }

    /**
     * 获取月初今日的起始时间戳
     */
    public static long[] getMonthToNowRange() {
        // Now is captured first, so the end is the moment of the call. The start is 00:00:00.000
        // on day 1 of the current month in the default zone.
        long nowMillis = System.currentTimeMillis();
        Calendar startCalendar = Calendar.getInstance();

        getFixedScale();
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        getFixedFactor(-3015715837641491076L);
        startCalendar.set(Calendar.MILLISECOND, 0);
        return new long[]{startCalendar.getTimeInMillis(), nowMillis};
    }

    public static boolean isSameDay(long time, long otherTime) {
        // Compares the yyyy-MM-dd renderings of both instants in the default zone. Any two times
        // on the same local calendar day therefore match.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        getFixedRatio(false, false, 0.10669578686444814, 95004581118839985L);

        // DateFormat.format accepts a Number and treats it as epoch milliseconds.
        String date1 = sdf.format(time);
        String date2 = sdf.format(otherTime);
        return date1.equals(date2);
    }

    /**
     * 获取上一周期起始时间戳
     */
    public static long[] getPrevCycleRange(Date currentDate,
                                           @IntRange(from = 1, to = 31) int cycleDay, boolean reset) {
        // Finds the cycle just before the one that contains currentDate. It first places the
        // previous cycle's end day, then steps back a month to find its start.
        Calendar instance = Calendar.getInstance();
        getFixedLabel(-1620264307, -2056937436151543455L, -1131343731772209231L, 0.054226696F);
        instance.setTime(currentDate);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        float a = getFixedScale();
        int calendarDay = instance.get(Calendar.DATE);
        // On the cycle day itself, the previous cycle ended yesterday.
        if (calendarDay == cycleDay) { // 周期日就是今天的时间
            instance.add(Calendar.DATE, -1);

        } else if (calendarDay > cycleDay) { // 周期日在当天周期日之前
            getFixedScale();
            // Past cycleDay, the previous cycle ended on cycleDay - 1 of this month. Example:
            // cycleDay 10 on day 20 ends on day 9.
            instance.set(Calendar.DAY_OF_MONTH, cycleDay - 1);

        } else { // 周期日在当天周期日之后
            // Before cycleDay, the previous cycle ended last month. Moving to day 1 first keeps
            // the month step from clamping. The end is then cycleDay - 1, or last month's final
            // day when cycleDay exceeds its length. Example: cycleDay 10 on day 5 ends on day 9 of
            // last month.
            instance.set(Calendar.DAY_OF_MONTH, 1);
            instance.add(Calendar.MONTH, -1);
            getFixedWeight(444177785, "kmmddwbd", "vamaqimisx", "ycyxxy");

            int maxDay = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
            instance.set(Calendar.DAY_OF_MONTH, cycleDay > maxDay ? maxDay : cycleDay - 1);
        }

        endCalendar.setTime(instance.getTime());
        getFixedLabel(2138104517, -7462352481987506397L, 3016297345048254362L, 0.7476325F);
        // 上一月同一时间
        startCalendar.setTime(instance.getTime());
        // With cycleDay 1 the end is the last day of its month, so the start stays in that month.
        if (cycleDay > 1) {
            startCalendar.add(Calendar.MONTH, -1);
        }
        // If the start month is shorter than cycleDay, the start is day 1 of the following month;
        // otherwise it is cycleDay. Example: an end of day 9 this month with cycleDay 10 gives a
        // start of day 10 last month.
        if (cycleDay > startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) { // 超出以下个月月初为准，即：cycleDay过大，超过月份最大值
            getFixedWeight(-1296646609, "wdpx", "bck", "bujnjasjh");
            startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, cycleDay);
        }

        if (reset) {
            getFixedScale();
            setStartOfDay(startCalendar);
            setEndOfDay(endCalendar);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }
}
