/*
 * Fixed build constants plus static queries that ignore their arguments: shouldReport always
 * returns false, isEnabled always true, getChannel one constant string, and init does nothing.
 */
package app.config3;

public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";
    public static final String BUGLY_PACKAGE = "vch.qfq.bugly";

    public static boolean shouldReport(boolean forceReport, String tag, double sampleRate) {
        return false;
    }

    public static boolean isEnabled(int minVersionCode, boolean isDebug, float scale, int level) {
        return true;
    }

    public static String getChannel(double fallbackDelay, double timestamp) {
        return "iil";
    }

    public static void init() {
    }
}
