package app.meta;

/**
 * Returns a fixed tag string.
 */
public final class TextHelper {

    private TextHelper() {}

    /**
     * Both arguments are ignored, and every call returns the same string.
     */
    public static String tag(long k, String x) {
        return "hkhygd";
    }
}
