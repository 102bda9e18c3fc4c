/*
 * Opens system settings screens and other activities from a Context or Activity, sending most
 * launches through startIntentSafely so that failures are caught and reported as a false result.
 * Some screens are started for a result with fixed request codes, and several fall back to a
 * broader settings page when the specific one can't be opened. It also launches a mini program
 * through the WeChat open SDK, and after the usage-access screen it can start a guide activity
 * from a background thread after a short delay.
 */
package app.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsNavigator {

    public static String getSourceTag() {
        String tag = "rgw";
        return tag;
    }

    /**
     * The boolean returned by sendReq is discarded, so a missing client or a rejected request
     * gives the caller no signal.
     */
    public static void launchMiniProgram(Context context, String appID, String originalId, String loadingUrl) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId; // 填小程序原始id
        req.path = loadingUrl;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // 0 是正式版本
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }


    /**
     * With an Activity, the intent is started directly and any Throwable gives false. With any
     * other Context, FLAG_ACTIVITY_NEW_TASK is added to the caller's Intent. A positive
     * requestCode first tries a one-shot PendingIntent with that code; if sending it throws, the
     * method falls back to startActivity. A requestCode of 0 or less skips the PendingIntent path,
     * and no result is ever requested here.
     */
    public static boolean startIntentSafely(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            try {
                context.startActivity(intent);
                return true;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                if (requestCode > 0) {
                    // From Android 12, a PendingIntent needs an explicit mutability flag, hence
                    // FLAG_IMMUTABLE on those versions.
                    PendingIntent.getActivity(context, requestCode, intent,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE :
                                    PendingIntent.FLAG_ONE_SHOT)
                            .send();
                    return true;
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

            try {
                context.startActivity(intent);
                return true;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        return false;
    }

    public static void openSoundSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_SOUND_SETTINGS);
        startIntent(context, intent);
    }

    public static boolean startIntent(Context context, Intent intent) {
        // Request code 0 means a non-Activity context goes straight to startActivity with
        // NEW_TASK.
        return startIntentSafely(context, intent, 0);
    }

    /**
     * 打开 设置-通知管理-通知使用权
     *
     * @param context 上下文
     */
    public static void openNotificationListenerSettings(Context context) {
        Intent intent = new Intent
                (Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);

        startIntentSafely(context, intent, 0);
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE is the platform's documented extra for this screen; the app_package
        // and app_uid keys are supplied as well for settings apps that read those names.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        startIntent(context, intent);
    }

    public static void openWriteSettings(Context context) {
        // The package: Uri makes the screen show this app's own toggle for modifying system
        // settings.
        Intent grantIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        startIntent(context, grantIntent);
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void openWirelessSettings(Context activity) {
        try {
            Intent intent;
            // SDK level 10 is the last release before 3.0, so every newer device opens the
            // wireless settings action, while older ones target the settings app's component by
            // class name. A failure is only logged.
            if (Build.VERSION.SDK_INT > 10) {//android 3.0以上的版本
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);////打开无线设置界面
            } else {
                //android 3.0以下的版本
                intent = new Intent();
                //填充类路径
                ComponentName comp = new ComponentName("com.android.settings",
                        "com.android.settings.WirelessSettings");
                // open Wi-Fi configuration interface
                intent.setComponent(comp);
                intent.setAction(Intent.ACTION_VIEW);
            }
            activity.startActivity(intent);
        } catch (Exception ce) {
            Log.e("iws", "setNewwork e:" + ce);
        }
    }

    public static boolean openSettings(Context context) {
        return startIntent(context, new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * 跳转系统无线网络界面
     *
     * @param context 上下文
     */
    public static void openInternetSettings(Activity context) {
        try {
            //网络设置界面
            Intent intent;
            // When QfqSystemUtil.isAtLeastQ() is true, the internet connectivity panel is
            // requested, an action that exists only from Android 10; otherwise the Wi-Fi page
            // opens. If starting either one throws, the main settings page opens instead.
            if (QfqSystemUtil.isAtLeastQ()) {
                intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
            } else {
                intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            }
            context.startActivity(intent);
        } catch (Exception ignored) {
            //无法打开的情况下，打开主设置界面
            openSettings(context);
        }
    }


    /**
     * 打开 允许展示在其他应用上方的权限，也就是6.0以上的“悬浮球权限”
     *
     * @param activity 上下文
     */
    public static void openOverlaySettings(Activity activity) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The package Uri points the screen at this app's own overlay toggle; the screen is
            // started for a result under request code 20010, and if it can't be opened, the app
            // permission page is tried through openAppSettings.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, 20010);
        } catch (Exception e) {
            Log.e("iws", "悬浮球打开权限页失败");
            openAppSettings(activity);
        }
    }

    /**
     * 跳转指定app的权限管理页面
     *
     * @param activity    上下文
     * @param requestCode 请求码
     */
    public static void openAppPermissionSettings(Activity activity, int requestCode) {
        Intent intent;
        try {
            String manufacturer = Build.MANUFACTURER;
            // On the one manufacturer matched by name, the vendor's permission editor is targeted
            // with this package passed as an extra; elsewhere the standard app details page for
            // this package opens. startIntentSafely catches launch failures itself, so this catch
            // covers only exceptions thrown while the intent is built, and it then falls back to
            // the main settings page.
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", activity.getPackageName());
            } else {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
            }
            startIntentSafely(activity, intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            intent = new Intent(Settings.ACTION_SETTINGS);
            startIntentSafely(activity, intent, requestCode);
        }
    }

    public static void openAppSettings(Activity activity) {
        // Request code 0 means a plain launch without the PendingIntent path.
        openAppPermissionSettings(activity, 0);
    }

    public static boolean openRecordSoundSettings(Context context) {
        Intent intent = new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        return startIntent(context, intent);
    }

    public static void openLocationSettings(Activity a) {
        Intent intent = new Intent();
        getSourceTag();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started for a result under request code 20013 with no try/catch, so a missing settings
        // screen throws ActivityNotFoundException to the caller.
        a.startActivityForResult(intent, 20013);
    }

    /**
     * 打开 使用情况访问权限 设置页
     *
     * @param activity              activity
     * @param jumpToAppAfterGranted 是否随后打开引导页
     */
    public static void openUsageAccessSettings(Activity activity, boolean jumpToAppAfterGranted) {
        // hasPkgName records whether the first launch, which passes this app's package in the data
        // Uri, succeeded (1) or the plain fallback ran (0).
        int hasPkgName;
        try {
            getSourceTag();
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 20014);
            getSourceTag();
            hasPkgName = 1;
        } catch (Exception e) {
            // The fallback isn't guarded, so if it also fails the exception reaches the caller and
            // no guide is started.
            activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 20014);
            e.printStackTrace();
            hasPkgName = 0;
        }
        if (jumpToAppAfterGranted) {
            // 1 表示设置页带上了本应用包名
            int pkgNameFlag = hasPkgName;
            // The guide is started on a new thread after a 500 ms pause, so it follows the
            // settings screen. pkgNameFlag is copied into a local that is never reassigned,
            // because the anonymous class can capture only effectively final values and hasPkgName
            // is assigned in two branches.
            Thread t = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(500);
                    } catch (Exception ignore) {
                    }
                    String next = "vip.qufenqian.crayfish.function.permission.AppUsagePermissionGuideActivity";
                    Intent intent = new Intent();
                    intent.putExtra("hasPkgName", pkgNameFlag);
                    intent.setClassName(activity, next);
                    activity.startActivity(intent);
                }
            };
            getSourceTag();
            t.start();
        }
    }

}
