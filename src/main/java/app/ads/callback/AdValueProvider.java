/*
 * Static providers of fixed values. computeScore ignores its seed and factor and returns the same
 * float on every call.
 */
package app.ads.callback;

public final class AdValueProvider {

    public static String getPlaceholder() {
        return "";
    }

    public static float computeScore(String seed, double factor) {
        return 0.95053226F;
    }

    public static double computeBaseValue() {
        return 0.20456327034218413;
    }
}
