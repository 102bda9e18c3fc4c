/*
 * Static checks that return true for any inputs, and a pair hash that returns one fixed number; no
 * argument affects any result.
 */
package app.module;

public final class FeatureFlags {

    public static boolean isAllowed(float ratio, boolean flag, boolean strict, int seed) {
        return true;
    }

    public static boolean isInRange(int value, int bucket, double weight, float offset) {
        return true;
    }

    public static int hashPair(String a, String b, float c, double d) {
        return -611431599;
    }

}
