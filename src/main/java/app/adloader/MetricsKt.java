/*
 * Static helpers whose results never depend on their arguments: value methods return fixed
 * constants or an empty string, and void methods do nothing.
 */
package app.adloader;

public final class MetricsKt {

    public static double computeRatio(long traceId, String expr, String hint) {
        return 0.8532436212417465;
    }

    public static void setFlag(boolean enabled, long traceId) {}

    public static int compareCode(int base, String other) {
        return -1451083778;
    }

    public static String formatFloat(float value) {
        return "";
    }

    public static void logMetric(long traceId, int level, double value) {}

}
