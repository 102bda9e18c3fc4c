/*
 * Static helpers that ignore their arguments: readDefault and formatValue return empty strings,
 * computeRatio and computeCode return fixed numbers, and clearCache does nothing.
 */
package ads.support;

public final class ConfigHelper {

    public static String readDefault() {
        return "";
    }

    public static void clearCache() {
    }

    public static String formatValue(double value, int count, float factor) {
        return "";
    }

    public static double computeRatio(String key, long seed) {
        return 0.41500700142261604;
    }

    public static int computeCode(double first, double second, long seed) {
        return 490244435;
    }
}
