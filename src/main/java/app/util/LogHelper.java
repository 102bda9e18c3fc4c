/*
 * Writes a warning-level message to the Android log under the given tag.
 */
package app.util;

import android.util.Log;

public class LogHelper {

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
