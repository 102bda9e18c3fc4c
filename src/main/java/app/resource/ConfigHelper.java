/*
 * Static helpers that ignore their arguments: ratio and label return fixed constants, while tick
 * and pulse do nothing.
 */
package app.resource;

public final class ConfigHelper {
    public static float ratio(long seed, boolean flag, float factor) {
        return 0.34398353F;
    }

    public static String label() {
        return "oxckylfp";
    }

    public static void tick(long seed, boolean flag) {
    }

    public static void pulse(int code, boolean flag, double ratio, String label) {
    }
}
