/*
 * None of these helpers depends on its arguments: log and report do nothing, format returns an
 * empty string, score returns a fixed value, and isEnabled always returns true.
 */
package app.ads4;

public final class LogHelper {

    public static void log(int level, String hint, boolean threshold, float seed) {
    }

    public static void report(String message, double seed) {
    }

    public static String format(int level, double seed, long data) {
        return "";
    }

    public static double score(String message, boolean threshold, boolean mode) {
        return 0.8852723878729034;
    }

    public static boolean isEnabled(boolean data, int domain, long level, double id) {
        return true;
    }
}
