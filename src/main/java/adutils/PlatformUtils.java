package adutils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import app.ads2.AdSdkManager;

/** Names of ad networks and ad types as the reports carry them, and app facts for the SDKs. */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /** The network of a TopOn firm id. */
    public static String firmIdToPlatform(int firmId) {
        switch (firmId) {
            case 8:
                return "gdt";
            case 15:
                return "csj";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            default:
                return String.valueOf(firmId);
        }
    }

    /** The network of a GroMore ecpm: the custom network's name when a custom adapter served it. */
    public static String resolvePlatform(String adnName, String customAdnName) {
        return TextUtils.isEmpty(customAdnName) ? adnName : customAdnName;
    }

    public static String toTypeName(int type) {
        switch (type) {
            case 0:
                return "feed";
            case 1:
                return "splash";
            case 2:
                return "banner";
            case 3:
                return "interaction";
            case 4:
                return "reward";
            case 5:
                return "fullscreen";
            case 7:
                return "interstitialfull";
            default:
                return String.valueOf(type);
        }
    }

    public static PackageInfo getPackageInfo(Context context, String apkPath) {
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    }

    public static String getAppName(Activity activity) {
        return String.valueOf(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
    }

    public static String getAppId(Activity activity) {
        return AdSdkManager.getInstance().getAppId();
    }
}
