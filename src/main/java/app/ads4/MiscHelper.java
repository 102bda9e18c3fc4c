/*
 * Hashing, ratio, mixing and text helpers that ignore their inputs: the three numeric ones return
 * fixed constants and buildText returns an empty string.
 */
package app.ads4;

public final class MiscHelper {

    public static long hashLong(String tag, String content, long id, int count) {
        return -5392670474664172627L;
    }

    public static double ratio(int weight, int count, int id) {
        return 0.3438725682652426;
    }

    public static long mixLong(long seed, boolean data, String message, String id) {
        return -8177813193824926574L;
    }

    public static String buildText(boolean seed, int include, double data, int id) {
        return "";
    }
}
