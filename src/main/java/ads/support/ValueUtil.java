/*
 * Static helpers that ignore their arguments: measure returns a fixed long, and each text method
 * returns an empty string.
 */
package ads.support;

public final class ValueUtil {
    public static long measure(String s) {
        return -2279853506203057513L;
    }

    public static String selectText(boolean flag, String text, long amount) {
        return "";
    }

    public static String toLabel(int code) {
        return "";
    }

    public static String buildLabel(String title, double ratio, long amount) {
        return "";
    }
}
