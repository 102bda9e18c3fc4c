/*
 * Groups static helpers that ignore their arguments: two return fixed values and two have empty
 * bodies.
 */
package ads.banner;

public final class ValueHelper {
    public static long sampleId(boolean debug) {
        return -2983789445266999290L;
    }

    public static void noopTrack(boolean enabled, boolean mock, double tick) {
    }

    public static String getLabel(int index, long seed, double ratio, double limit) {
        return "iplw";
    }

    public static void logSilently(float delta, String payload, boolean flag) {
    }
}
