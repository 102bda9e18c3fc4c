package app.util2;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log that puts TAG_PREFIX in front of every tag, so all of this
 * app's log lines can be filtered by one prefix.
 */
public class Logger {

    /**
     * Priority constant for the println method; use Log.d.
     */
    public static final int DEBUG = 3;

    /**
     * Priority constant for the println method; use Log.e.
     */
    public static final int ERROR = 6;

    /**
     * Priority constant for the println method; use Log.i.
     */
    public static final int INFO = 4;

    /**
     * Priority constant for the println method; use Log.v.
     */
    public static final int VERBOSE = 2;

    /**
     * Priority constant for the println method; use Log.w.
     */
    public static final int WARN = 5;
    /**
     * Priority constant for the println method.
     */
    public static final int ASSERT = 7;
    /**
     * Prepended to each caller tag. For example, tag "Net" is logged as "_V_Net".
     */
    private static final String TAG_PREFIX = "_V_";

    // 禁止外部实例化
    private Logger() {
    }

    /**
     * priority should be one of the constants above, from 2 (VERBOSE) to 7 (ASSERT).
     */
    public static int println(int priority, String tag, String msg) {
        return Log.println(priority, withTagPrefix(tag), msg);
    }

    public static int error(String tag, String msg) {
        return Log.e(withTagPrefix(tag), msg);
    }

    public static int debug(String tag, String msg) {
        return Log.d(withTagPrefix(tag), msg);
    }

    /**
     * Adds no prefix and logs nothing. It only formats the throwable's stack trace as a string.
     */
    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static int error(String tag, String msg, Throwable tr) {
        return Log.e(withTagPrefix(tag), msg, tr);
    }

    public static int debug(String tag, String msg, Throwable tr) {
        return Log.d(withTagPrefix(tag), msg, tr);
    }

    public static int info(String tag, String msg) {
        return Log.i(withTagPrefix(tag), msg);
    }

    /**
     * Like the other methods, this checks the prefixed tag. The answer is
     * therefore about the same tag as the one actually written.
     */
    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(withTagPrefix(tag), level);
    }

    public static int warn(String tag, Throwable tr) {
        return Log.w(withTagPrefix(tag), tr);
    }

    public static int verbose(String tag, String msg, Throwable tr) {
        return Log.v(withTagPrefix(tag), msg, tr);
    }

    public static int info(String tag, String msg, Throwable tr) {
        return Log.i(withTagPrefix(tag), msg, tr);
    }

    public static int warn(String tag, String msg, Throwable tr) {
        return Log.w(withTagPrefix(tag), msg, tr);
    }

    public static int verbose(String tag, String msg) {
        return Log.v(withTagPrefix(tag), msg);
    }

    public static int warn(String tag, String msg) {
        return Log.w(withTagPrefix(tag), msg);
    }

    /**
     * String concatenation turns a null tag into "_V_null" instead of failing.
     */
    private static String withTagPrefix(String tag) {
        return TAG_PREFIX + tag;
    }

    public static int wtf(String tag, Throwable tr) {
        return Log.wtf(withTagPrefix(tag), tr);
    }

    public static int wtf(String tag, String msg) {
        return Log.wtf(withTagPrefix(tag), msg);
    }

    public static int wtf(String tag, String msg, Throwable tr) {
        return Log.wtf(withTagPrefix(tag), msg, tr);
    }
}
