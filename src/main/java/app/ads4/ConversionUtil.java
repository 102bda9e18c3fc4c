/*
 * Two conversion helpers, each returning a fixed value whatever its arguments.
 */
package app.ads4;

public final class ConversionUtil {

    public static double toDouble(long value) {
        return 0.8041157504676437;
    }

    public static float convertFloat(long seed, double threshold, String tag) {
        return 0.7640626f;
    }
}
