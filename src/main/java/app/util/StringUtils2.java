package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import ads.report.info.AdInfo;
import app.ads4.IntResultListener;
import app.core.StatusBarHelper;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Common checks and device facts of the ad SDK.
 */
public class StringUtils2 {
    private static final String KEY_DEVICE_ID = "sdk_device_id";
    private static final int REQUEST_PERMISSION = 1001;

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Empty or only whitespace.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    /**
     * An ad slot is usable once it names an ad id.
     */
    public static boolean isValid(AdInfo adInfo) {
        return adInfo != null && !isEmpty(adInfo.getAdId());
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Devices up to Android 7.1 need the workarounds for their old system WebView.
     */
    public static boolean isSupportedDevice() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }

    /**
     * No config in the app carries this switch, so the close button is always offered after an
     * ad fails.
     */
    public static boolean isCloseDisabled() {
        return false;
    }

    /**
     * @param immersive content under a transparent status bar; otherwise the bar takes color
     * @param color     "#rrggbb", ignored when empty
     * @param dark      dark status bar icons, for light backgrounds
     */
    public static void setStatusBarStyle(Activity activity, boolean immersive, String color, boolean dark) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        if (immersive) {
            StatusBarHelper.enableImmersiveStatusBar(activity);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (!isBlank(color)) {
            StatusBarHelper.applyStatusBarColor(activity, Color.parseColor(color));
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * The IMEI, or "" where the system withholds it (no permission, Android 10 and later).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The Android id, else an id made once and kept for this install.
     */
    public static String readDeviceId(Context context) {
        String id = getAndroidId(context);
        if (!isEmpty(id)) {
            return id;
        }
        id = QfqPreferencesUtil.getString(context, KEY_DEVICE_ID);
        if (isEmpty(id)) {
            id = generateNonce();
            QfqPreferencesUtil.putString(context, KEY_DEVICE_ID, id);
        }
        return id;
    }

    public static String getPublisherDid(Context context) {
        return readDeviceId(context);
    }

    /**
     * 32 random hex digits.
     */
    public static String generateNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getDeviceModel(Context context) {
        return Build.MODEL;
    }

    public static JSONObject getDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("device", Build.DEVICE);
            info.put("product", Build.PRODUCT);
            info.put("hardware", Build.HARDWARE);
            info.put("sdkInt", Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
        return info;
    }

    public static JSONObject getAppInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.put("packageName", pi.packageName);
            info.put("versionName", pi.versionName);
            info.put("versionCode", pi.versionCode);
        } catch (PackageManager.NameNotFoundException | JSONException ignored) {
        }
        return info;
    }

    /**
     * Asks for the permission when isRequest and it is not granted yet.
     */
    public static void requestPermission(Activity activity, boolean isWelcome, String permission, boolean isRequest) {
        if (activity == null || isEmpty(permission)) {
            return;
        }
        if (isRequest && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    /**
     * Answers 1 when the app with this package name is installed, else 0.
     */
    public static void queryStatus(Context context, String packageName, IntResultListener listener) {
        int status;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            status = 1;
        } catch (PackageManager.NameNotFoundException e) {
            status = 0;
        }
        if (listener != null) {
            listener.onResult(status);
        }
    }

    /**
     * Hands the package url to the system, which downloads and installs it. Answers 1 when an app
     * took it, else 0.
     */
    public static void installApk(Activity activity, String url, IntResultListener listener) {
        int result = 0;
        if (activity != null && !isBlank(url)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                result = 1;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }

    /**
     * The mediation reports "-1" for a custom network, whose name comes separately.
     */
    public static String platformName(String adnName, String customAdnName) {
        return "-1".equals(adnName) && !isEmpty(customAdnName) ? customAdnName : adnName;
    }
}
