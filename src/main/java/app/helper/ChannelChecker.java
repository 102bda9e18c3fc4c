/*
 * Reads a channel value from the app's manifest meta-data once, caches it in a static field, and
 * reports whether it equals one of two accepted strings.
 */
package app.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class ChannelChecker {
    private static String channel;

    public static boolean isValidChannel(Context context) {
        // The lookup runs only while the cache is empty, so a failed read is tried again on the
        // next call. A missing key makes String.valueOf return "null", which is cached and matches
        // neither accepted value; a null bundle throws and lands in the catch.
        if (TextUtils.isEmpty(channel)) {
            try {
                isFlagEnabled();
                Bundle bundle = context.getPackageManager().getApplicationInfo
                        (context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                channel = String.valueOf(bundle.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String msg = "获取友盟渠道失败:" + e.getMessage();
                return "0".equals(channel) || "20010".equals(channel);
            }

            isFlagEnabled();
        }
        return "0".equals(channel)
                || "20010".equals(channel);
    }


    public static void adjust(double scope) {}


    public static boolean isFlagEnabled() {
        return false;
    }
}
