/*
 * Logs to Android Log under the tag "FileDownloader." followed by the simple class name of the
 * owner. The owner may be the class itself or any instance of it. Every public method goes through
 * print. WARN and ERROR are always written; verbose, debug and info are written only while the
 * static enabled flag is true. A throwable passed to error has its stack trace printed after the
 * message.
 */
package app.download2;

import android.util.Log;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class Logger {
    private static final String TAG_PREFIX = "FileDownloader.";
    /**
     * Global and mutable, shared by all callers. It changes the output of levels below WARN only.
     */
    public static boolean enabled = false;

    /**
     * The owner must be non-null, because a non-Class owner is resolved through getClass.
     */
    private static String tagOf(Object key) {
        Class<?> klass;
        if (key instanceof Class<?>) {
            klass = (Class<?>) key;
        } else {
            klass = key.getClass();
        }

        return TAG_PREFIX + klass.getSimpleName();
    }

    public static void warn(Object owner, String msg, Object... args) {
        log(Log.WARN, owner, msg, args);
    }

    public static void error(Object owner, Throwable throwable, String msg, Object... args) {
        print(Log.ERROR, owner, throwable, msg, args);
    }

    private static void log(int level, Object owner, String msg, Object... args) {
        print(level, owner, null, msg, args);
    }

    private static void print(
            int level, Object owner, Throwable throwable, String msg, Object... args) {
        
        // For example, DEBUG is 3 and WARN is 5, so a debug call returns here while enabled is
        // false.
        if (level < Log.WARN && !Logger.enabled) {
            return; // levels below WARN are printed only when enabled
        }
        
        Log.println(level, tagOf(owner), FileDownloadUtils.formatString(msg, args));

        if (throwable != null) {
            // The stack trace goes to standard error through printStackTrace, not through Log, so
            // it does not carry the tag.
            throwable.printStackTrace();
        }
    }
    

    public static void verbose(Object owner, String msg, Object... args) {
        log(Log.VERBOSE, owner, msg, args);
    }

    public static void debug(Object owner, String msg, Object... args) {
        log(Log.DEBUG, owner, msg, args);
    }

    public static void info(Object owner, String msg, Object... args) {
        log(Log.INFO, owner, msg, args);
    }


    /**
     * Logs at ERROR, the same level as error, without a throwable.
     */
    public static void wtf(Object owner, String msg, Object... args) {
        log(Log.ERROR, owner, msg, args);
    }
}
