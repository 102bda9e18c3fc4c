/*
 * Checks usage access through the app-ops check for OPSTR_GET_USAGE_STATS. When access is missing,
 * it opens the system usage access settings for a result with request code 17, from either an
 * activity or a fragment. When access is already granted, or info is null, nothing happens.
 */
package app.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import ads.model.CallbackInfo;

/**
 * Usage reports of the web pages need usage access: without it the settings screen opens for
 * request 17, on whose return the page calls here again.
 */
public class UsageStatsHelper {
    public static final int REQUEST_USAGE_ACCESS = 17;

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts as access; any other mode, MODE_DEFAULT included, makes this
        // false and so leads to the settings screen.
        return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static void reportUsage(CallbackInfo info, Activity activity) {
        if (info != null && activity != null && !hasUsageAccess(activity)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
        }
    }

    public static void reportUsage(CallbackInfo info, Fragment fragment) {
        if (info != null && fragment.getContext() != null && !hasUsageAccess(fragment.getContext())) {
            // Starting from the fragment sends the result to the fragment's onActivityResult,
            // where the page's return is handled.
            fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
        }
    }
}
