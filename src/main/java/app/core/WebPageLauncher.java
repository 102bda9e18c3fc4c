/*
 * Opens in-app web pages. Each entry point picks a relative path or full URL, may append query
 * parameters with the app version, channel tag and app id, and builds a JSON page config using
 * putToolbar, putStatusBar and putButtonInfo. Most routes end in openPage, which prefixes relative
 * paths with the web base URL and hands off to AdSdkFacade.openPage. openPrivacyPolicy instead
 * starts ConsentDeleteActivity itself. openRequest chooses between a configured target activity
 * and the facade.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import app.ads2.AdSdkManager;
import app.usercenter.ApiUrls;
import app.consent.web.ConsentDeleteActivity;
import app.ad.SdkManager;
import ads.support.AdSdkFacade;
import app.webview.WebViewConfig;

import java.util.HashMap;
import java.util.Map;

import app.helper.JsonUtil;

import app.helper.ActivityLauncher;
/**
 * WebView 页面启动工具
 * 封装页面配置的构建与跳转
 */
public class WebPageLauncher {

    public static void openPrivacyPolicy(Activity activity) {
        // This is the same path as openPrivacyHelp, but it opens in ConsentDeleteActivity with a
        // red toolbar config instead of going through openPage.
        String url = "page/help/privacy_protocol" + buildQueryParams(activity);
        if (activity == null || TextUtils.isEmpty(url)) return;
        if (!url.startsWith("http")) {
            url = ApiUrls.getNbWebBaseUrl() + url;
        }
        HashMap<String, Object> params = new HashMap<>();
        putToolbar(params, "#ee4235", "隐私政策");
        putStatusBar(params, false);
        putButtonInfo(params, true, true, true, false, false);
        Intent intent = new Intent();
        // These extras use the same keys that openRequest puts in its bundle.
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", JsonUtil.toJson(params));
        intent.setClass(activity, ConsentDeleteActivity.class);
        activity.startActivity(intent);
    }

    public static void openAbout(Activity activity) {
        String url = "page/help/about";
        // useAgsPre is 1 for the help pages and 0 for the account, debug and generic pages.
        // openPage passes it to AdSdkFacade unchanged.
        openPage(activity, 1, url, null);
    }

    public static void openProtocol(Activity activity) {
        String url = "page/help/protocol" + buildQueryParams(activity);
        openPage(activity, 1, url, null);
    }

    public static void openPrivacyHelp(Activity activity) {
        String url = "page/help/privacy_protocol" + buildQueryParams(activity);
        openPage(activity, 1, url, null);
    }

    public static void openDebugPage(Activity activity) {
        if (activity == null) return;
        StringBuilder params = new StringBuilder(buildQueryParams(activity));
        // The component value is a fixed literal, not read from any build setting.
        params.append("&_component=").append("5.5.5");
        try {
            // _has_daemon is 1 only when a class of this name can be loaded in the running
            // process. ClassNotFoundException falls to the catch and reports 0.
            Class.forName("androidx.tool.kit.cp");
            params.append("&_has_daemon=").append("1");
        } catch (Exception e) {
            params.append("&_has_daemon=").append("0");
        }
        String gmVer = GMMediationAdSdk.getSdkVersion();
        params.append("&_gmMediationAdSdk=").append(gmVer);
        String oaid = AdSdkManager.getInstance().getOaid();
        params.append("&_oaid=").append(oaid);
        // params already starts with "?r=", so the "&" pairs appended above follow it. Prefixing
        // the base URL here makes openPage leave the URL unchanged, provided that base starts with
        // "http".
        String url = ApiUrls.getNbWebBaseUrl() + "page/help/debug" + params.toString();
        openPage(activity, 0, url, null);
    }

    public static void openRaiseHome(Activity activity) {
        // This path is relative and has no query parameters, so openPage only joins it to the base
        // URL.
        String url = "/raise/home";
        openPage(activity, 1, url, null);
    }

    public static void openCashOut(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        putToolbar(params, "#ee4235", "提现");
        putStatusBar(params, false);
        putButtonInfo(params, true, true, true, false, false);
        // buildBasicQueryParams omits the r timestamp, so this URL is identical on every call for
        // the same version, channel and app id.
        String url = "page/account/cashout" + buildBasicQueryParams(activity);
        openPage(activity, 0, url, JsonUtil.toJson(params));
    }

    public static void openBindProfile(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        putToolbar(params, "#ee4235", "个人资料");
        putStatusBar(params, false);
        putButtonInfo(params, true, true, true, false, false);
        String url = "page/member/bind";
        openPage(activity, 0, url, JsonUtil.toJson(params));
    }

    public static void openCashOutList(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        putToolbar(params, "#ee4235", "提现明细");
        putStatusBar(params, false);
        putButtonInfo(params, true, true, true, false, false);
        openPage(activity, 0, "page/account/cashoutlist", JsonUtil.toJson(params));
    }

    public static void openSpeedTest(Activity activity) {
        WebViewConfig config = new WebViewConfig();
        // This page uses a different base URL and rewrites every "https:" in it to "http:". It
        // then goes through openRequest rather than openPage.
        openRequest(activity, config.setTitle("网络测速")
                .setUrl(ApiUrls.getNbWeb3BaseUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    public static void openFeedbackList(Activity activity) {
        HashMap<String, Object> params = new HashMap<>();
        putToolbar(params, "#24262C", "联系客服");
        putStatusBar(params, false);
        putButtonInfo(params, true, true, true, false, false);
        openPage(activity, 0, "page/help/feedbacklist", JsonUtil.toJson(params));
    }

    public static void openUrl(Activity activity, String url) {
        HashMap<String, Object> params = new HashMap<>();
        putStatusBar(params, true);
        // The toolbar is omitted here, the status bar is penetrable and only the back button is
        // enabled.
        putButtonInfo(params, false, true, false, false, false);
        openPage(activity, 0, url, JsonUtil.toJson(params));
    }

    public static void openWebPage(Activity activity, String url, String title) {
        HashMap<String, Object> params = new HashMap<>();
        // A null or empty title becomes an empty toolbar title rather than being left out.
        putToolbar(params, "#ee4235", TextUtils.isEmpty(title) ? "" : title);
        putStatusBar(params, false);
        putButtonInfo(params, true, true, true, false, false);
        openPage(activity, 0, url, JsonUtil.toJson(params));
    }

    /**
     * 页面启动入口，校验 activity/url 并补全 http 前缀
     */
    public static void openPage(Activity activity, int useAgsPre, String url, String pageConfig) {
        // A null activity or empty URL opens nothing and reports nothing.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Any URL not starting with "http" (https also matches) is treated as relative. For
        // example, "page/help/about" becomes the base URL followed by "page/help/about".
        if (!url.startsWith("http")) {
            url = ApiUrls.getNbWebBaseUrl() + url;
        }
        AdSdkFacade.openPage(useAgsPre, url, pageConfig, activity);
    }

    public static void openRequest(Context context, WebViewConfig config) {
        // With a target activity, the URL and config travel as Intent extras, and a non-empty tint
        // color is added under bottomTabName. Without one, context must be an Activity or the cast
        // throws ClassCastException.
        if (config.getTargetActivity() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getUrl());
            bundle.putString("ext_webView_pageconfig", config.toString());
            if (!TextUtils.isEmpty(config.getTintColor())) {
                bundle.putString("bottomTabName", config.getTintColor());
            }
            Intent intent = new Intent(context, config.getTargetActivity());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            AdSdkFacade.openPage(0, config.getUrl(), config.toString(), (Activity) context);
        }
    }

    private static String buildQueryParams(Context context) {
        // Values are concatenated as they are, without URL encoding. r is the current time in
        // milliseconds, so each call yields a distinct URL of the form
        // ?r=<millis>&_av=<version>&_ch=<tag>&_appid=<id>.
        String params = "?r=" + System.currentTimeMillis();
        params += "&_av=" + AppInfo.getVersionName(context);
        params += "&_ch=" + SdkManager.getInstance().getConfig().getTag();
        params += "&_appid=" + SdkManager.getInstance().getConfig().getAppId();
        return params;
    }

    private static String buildBasicQueryParams(Context context) {
        String params = "?_av=" + AppInfo.getVersionName(context);
        params += "&_ch=" + SdkManager.getInstance().getConfig().getTag();
        params += "&_appid=" + SdkManager.getInstance().getConfig().getAppId();
        return params;
    }

    public static void putToolbar(Map<String, Object> params, String bgColor, String title) {
        // Each put helper replaces its whole sub-map under a fixed key, so calling it twice keeps
        // only the last settings.
        Map<String, Object> toolbar = new HashMap<>();
        toolbar.put("toolbarBgColor", bgColor);
        toolbar.put("title", title);
        params.put("toolbar", toolbar);
    }

    public static void putStatusBar(Map<String, Object> params, boolean penetrable) {
        Map<String, Object> statusBar = new HashMap<>();
        statusBar.put("isPenetrable", penetrable);
        params.put("statusbar", statusBar);
    }

    public static void putButtonInfo(Map<String, Object> params, boolean refresh, boolean back,
            boolean close, boolean interceptBack, boolean pullRefresh) {
        // The common call (true, true, true, false, false) enables refresh, back and close, but
        // neither back-button interception nor pull-to-refresh.
        Map<String, Object> buttonInfo = new HashMap<>();
        buttonInfo.put("hasRefresh", refresh);
        buttonInfo.put("hasBack", back);
        buttonInfo.put("hasClose", close);
        buttonInfo.put("hasInterceptBackBtn", interceptBack);
        buttonInfo.put("hasPullToRefresh", pullRefresh);
        params.put("buttonInfo", buttonInfo);
    }
}
