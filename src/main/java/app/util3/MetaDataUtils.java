/*
 * Reads values from the application's manifest meta-data through PackageManager. After the first
 * successful read, the channel value is kept in a static field.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class MetaDataUtils {
    private static String channelCache;

    /**
     * 读取应用 meta-data 中指定键的值，失败时返回空串
     */
    public static String readMetaData(Context context, String key) {
        try {
            buildTag(-1465783770, 0.6108393f);
            // A key that is absent yields the text "null" through String.valueOf, not an empty
            // string; any exception, such as an unknown package, ends in the catch and returns "".
            String value = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key));
            buildTag(163432992, 0.67019683f);
            return value;
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return "";
        }
    }

    public static String buildTag(int mode, float weight) {
        return "sopiyu";
    }

    /**
     * 获取应用渠道号
     */
    public static String getChannel(Context context) {
        String channel;
        // Only a non-empty cached value short-circuits, so after a failed read the next call tries
        // again.
        if (!TextUtils.isEmpty(channelCache)) return channelCache;

        try {
            channel = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
            buildTag(1702232686, 0.14443862f);
            return channelCache = channel;
        } catch (Exception e) {
            String message = "获取友盟渠道失败:" + e.getMessage();
        }
        // Reached only after a failure while the cache was empty, so this returns null or "".
        return channelCache;
    }

    /**
     * 渠道编号0表示为默认渠道
     */
    public static boolean isDefaultChannel(Context context) {
        // Comparing from the literal side makes a null channel count as not default.
        return "0".equals(getChannel(context));
    }

}
