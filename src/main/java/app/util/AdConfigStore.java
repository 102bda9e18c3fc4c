package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import ads.report.info.AdConfigParser;
import ads.report.info.AppConfig;
import ads.report.info.WebPageConfig;
import ads.support.AdSdkFacade;
import app.ad.page.WebBrowserActivity;
import app.adloader.CallbackDispatcher;
import app.ads2.AdSdkManager;
import app.base.loader.AdManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The ad SDK's state behind AdSdkFacade and the JS bridges: switches of the loaded ad config,
 * values pages keep, and the pages it opens.
 */
public class AdConfigStore {
    private static final String KEY_CONFIG = "ad_sdk_config";
    private static final String KEY_DIGITS = "digits";
    private static String dialogKey;

    private static Context context() {
        return AdSdkManager.getInstance().getContext();
    }

    private static AdConfigParser.AdConfigModel config() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    /**
     * The ad config switches all ads off.
     */
    public static boolean isDisabled() {
        AdConfigParser.AdConfigModel c = config();
        return c != null && c.getOff() == 1;
    }

    /**
     * Downloads from ads ask the user first.
     */
    public static boolean isPopConfirmed() {
        AdConfigParser.AdConfigModel c = config();
        return c != null && c.getAdPopConfirm() != 0;
    }

    /**
     * The ad template carries a tip text for reward videos.
     */
    public static boolean isVideoTipEnabled() {
        AdConfigParser.AdConfigModel c = config();
        AppConfig template = c == null ? null : c.getTemplate();
        return template != null && !TextUtils.isEmpty(template.getRewardVideoTips());
    }

    public static boolean isConfigReady() {
        return config() != null;
    }

    public static void saveConfig(String content) {
        QfqPreferencesUtil.putString(context(), KEY_CONFIG, content);
    }

    /**
     * The config JSON last loaded, else the one saved by saveConfig.
     */
    public static String getSnapshot() {
        String json = AdSdkManager.getInstance().getConfigJson();
        return TextUtils.isEmpty(json) ? QfqPreferencesUtil.getString(context(), KEY_CONFIG) : json;
    }

    public static String getSecretKey() {
        return AdSdkManager.getInstance().getAppKey();
    }

    public static String getTokenValue() {
        return AdSdkManager.getInstance().getToken2();
    }

    public static String getDeviceToken() {
        return AdSdkManager.getInstance().loadDeviceId();
    }

    public static String getSessionId() {
        return AdSdkManager.getInstance().getUserId();
    }

    public static void storeKeyValue(String key, String value) {
        QfqPreferencesUtil.putString(context(), key, value);
    }

    public static String loadStringValue(String key) {
        return QfqPreferencesUtil.getString(context(), key);
    }

    public static String loadValue(Activity activity, String key) {
        return QfqPreferencesUtil.getString(activity, key);
    }

    public static void saveAdInfo(Activity activity, String adTurn, String lineAd, String adLevel, String turn) {
        QfqPreferencesUtil.putString(activity, "ad_turn", adTurn);
        QfqPreferencesUtil.putString(activity, "line_ad", lineAd);
        QfqPreferencesUtil.putString(activity, "ad_level", adLevel);
        QfqPreferencesUtil.putString(activity, "turn", turn);
    }

    /**
     * Digits (indexes of the reward icons) a page kept under "digits".
     */
    public static String getDigits() {
        return loadStringValue(KEY_DIGITS);
    }

    /**
     * Label of the installed app with this package name, or "".
     */
    public static String getAppName(Activity activity, String packageName) {
        try {
            PackageManager pm = activity.getPackageManager();
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void openPackage(Activity activity, String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    private static void openBrowser(Activity activity, String url, String title) {
        openInPage(activity, url, WebBrowserActivity.toPageConfigJson(
                new WebPageConfig.Builder().url(url).title(title).build()));
    }

    private static void openInPage(Activity activity, String url, String pageConfig) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        AdSdkFacade.openPage(0, url, pageConfig, activity);
    }

    public static void launchAd(Activity activity, String url) {
        openBrowser(activity, url, null);
    }

    public static void openLink(Activity activity, String url, String title) {
        openBrowser(activity, url, title);
    }

    public static void openSubPage(Activity activity, String url, String from) {
        openBrowser(activity, url, null);
    }

    /**
     * Opens the url in the in-app page, under the caller's page config when one is given.
     */
    public static void openWebModule(int type, String url, String pageConfig, Activity activity) {
        if (TextUtils.isEmpty(pageConfig)) {
            openBrowser(activity, url, null);
        } else {
            openInPage(activity, url, pageConfig);
        }
    }

    /**
     * An action that is a link opens in the browser; one naming an installed app starts it.
     */
    public static void runAction(int position, String action, String source, Activity activity) {
        if (action != null && action.startsWith("http")) {
            openBrowser(activity, action, null);
        } else if (!TextUtils.isEmpty(action)) {
            openPackage(activity, action);
        }
    }

    /**
     * Opens the ad page of a dialog; the page reports to the key digest of token.
     */
    public static void handleTask(int adId, String token, Activity activity, String adConfig) {
        AdSdkFacade.openAdDetail(activity, token, adConfig);
    }

    /**
     * Shows the reward dialog of the given type; a later dismissDialog answers it.
     */
    public static void openDialog(int type, String data, Activity activity, String key) {
        dialogKey = key;
        AdManager.showPopWindowWithKey(activity, key, type, data, null);
    }

    public static void showDialog(Activity activity, String key, String type, String data) {
        int dialogType;
        try {
            dialogType = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            dialogType = 0;
        }
        openDialog(dialogType, data, activity, key);
    }

    /**
     * Ends the dialog opened last, handing it the page's message.
     */
    public static void dismissDialog(String message) {
        if (dialogKey != null) {
            CallbackDispatcher.getInstance().dispatch(DeviceInfoParams.hexDigest(dialogKey), message);
            dialogKey = null;
        }
    }
}
