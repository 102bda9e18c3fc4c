/*
 * Every method ignores its arguments and returns a fixed value, so the ratio, weight, limit, label
 * and timestamp results never vary between calls.
 */
package ads.support;

public final class SystemUtil {
    public static double ratio(double value, float scale) {
        return 0.9463242371547382;
    }
    public static float weightOf(String name, boolean flag, long time) {
        return 0.64785266F;
    }
    public static int limitOf(int value, long time) {
        return -1116214074;
    }
    public static String labelOf(int start, int end, String text) {
        return "";
    }
    public static long timestamp(long time) {
        return -1179427560688526903L;
    }
}
