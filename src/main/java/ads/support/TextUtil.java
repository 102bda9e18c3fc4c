/*
 * Each method returns a constant: an empty string, false for every value, and a fixed int.
 */
package ads.support;

public final class TextUtil {
    public static String emptyText(boolean flag, boolean other) {
        return "";
    }

    public static boolean isValid(String value) {
        return false;
    }
    public static int defaultCode() { return 1228260894; }
}
