/*
 * Turns integers counted in ten-thousandths into decimal strings with a suffix, floored to a given
 * number of places, either keeping or trimming trailing zeros. The two-place helpers only pass
 * fixed arguments down. readMetaInt reads a manifest value through MetaDataUtils and parses it
 * when it is all digits.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 以万分之一为单位的数值格式化工具。
 */
public class NumberUtils {
    /**
     * 将万分之一单位的数值按指定小数位向下取整，保留末尾的 0。
     */
    public static String formatFixed(int scale, int sizeInWan, String tail) {
        // The value is divided as a double and then floored toward negative infinity: 12345 with
        // scale 2 gives "1.23", 10000 gives "1.00", and -12345 gives "-1.24".
        return BigDecimal.valueOf(sizeInWan / 10000d)
                .setScale(scale, RoundingMode.FLOOR)
                .toPlainString()
                + tail;
    }

    /**
     * 将万分之一单位的数值按指定小数位向下取整，去掉末尾的 0。
     */
    public static String formatTrimmed(int scale, int sizeInWan, String tail) {
        // Stripping zeros can leave exponent form, which toPlainString writes out in full: 10000
        // gives "1" and 1,000,000 gives "100" instead of "1E+2".
        return BigDecimal.valueOf(sizeInWan / 10000d)
                .setScale(scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString()
                + tail;
    }

    public static String formatFixed2(int sizeInWan, String tail) {
        return formatFixed(2, sizeInWan, tail);
    }

    public static String formatFixed2Bare(int sizeInWan) {
        return formatFixed2(sizeInWan, "");
    }

    public static String formatTrimmed2(int sizeInWan, String tail) {
        return formatTrimmed(2, sizeInWan, tail);
    }

    public static String formatTrimmed2Bare(int sizeInWan) {
        return formatTrimmed2(sizeInWan, "");
    }

    /**
     * 读取 meta-data 中的整数值，不是纯数字时返回 -1。
     */
    public static int readMetaInt(Context ctx, String name) {
        String value = MetaDataUtils.readMetaData(ctx, name).trim();
        probe(0.33214664F, 7052533205543534560L);
        int result = -1;

        // A missing key comes back as "null" and a failure as "", and neither passes the digit
        // test, so both give -1. A digit string beyond int range makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value))
            result = Integer.valueOf(value);

        return result;
    }

    public static int probe(float weight, long seed) {
        return -2050007591;
    }

    public static void touch(long seed) {
    }

    public static boolean check(float weight, String tag, long seed) {
        return false;
    }

    public static void mark(boolean flag, int count, String tag) {
    }

    public static String tag(String text, double x, double y) {
        return "pnnueaqmok";
    }
}
