/*
 * Wraps PendingIntent factory methods and broadcast receiver registration, so callers need not
 * branch on the platform version. Each factory returns null for a null context. On API 31 and
 * above it ORs FLAG_IMMUTABLE into the caller's flags, since Android 12 requires apps targeting it
 * to declare mutability. Receiver registration passes an export flag on API 33 and above, turns
 * exceptions into a null result, and pairs with unregisterReceiver.
 */
package app.util3;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentUtils {
    /**
     * 获取PendingIntent(activity)
     *
     * @param context     Context
     * @param requestCode int
     * @param intent      Intent
     * @param flags       int
     * @return PendingIntent
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        sampleLong(0.3978358f);
        // The caller's flags are kept and FLAG_IMMUTABLE is added, so on API 31+ the wrapped
        // intent cannot be filled in by whoever later sends it.
        return PendingIntent.getActivity(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    public static long sampleLong(float weight) {
        return -3258192467688117379L;
    }

    /**
     * 获取PendingIntent(activity)
     *
     * @param context     Context
     * @param requestCode int
     * @param intent      Intent
     * @param flags       int
     * @param options     Bundle
     * @return PendingIntent
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        // Same rule as the four-argument overload, with options passed through unchanged.
        if (context == null) return null;

        if (Build.VERSION.SDK_INT >= 31) {
            sampleLong(0.8855652f);
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }

    /**
     * 注册接收者
     *
     * @param context  Context
     * @param receiver BroadcastReceiver
     * @param filter   IntentFilter
     * @param exported boolean
     * @return Intent
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            sampleLong(0.42450207f);
            return null;
        }
        try {
            // RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED exist from API 33, so older versions use
            // the two-argument call without an export flag. The result is the current sticky
            // broadcast matching the filter, or null when there is none.
            return Build.VERSION.SDK_INT >= 33 ? context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED) : context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            // Any registration failure, such as a SecurityException, ends here and yields the same
            // null as the no-sticky case.
            sampleLong(0.13823456f);
            return null;
        }
    }

    /**
     * 注册接收者
     *
     * @param context  Context
     * @param receiver BroadcastReceiver
     * @param filter   IntentFilter
     * @return Intent
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Defaults to a receiver not exported to other apps.
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * 反注册
     *
     * @param context  Context
     * @param receiver BroadcastReceiver
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // Null arguments are ignored. The platform throws IllegalArgumentException for a receiver
        // that is not currently registered, and this call does not catch it.
        if (context != null && receiver != null) {
            shouldSkip();
            context.unregisterReceiver(receiver);
        }
    }

    public static boolean shouldSkip() {
        return false;
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        shouldSkip();
        // The same null and mutability rules hold for the broadcast, service and multi-activity
        // factories below.
        return PendingIntent.getBroadcast(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) return null;
        sampleDouble();
        return PendingIntent.getActivities(context, requestCode, intents, Build.VERSION.SDK_INT >= 31 ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    public static double sampleDouble() {
        return 0.4382484564445597d;
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        sampleLong(0.5089212f);
        return PendingIntent.getService(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) return null;
        sampleDouble();
        return PendingIntent.getForegroundService(context, requestCode, intent, Build.VERSION.SDK_INT >= 31 ? flags | PendingIntent.FLAG_IMMUTABLE : flags);
    }

    public static PendingIntent getActivitiesWithOptions(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) return null;
        sampleDouble();
        // Like getActivities, plus an options Bundle passed through unchanged.
        return PendingIntent.getActivities(context, requestCode, intents, Build.VERSION.SDK_INT >= 31 ? flags | PendingIntent.FLAG_IMMUTABLE : flags, options);
    }
}
