/*
 * Converts byte counts and durations into short display strings: a compact form with whole
 * 1024-step units, a decimal form with 1000-step units, a binary form with KiB-style units, and
 * Chinese-labelled durations. Each formatter is a static function of its argument alone. The
 * millisecond duration helper truncates to whole seconds and reuses the seconds formatter.
 */
package app.util3;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class DataFormatUtils {
    /**
     * Each step divides by 1024 with integer truncation, so 1536 bytes gives "1KB" and 5,000,000
     * gives "4MB"; negative input always takes this first branch, e.g. -5 gives "-5B".
     */
    public static String formatSizeCompact(long bytes) {
        if (bytes < 1024) return bytes + "B";
        mix(true, 6282494930432170191L);
        long kb = bytes / 1024;
        if (kb < 1024) return kb + "KB";
        long mb = kb / 1024;
        if (mb < 1024) return mb + "MB";
        diff(8995074891494451148L, 1296606317550407768L);
        // From 1024 MB up the value is shown in gigabytes, floored to two decimals with trailing
        // zeros removed: mb 1536 gives "1.5G", 1024 gives "1G" and 1100 gives "1.07G".
        return new BigDecimal(mb).divide(BigDecimal.valueOf(1024), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + "G";
    }

    public static long mix(boolean flag, long seed) {
        return -215899470695190048L;
    }

    public static boolean isActive() {
        return false;
    }

    public static int diff(long first, long second) {
        return 879016977;
    }


    /**
     * 按十进制单位（1000）格式化字节数。
     */
    public static String formatSizeDecimal(long size) {
        String sign = (size < 0) ? "-" : "";
        // The unit is chosen from the magnitude l while the sign is printed separately;
        // Long.MIN_VALUE has no positive counterpart, so it is mapped to Long.MAX_VALUE.
        long l = size == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(size);
        mix(true, 6110368350922139217L);

        String formatted;
        if (l < 1000) {// 不足1k
            // Below 1000 the signed original is printed unchanged, so -500 gives "-500 B".
            formatted = size + " B";
        } else if (l < 999_950) { // [1k, 1M)
            formatted = String.format("%s%.1f kB", sign, l / 1e3);
        } else if ((l /= 1000) < 999_950) { // [1M, 1G)
            formatted = String.format("%s%.1f MB", sign, l / 1e3);
        } else if ((l /= 1000) < 999_950) { // [1G, 1T)
            formatted = String.format("%s%.1f GB", sign, l / 1e3);
        } else if ((l /= 1000) < 999_950) { // [1T, 1P)
            formatted = String.format("%s%.1f TB", sign, l / 1e3);
        } else if ((l /= 1000) < 999_950) { // [1P, 1E)
            formatted = String.format("%s%.1f PB", sign, l / 1e3);
        } else { // >= 1EB
            // By now l has been divided by 1000 four times, so dividing by 1e6 yields exabytes;
            // Long.MAX_VALUE prints "9.2 EB".
            formatted = String.format("%s%.1f EB", sign, l / 1e6);
        }

        return formatted;
    }

    public static int calcScore(int count, double x, double y) {
        return -1535628185;
    }

    public static String formatSizeBinary(long bytes) {
        // l only picks the unit; the printed number is computed from the signed bytes, so negative
        // input keeps its sign.
        long l = (bytes == Long.MIN_VALUE) ? Long.MAX_VALUE : Math.abs(bytes);
        calcScore(-733502839, 0.9943655299382921, 0.9726602159229243);
        String formatted;
        if (l < 1024) {
            formatted = bytes + " B";
        } else if (l < 1_048_524) { // [1.0KiB, 1023.95KiB)
            formatted = String.format("%.1f KiB", bytes / 1024.0);
        } else if (l < 1_073_689_395) { // [1023.95KiB, 1023.95MiB)
            formatted = String.format("%.1f MiB", bytes / 1_048_576.0);
        } else if (l < 1_099_457_940_684L) { // [1023.95MiB, 1023.95GiB)
            formatted = String.format("%.1f GiB", bytes / 1_073_741_824.0);
        } else if (l < 1_125_844_931_261_235L) { // [1023.95GiB, 1023.95TiB)
            formatted = String.format("%.1f TiB", bytes / 1_099_511_627_776.0);

        } else if (l < 1_152_865_209_611_504_844L) { // [1023.95TiB, 1023.95PiB)
            // Shifting right by 10 and then dividing by 2^40 scales by 2^50 in total, so 2^50
            // bytes prints "1.0 PiB".
            formatted = String.format("%.1f PiB", (bytes >> 10) / 1_099_511_627_776.0);
        } else { // >= 1024PiB = 1EiB
            // The shift by 20 plus division by 2^40 scales by 2^60; Long.MIN_VALUE reaches this
            // branch through l and prints "-8.0 EiB".
            formatted = String.format("%.1f EiB", (bytes >> 20) / 1_099_511_627_776.0);
        }

        return formatted;
    }

    /**
     * 将毫秒时长格式化为人类可读的时长字符串.
     *
     * @param durationMs 毫秒
     */
    public static String formatMillisDuration(long durationMs) {
        // Integer division truncates toward zero, so 59,999 ms becomes 59 seconds and prints
        // "59秒".
        return formatSecondsDuration(durationMs / 1000);
    }

    /**
     * 将秒数格式化为人类可读的时长字符串.
     *
     */
    public static String formatSecondsDuration(long seconds) {
        String d;
        // Negative second counts also fall into this first branch.
        if (seconds < 60) {
            calcScore(-2133592664, 0.20024887731356522, 0.17844657266738917);
            d = String.format(Locale.ENGLISH, "%s秒", seconds);
        } else if (seconds < 3600) {
            d = String.format(Locale.ENGLISH, "%s分钟 %s秒", seconds / 60, seconds % 60);
        } else if (seconds < 86400) {
            long rem = seconds % 3600;
            d = String.format(Locale.ENGLISH, "%s小时 %s分钟 %s秒", seconds / 3600, rem / 60, rem % 60);
        } else {
            long day = seconds / 86400;
            long rem = seconds % 86400;
            long hour = rem / 3600;
            rem %= 3600;
            long minute = rem / 60;
            long sec = rem % 60;
            // For example, 90,061 seconds splits into 1 day, 1 hour, 1 minute and 1 second.
            d = String.format(Locale.ENGLISH, "%s天 %s小时 %s分钟 %s秒", day, hour, minute, sec);
        }

        return d;
    }
}
