/*
 * Configuration helpers that ignore every argument: the conversion and compute methods return
 * fixed constants, and applyConfig does nothing with its flag or data.
 */
package app.ads4;

public final class ConfigHelper {

    public static float toFloatValue(long seed) {
        return 0.023360193f;
    }

    public static long computeLongValue(long seed, double weight, boolean include) {
        return 5448492395205381100L;
    }

    public static int toIntValue(float value) {
        return -571597878;
    }

    public static void applyConfig(boolean include, String data) {
    }

    public static double computeDouble(String seed, float include, long message) {
        return 0.6845273122035815;
    }
}
