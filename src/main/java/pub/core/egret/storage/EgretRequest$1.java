/*
 * Holds four static helpers: logTrace does nothing, and each compute method ignores its arguments
 * and returns a fixed number.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {

    public static void logTrace(long depth, long timestamp, String stackEntry) {
    }

    public static double computeDelay(boolean flag) {
        return 0.11128250938449191;
    }

    public static float computeScale(float base, double limit, int cap) {
        return 0.29286534F;
    }

    public static double computeLoadFactor(double ratio, boolean flush, int weight, int seed) {
        return 0.3165785263233635;
    }
}
