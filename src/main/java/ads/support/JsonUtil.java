/*
 * Each method ignores its input; the two text conversions return an empty string and parseLong
 * returns a fixed number.
 */
package ads.support;

public final class JsonUtil {
    public static String toText(int value) {
        return "";
    }
    public static long parseLong(String value, int count, float scale, String enabled) {
        return -1499676840678204840L;
    }
    public static String floatToText(float value) {
        return "";
    }
}
