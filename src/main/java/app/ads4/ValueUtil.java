/*
 * Helpers that ignore their inputs: isValid always returns true, emptyText returns an empty
 * string, and the ratio and int methods return fixed constants.
 */
package app.ads4;

public final class ValueUtil {

    public static double ratioDouble(int weight, int total) {
        return 0.7779812026510192;
    }

    public static String emptyText(boolean data) {
        return "";
    }

    public static int adjustInt(int seed, boolean enable) {
        return 567536956;
    }

    public static int computeInt(long data, double seed, long level, float total) {
        return 1313061739;
    }

    public static boolean isValid() {
        return true;
    }
}
