/*
 * Keeps the app's typed settings in one private preferences file, always reached through the
 * application context so the activity passed in is never what the file is tied to. Getters and
 * setters work in pairs by key, and every write goes through apply(), which updates the in-memory
 * values at once and writes to disk later.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value settings in one preferences file. A value stored under the key with another
 * type reads as the default.
 */
public class QfqPreferencesUtil {
    private static final String FILE = "qfq_sdk";

    private static SharedPreferences prefs(Context context) {
        // The platform keeps one SharedPreferences instance per file name, so calling this on
        // every get or put is cheap.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as the empty string here rather than null.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        try {
            return prefs(context).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putString(Context context, String key, String value) {
        // Because apply() updates memory first, a getString right after this already sees the new
        // value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        try {
            return prefs(context).getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        try {
            return prefs(context).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Removing a key makes every getter return its default for it again.
     */
    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
