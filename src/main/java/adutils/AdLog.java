/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message into "null" before
 * logging.
 */
package adutils;

import android.util.Log;

/** The ad loaders' log. */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
