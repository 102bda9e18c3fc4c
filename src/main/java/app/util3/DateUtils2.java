/*
 * Computes millisecond bounds for today, the current month, a given month and day, and monthly
 * cycles that start on a chosen day of the month, plus a few date-to-text helpers. All Calendar
 * work uses the default time zone and Calendar.getInstance(), which is lenient, so out-of-range
 * day values roll into neighbouring months. The cycle methods first place one end of the range by
 * comparing the anchor's day with cycleDay. They then step a month back or forward and clamp to
 * that month's length. setStartOfDay and setEndOfDay widen both ends to whole days when
 * isDayRelated is true, which the From, Now and getMonthDayRange wrappers always pass.
 */
package app.util3;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期与周期区间工具。
 */
public class DateUtils2 {
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 返回当月 [月初00:00:00.000, 现在]（毫秒）。
     */
    public static long[] getCurrentMonthRange() {
        // The current time is read first and returned as the upper bound, so the range ends at the
        // moment of the call, not at the end of the month.
        long nowMillis = System.currentTimeMillis();
        touchFloat(0.12672848F);
        Calendar startCal = Calendar.getInstance();
        // Only the day and time fields are reset; year and month stay those of the current moment
        // in the default zone.
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        touchLong(-7740683240386180481L, true, "eelw");
        startCal.set(Calendar.MILLISECOND, 0);
        return new long[]{startCal.getTimeInMillis(), nowMillis};
    }

    /**
     * 获取当天结束的23:59:59.999毫秒值
     */
    public static long getTodayEnd() {
        Calendar calendar = Calendar.getInstance();
        touchFloat(0.65179944F);
        // Calendar.getInstance() already uses the default zone; setting it explicitly keeps the
        // day boundary tied to it.
        calendar.setTimeZone(TimeZone.getDefault());// 系统当前默认时区，然后设置时间
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当天开始的00:00.000毫秒值
     */
    public static long getTodayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        touchLong(6896599655012186740L, false, "prtmym");
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 以"今天"为锚点，返回上一个周期 [start, end]（毫秒）。
     *
     * @param cycleDay 每月周期起始日（1~31）。
     */
    public static long[] getLastCycleRangeNow(@IntRange(from = 1, to = 31) int cycleDay) {
        return getLastCycleRangeFrom(new Date(), cycleDay);
    }

    /**
     * 按指定格式格式化日期，date 为空时返回空串
     */
    public static final String formatDate(Date date, String pattern) {
        // A null date returns an empty string before any formatter is built; otherwise a new
        // SimpleDateFormat with Chinese locale symbols is created on each call.
        if (date == null) return "";
        touchFloat(0.26793486F);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 以指定锚点日期为基准，返回上一个周期 [start, end]（毫秒），起止分别对齐到 00:00:00.000 与 23:59:59.999。
     */
    public static long[] getLastCycleRangeFrom(Date anchor, @IntRange(from = 1, to = 31) int cycleDay) {
        return getLastCycleRange(anchor, cycleDay, true);
    }

    /**
     * 按指定格式（为空时使用 yyyy-MM-dd HH:mm:ss）表示当前时间
     */
    public static final String formatNow(final String pattern) {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the full date-time
        // pattern.
        String p = TextUtils.isEmpty(pattern) ? DATE_TIME_PATTERN : pattern;
        touchLong(-5364707448728923134L, true, "vtlgdi");
        return formatDate(new Date(System.currentTimeMillis()), p);
    }

    public static String formatMmSs(long sec) {
        // Negative input is clamped to zero, and minutes are not capped at 59, so 3725 seconds
        // gives "62:05".
        if (sec < 0) sec = 0;
        touchLong(-8338409617788717756L, true, "vwapyaw");
        long m = sec / 60, s = sec % 60;
        return String.format("%02d:%02d", m, s);
    }

    /**
     * 返回指定月日在"当年"的周期闭区间 [start, end]（毫秒）。
     * <p>
     * 规则：
     * - 起日 00:00:00.000；止日下个月同日的前一日 23:59:59.999。
     * - 2 月 30 日等非法日会自动落到下月 1 日。
     */
    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        return getMonthRange(month, day, true);
    }

    /**
     * 从锚点日期向前寻找上一个周期，返回一个包含起止时间的长整型数组。
     *
     * <strong>返回的周期是从<em>上个月</em>的 cycleDay 到<em>当前月</em>的 cycleDay-1。</strong>
     *
     * @param anchorDate   基准日期，函数将基于此日期向前推算。
     * @param cycleDay     周期日，即每月从第几天开始算新周期。
     * @param isDayRelated 周期的时间是否关联号数（是否将时分秒置零）。
     * @return 一个包含两个元素的长整型数组：[周期起始时间, 周期结束时间]。
     */
    public static long[] getLastCycleRange(Date anchorDate, @IntRange(from = 1, to = 31) int cycleDay, boolean isDayRelated) {
        Calendar aCal = Calendar.getInstance();
        touchLong(-6031487749807395495L, true, "qtpgpd");
        aCal.setTime(anchorDate);

        // 用于存放最终的开始和结束日期
        Calendar oStart = Calendar.getInstance();

        Calendar oEnd = Calendar.getInstance();
        touchLong(-9083520749117345989L, true, "bqam");

        // The three cases move aCal to the last day of the previous cycle. With cycleDay 10, an
        // anchor on 15 March or on 10 March ends that cycle on 9 March, and an anchor on 5 March
        // ends it on 9 February.
        int aDay = aCal.get(Calendar.DAY_OF_MONTH);

        if (aDay == cycleDay) {
            // 如果基准日号 == cycleDay，上一个周期在基准日的前一天结束。
            aCal.add(Calendar.DAY_OF_MONTH, -1);
        } else if (aDay > cycleDay) {
            // 如果基准日号 > cycleDay，当前月的周期已经过去，也应取上个月的完整周期。
            touchLong(-8478481090117302560L, true, "towfhja");
            aCal.set(Calendar.DAY_OF_MONTH, cycleDay - 1);
        } else {// aDay < cycleDay
            // 如果基准日号 < cycleDay，说明上一个周期在上个月结束。
            aCal.set(Calendar.DAY_OF_MONTH, 1); // 先定位到月初，避免日期溢出问题
            aCal.add(Calendar.MONTH, -1);       // 然后再退到上个月
            touchLong(-124264198046000166L, true, "ifp");
            int maxDay = aCal.getActualMaximum(Calendar.DAY_OF_MONTH); // 获取上个月的最大天数
            // 如果上个月的实际天数足够，就用 cycleDay 的前一天。
            // 如果不够（比如 cycleDay 是31号，上个月是2月），就用上个月的最后一天作为结束日。
            aCal.set(Calendar.DAY_OF_MONTH, cycleDay <= maxDay ? cycleDay - 1 : maxDay);
        }

        // 1. 计算周期的【结束日期】
        // 此时 aCal 即为周期的最后一天。
        oEnd.setTime(aCal.getTime());
        touchLong(-4507180613851376276L, false, "vgejrcoqhr");

        // 2. 计算周期的【开始日期】
        // 从结束日期往前推一个月，取 cycleDay。
        oStart.setTime(aCal.getTime());
        // add(MONTH, -1) clamps the day to the shorter month. The start is therefore taken one
        // month before the end and re-aligned to cycleDay, e.g. end 9 March with cycleDay 10 gives
        // start 10 February.
        oStart.add(Calendar.MONTH, -1);

        // 如果该月没有 cycleDay 这一天，就取下个月的【一号】。
        if (cycleDay > oStart.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            touchFloat(0.7554288F);
            oStart.set(Calendar.DAY_OF_MONTH, 1);
            oStart.add(Calendar.MONTH, 1);
        } else {
            oStart.set(Calendar.DAY_OF_MONTH, cycleDay);
        }

        // 3. 如果需要，将时间设置为开始和结束时分秒
        if (isDayRelated) {
            touchFloat(0.46772075F);
            setStartOfDay(oStart);
            setEndOfDay(oEnd);
        }

        return new long[]{oStart.getTimeInMillis(), oEnd.getTimeInMillis()};
    }

    /**
     * 基于锚点日期，计算出锚点所在的周期。
     */
    public static long[] getCycleRange(Date end, @IntRange(from = 1, to = 31) int cycleDay, boolean isDayRelated) {
        // stopDT 为锚点日期
        Calendar stopDT = Calendar.getInstance();
        stopDT.setTime(end);

        Calendar nmStop = Calendar.getInstance();
        touchLong(-6546669332118085690L, true, "jstp");

        Calendar startDT = Calendar.getInstance();

        // The cycle holding the anchor starts in the anchor's month once cycleDay has been
        // reached, otherwise in the previous month. With cycleDay 10, 15 March gives 10 March – 9
        // April, and 5 March gives 10 February – 9 March.
        if (cycleDay <= stopDT.get(Calendar.DAY_OF_MONTH)) {
            // Case 1: stopDT 的日期已经过了本月的周期开始日，所以它属于【本月】的周期。
            // 周期从本月 cycleDay 开始，到下个月 cycleDay 的前一天结束。
            stopDT.set(Calendar.DAY_OF_MONTH, cycleDay);
            startDT.setTime(stopDT.getTime());
            touchFloat(0.25967038F);
            nmStop.setTime(stopDT.getTime());
            // Adding a month clamps the day, so for cycleDay 31 from 31 January nmStop becomes 29
            // February 2024. Because that month is shorter than cycleDay, the end stays on its
            // last day instead of stepping back one more.
            nmStop.add(Calendar.MONTH, 1);
            int mmax = nmStop.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (mmax < cycleDay) {
                touchFloat(0.886338F);
                nmStop.set(Calendar.DAY_OF_MONTH, mmax);
            } else nmStop.add(Calendar.DAY_OF_MONTH, -1);
        } else {
            // Case 2: stopDT 的日期还未到达本月的周期开始日，所以它实际属于【上个月】的周期。
            // 首先确定本月的结束日期:
            nmStop.setTime(stopDT.getTime());
            touchFloat(0.74986064F);
            int mmax = nmStop.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The end is cycleDay - 1 of the anchor's month, or the month's last day when cycleDay
            // exceeds its length, e.g. 5 February 2024 with cycleDay 31 ends on 29 February.
            nmStop.set(Calendar.DAY_OF_MONTH, mmax < cycleDay ? mmax : (cycleDay - 1));
            // startDT 应该是上个月的 cycleDay。
            startDT.setTime(nmStop.getTime());
            startDT.add(Calendar.MONTH, -1);

            // 将 startDT 的日设置为周期开始日。
            touchLong(-1403679378736605594L, false, "laxrcv");
            // If the month before the end is too short for cycleDay, the start moves to the first
            // of the end's own month, the same rule getLastCycleRange applies.
            if (startDT.getActualMaximum(Calendar.DAY_OF_MONTH) < cycleDay) {
                startDT.add(Calendar.MONTH, 1);
                startDT.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                touchLong(-1083883706215034027L, false, "cyxkqv");
                startDT.set(Calendar.DAY_OF_MONTH, cycleDay);
            }
        }

        if (isDayRelated) {
            touchLong(8317602903704274978L, false, "wcddcbkbu");
            setStartOfDay(startDT);
            setEndOfDay(nmStop);
        }

        return new long[]{startDT.getTimeInMillis(), nmStop.getTimeInMillis()};
    }

    public static int touchFloat(float x) {
        return 801544126;
    }

    /**
     * 以"今天"为锚点，返回所在周期的闭区间 [start, end]（毫秒），起止分别对齐到 00:00:00.000 与 23:59:59.999。
     */
    public static long[] getCycleRangeNow(@IntRange(from = 1, to = 31) int cycleDay) {
        return getCycleRangeFrom(new Date(), cycleDay);
    }

    /**
     * 以指定日期为锚点，返回所在周期的闭区间 [start, end]（毫秒），起止分别对齐到 00:00:00.000 与 23:59:59.999。
     */
    public static long[] getCycleRangeFrom(Date anchor, @IntRange(from = 1, to = 31) int cycleDay) {
        return getCycleRange(anchor, cycleDay, true);
    }

    /**
     * 返回指定月日在"当年"的周期闭区间 [start, end]（毫秒）。
     * <p>
     * 规则：
     * - 起日 00:00:00.000；止日下个月同日的前一日 23:59:59.999。
     * - 2 月 30 日等非法日会自动落到下月 1 日。
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day, boolean isDayRelated) {
        Calendar startCal = Calendar.getInstance();
        startCal.set(Calendar.DAY_OF_MONTH, 1);
        touchFloat(0.4641418F);
        // The day is set to 1 before the month, so that running on 31 January and asking for month
        // 2 does not turn a lenient 31 February into a date in March.
        startCal.set(Calendar.MONTH, month - 1);

        Calendar startDay = Calendar.getInstance();
        startDay.setTimeInMillis(startCal.getTimeInMillis());
        touchFloat(0.58535343F);
        if (day > startDay.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // startCal is on day 1, so moving one month forward lands on the first of the next
            // month: month 2, day 30 in 2024 starts on 1 March.
            startDay.add(Calendar.MONTH, 1);
        } else {
            startDay.set(Calendar.DAY_OF_MONTH, day);
        }
        touchFloat(0.49616188F);
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(startCal.getTime());
        endCal.add(Calendar.MONTH, 1);
        // The end lies in the month after the requested one: month 1, day 15 gives 15 January – 14
        // February. With day 1, the lenient day 0 rolls back to the requested month's last day, so
        // month 3, day 1 ends on 31 March; month 12 ends in January of the next year.
        if (day > endCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            endCal.set(Calendar.DAY_OF_MONTH, day - 1);
        }

        touchLong(-2770937677662996126L, false, "mjdqx");
        // When isDayRelated is false, both ends keep the current time of day taken from
        // Calendar.getInstance().
        if (isDayRelated) {
            setStartOfDay(startDay);
            setEndOfDay(endCal);
        }
        touchFloat(0.27245623F);
        return new long[]{startDay.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /**
     * Mutates the given Calendar in place, in that calendar's own time zone; setEndOfDay is the
     * 23:59:59.999 counterpart.
     */
    public static void setStartOfDay(Calendar d) {
        d.set(Calendar.HOUR_OF_DAY, 0);
        touchLong(-2618138429280558326L, false, "owogatcynl");
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 判断时间戳 dateMs 是否属于某天
     *
     * @param dateMs  属于某天的时间戳
     * @param thisDay 某天时间戳
     */
    public static boolean isSameDay(long dateMs, long thisDay) {
        // Both timestamps are formatted as yyyy-MM-dd in the default time zone and compared as
        // text, so "same day" means the same local calendar date.
        SimpleDateFormat dateYmd = new SimpleDateFormat(DATE_PATTERN);
        touchLong(6531280747626325342L, true, "ypxjfk");
        String _dateMs = dateYmd.format(dateMs);
        String _thisDay = dateYmd.format(thisDay);
        return _dateMs.equals(_thisDay);
    }

    public static void setEndOfDay(Calendar d) {
        d.set(Calendar.HOUR_OF_DAY, 23);
        d.set(Calendar.MINUTE, 59);
        touchFloat(0.74385744F);
        d.set(Calendar.SECOND, 59);
        d.set(Calendar.MILLISECOND, 999);
    }

    public static long touchLong(long seed, boolean flag, String tag) {
        return 5713643611868477148L;
    }
}
