/*
 * Exposes native actions to page JavaScript in a WebView: ad loading and preloading, account
 * binding through an auth service, tab and page navigation, device data, update checks and
 * back-press hooks. Most entry points are called off the UI thread and hand their work to
 * invokeWithActivity, which posts it to the activity's UI thread and runs it only while that
 * activity is alive. Results go back to the page through the HttpRequest callback, either as
 * showAd calls or as JavaScript strings passed to runJavaScript. Rewarded-video results come back
 * through VideoAdCallbackForwarder into onVideoResponse, which calls the page's openVideoAd
 * function.
 */
package app.webbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.ads2.AdSdkManager;
import advert.AdConfig2;
import app.base.loader.AdManager;
import app.debuginfo.InfoActivity;
import app.ad.SdkManager;
import app.ui.settings.PermissionActivity;
import app.core.AdCacheUtil;
import app.core.ToastUtils2;
import app.dialog.DialogConfig;
import ads.support.AdSdkFacade;
import jsbridge.BaseJsBridge;
import ads.report.info.AdConfigParser;
import app.wechat.LoginState;
import app.util3.MetaDataUtils;
import app.coin.AdService;
import app.coin.ServiceManager;
import app.usersetting.UserSettingActivity;
import app.update.UpdateManager;
import webcallback.HttpRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import app.util3.ScreenUtil;
import app.helper.JsonUtil;

/**
 * app网页的js接口
 */
public abstract class AppJsBridge extends BaseJsBridge {
    /**
     * Page-side sink for ad views, back-press hooks, bind listeners and JavaScript calls; it may
     * be null, and each use in this class checks for null first.
     */
    private HttpRequest callback;
    /**
     * JSON built on the first getDeviceInfo call and returned unchanged afterwards; it is never
     * cleared, so later screen or channel changes do not show up in it.
     */
    private String deviceInfoCache;

    public AppJsBridge(Activity activity, HttpRequest callback) {
        super(activity);
        this.callback = callback;
    }

    /**
     * Takes the activity from the fragment at construction and also keeps the fragment, which
     * navigation, context and liveness checks prefer when it is still referenced.
     */
    public AppJsBridge(Fragment fragment, HttpRequest callback) {
        super(fragment.getActivity(), fragment);
        this.callback = callback;
    }

    /**
     * Called by VideoAdCallbackForwarder; the result is passed straight on to showVideoAd, which
     * reports it to the page.
     */
    public void onVideoResponse(boolean result, String json) {
        showVideoAd(result, json);
    }

    @Override
    @JavascriptInterface
    public void switchTab(final String tab) {
        invokeWithActivity(activity -> handleSwitchTab(tab, activity));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        invokeWithActivity(activity -> bindWechatOnlyWithoutPrompt(activity));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        invokeWithActivity(activity -> loginWithWechat(activity));
    }

    @JavascriptInterface
    public void bindWechatV2(final String json2) {
        // json2 may be malformed; parseAndBindWechat then falls back to default binding options.
        invokeWithActivity(activity -> parseAndBindWechat(json2, activity));
    }

    //获取插屏广告
    @JavascriptInterface
    public void loadIntAd(final String codeId, final String from, final String reloadStr) {
        // Returns quietly when the host is gone, since the ad load needs a live activity.
        if (isActivityGone())
            return;
        // codeId must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException, which is not caught here; any reloadStr other than a
        // case-insensitive "true", including null, gives false.
        AdManager.loadInteractionAdWithLog(getActivity(), Integer.valueOf(codeId), from, Boolean.valueOf(reloadStr));
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(final String json) {
        final AdConfig2 adConfig = JsonUtil.fromJson(json, AdConfig2.class);
        // Only a config with both an ad position id and raw JSON is passed on; a null parse result
        // also drops the request.
        if (adConfig == null || TextUtils.isEmpty(adConfig.adPosId) || TextUtils.isEmpty(adConfig.rawJson)) {
            return;
        }
        invokeWithActivity(activity -> loadAdvertView(adConfig, activity));
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(final String json) {
        invokeWithActivity(activity -> closeAdvertViewWithActivity(json, activity));
    }

    @JavascriptInterface
    public void checkUpdate() {
        invokeWithActivity(activity -> UpdateManager.getInstance().checkUpdate(activity, true));
    }

    @JavascriptInterface
    public void showPodAd(final String id) {
        if (isActivityGone())
            return;
        AdManager.preloadAd(getActivity(), id, true);
    }

    @JavascriptInterface
    @Override
    public void openInnerWeb(String url, String title) {
        // The target screen is the web activity class supplied by the activity service.
        openCustomWeb(url, title, ServiceManager.getActivityService().getWebActivityClass());
    }

    //拉起激励视频
    @JavascriptInterface
    public void openMixVideoAd(final String model, final String orientation) {
        invokeWithActivity(activity -> openMixVideoAd2(model, orientation, activity));
    }

    //预加载视频
    @JavascriptInterface
    public void cacheVideo(final String json) {
        // These preload calls run on the calling thread and skip the liveness check that most
        // other entry points make.
        AdCacheUtil.showVideoAd(getActivity(), json);
    }

    //预加载插屏
    @JavascriptInterface
    public void cacheInteraction(final String json) {
        AdCacheUtil.showInteractionAd(getActivity(), json);
    }

    //预加载全屏
    @JavascriptInterface
    public void cacheFullscreen(final String json) {
        AdCacheUtil.showFullScreen(getActivity(), json);
    }

    //预加载信息流
    @JavascriptInterface
    public void cacheFeed(final String json) {
        AdCacheUtil.showFeedAd(getActivity(), json);
    }


    //获取设备信息
    @JavascriptInterface
    public String getDeviceInfo() {
        // Cache hit: the map below is built at most once per bridge, provided the serialized
        // result is not empty.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        map.put("supportAbi", Build.SUPPORTED_ABIS);
        map.put("screenHeight", ScreenUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", ScreenUtil.getScreenWidth(activityRef.get()));
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", AdSdkFacade.getNotchBarHeight(activityRef.get()));
        map.put("isNotch", AdSdkFacade.hasCutout(activityRef.get()));
        map.put("debug", SdkManager.getInstance().getConfig().isDebug());
        // The three channel values come from different sources: the SDK config, the ad facade and
        // the manifest metadata.
        map.put("channel", SdkManager.getInstance().getConfig().getChannel());//渠道
        map.put("reallyChannel", AdSdkFacade.getChannel());//真实渠道号
        map.put("umengChannel", MetaDataUtils.getChannel(getContext()));
        map.put("checkedPrivacyChannel", SdkManager.getInstance().getConfig().getCheckedPrivacyChannel());
        deviceInfoCache = JsonUtil.toJson(map);
        return deviceInfoCache;
    }

    //注销登陆
    @JavascriptInterface
    public void logout(final String code) {
        if (isActivityGone())
            return;
        // Only the code "1" sets the logout flag; any other value, including null, passes false.
        SdkManager.getInstance().logout(getActivity(), "1".equals(code));
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads the live value on each call rather than the one stored in the cached device info.
        return AdSdkFacade.getNotchBarHeight(activityRef.get());
    }

    //获取登陆用户注册天数
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdSdkFacade.getDaysSinceRegister();
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        invokeWithActivity(activity -> finishBackPressed(activity));
    }

    //打开支持的网页
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String model, String orientation) {
        if (isActivityGone()) {
            return;
        }
        // Type 0 opens a normal in-app page, with model as the URL and orientation as the title;
        // other types go to the ad module on the UI thread, with model and orientation as app id
        // and page path.
        if (type == 0) {
            openCustomWeb(model, orientation, ServiceManager.getActivityService().getWebActivityClass());
        } else {
            invokeWithActivity(activity -> openPlatformWeb(type, model, orientation, activity));
        }
    }

    //注册返回拦截器
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        invokeWithActivity(activity -> registerBackListener(activity));
    }

    /**
     * Forwards to the callback, if any, so the host starts routing back presses to the page.
     */
    private void registerBackListener(Activity act) {
        if (callback != null) {
            callback.registerOnBackPressedListen();
        }
    }

    @JavascriptInterface
    public void bindAuthPlatform(final String platform) {
        invokeWithActivity(activity -> bindAuthPlatformWithActivity(platform, activity));
    }

    @JavascriptInterface
    public void cacheMixVideo(final String json1, final String json2) {
        // Preloads a video ad from json1 and a full-screen ad from json2 in one call.
        AdCacheUtil.showVideoAd(getActivity(), json1);
        AdCacheUtil.showFullScreen(getActivity(), json2);
    }

    private void loginWithWechat(Activity activity) {
        // Binds WeChat with the auto-reenter flag set and no JavaScript callback name, so
        // bindPlatform takes its bindPlatformAuth path.
        bindPlatform(activity, "wechat", true, null);
    }

    private void finishBackPressed(Activity activity) {
        if (null != callback) {
            callback.onBackPressedFinished();
        }
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigParser.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Gives an empty string instead of null when no ad config has been loaded.
        return adConfig == null ? "" : adConfig.getPlatform_str();
    }

    private void notifyAuthResult(boolean result, String msg) {
        if (callback == null) {
            return;
        }
        // result becomes the quoted string "1" or "0", and msg becomes a JavaScript string literal
        // via toJsString, with null sent as the text "null" through String.valueOf; for example
        // (false, "cancel") runs javascript:afterBindAuthPlatform("0","cancel").
        callback.runJavaScript(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", (result ? "1" : "0"), toJsString(String.valueOf(msg))));
    }

    private static String toJsString(String value) {
        // The extra replacements escape U+2028 and U+2029, which end a line inside a string
        // literal in older JavaScript engines and would break the generated javascript: call.
        return JSONObject.quote(value).replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    private void openPlatformWeb(int type, String appId, String pagePath, Activity activity) {
        AdSdkFacade.openAdModule(type, appId, pagePath, getActivity());
    }

    private void parseAndBindWechat(String json2, Activity activity) {
        JSONObject json = null;
        // Malformed JSON is logged and treated as absent, so every option falls back: platform
        // "wechat", withdraw dialog true and funName null.
        try {
            json = new JSONObject(json2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With valid JSON a missing funName gives an empty string rather than null, since
        // optString defaults to ""; the withdraw-dialog flag becomes bindPlatform's
        // autoReenterWechat argument.
        bindPlatform(activity,
                json != null ? json.optString("platform", "wechat") : "wechat",
                json != null ? json.optBoolean("showWithdrawDialog", true) : true,
                json != null ? json.optString("funName") : null);
    }

    private void handleSwitchTab(String tab, Activity activity) {
        // Any exception, such as from encoding or starting an activity, is swallowed so a bad tab
        // name does not propagate an error to the page.
        try {
            if (TextUtils.isEmpty(tab))
                return;
            // 以Activity结尾的名称先做Base64编码再匹配
            switch (tab.endsWith("Activity") ? Base64Utils.encode(tab.getBytes()) : tab) {
                case "qfqInfo":
                    startActivity(new Intent(getContext(), InfoActivity.class));
                    break;
                case "QfqPermissionActivity":
                case "wxiyocemjf8":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    break;
                case "QFQ_SETTING":
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                default:
                    // Any unmatched value is stored in BottomTabManager as given, not in its
                    // encoded form.
                    BottomTabManager.getInstance().putValue(tab);
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    private void loadAdvertView(AdConfig2 adConfig, Activity activity) {
        if (callback != null) {
            // The config reaching here has passed the adPosId and rawJson check in
            // loadAdvertViewInPos.
            callback.showAd(adConfig);
        }
    }

    /**
     * 解析广告配置(无法解析时使用原始字符串)，并标记为强制展示
     */
    private void closeAdvertViewWithActivity(String json, Activity activity) {
        // A null payload names no ad view to close.
        if (json == null) {
            return;
        }
        AdConfig2 adConfig = null;
        final String jsonTrim = json.trim();
        // Only a payload that starts with "{" after trimming is parsed; anything else, or a parse
        // that yields null, is wrapped as rawJson in a fresh config, so "banner_1" becomes a
        // config with rawJson "banner_1" and forceShow true.
        if (jsonTrim.startsWith("{")) {
            adConfig = JsonUtil.fromJson(json, AdConfig2.class);
        }
        if (adConfig == null) {
            adConfig = new AdConfig2();
            adConfig.rawJson = json;
        }
        adConfig.forceShow = true;
        // Unlike loadAdvertViewInPos, this path sends a config even without an ad position id.
        if (callback != null) {
            callback.showAd(adConfig);
        }
    }

    private void openMixVideoAd2(String model, String str, Activity activity) {
        AdService adService = ServiceManager.getAdService();
        // The forwarder routes the video result back into this bridge's onVideoResponse.
        adService.preloadAd(new DialogConfig(activity).setTitleInfo(model, str), new VideoAdCallbackForwarder(this));
    }

    private void showVideoAd(boolean result, String json) {
        if (callback != null) {
            // For example (true, "{\"id\":1}") runs javascript:openVideoAd(1, "{\"id\":1}"), and a
            // null json is sent as an empty string literal.
            callback.runJavaScript(String.format(
                    "javascript:openVideoAd(%d, %s)",
                    result ? 1 : 0, toJsString(json == null ? "" : json)));
        }
    }

    private void bindWechatOnlyWithoutPrompt(Activity activity) {
        // Binds WeChat with auto-reenter off, so bindPlatform calls bindWechatAuth with type 1.
        bindPlatform(activity, "wechat", false, null);
    }

    private void bindAuthPlatformWithActivity(String platform, Activity activity) {
        if (callback == null) {
            return;
        }
        if (ServiceManager.getAuthService() == null) {
            // Both failure messages are fixed literals reported to afterBindAuthPlatform with
            // result "0".
            callback.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
        } else {
            if (TextUtils.isEmpty(platform)) {
                callback.runJavaScript("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            } else {
                // wechat and xcx go through bindPlatform with afterBindAuthPlatform registered as
                // the page callback name; any other platform reports back directly through
                // notifyAuthResult.
                switch (platform) {
                    case "wechat":
                    case "xcx":
                        bindPlatform(activity, platform, true, "afterBindAuthPlatform");
                        break;
                    default:
                        ServiceManager.getAuthService().bindPlatformAuth(activity, platform, (success, msg) -> {
                            notifyAuthResult(success, msg);
                        });
                        break;
                }
            }
        }
    }

    /**
     * Does nothing, not even registering the callback name, when no auth service is configured.
     * With autoReenterWechat set, bindPlatformAuth gets the platform name; otherwise
     * bindWechatAuth gets type 3 for "xcx" and 1 for any other platform. On both paths the result
     * message is shown as a toast, and a failure marks the user as logged out.
     */
    public void bindPlatform(Activity activity, String platform, boolean autoReenterWechat, String callbackJsFunName) {
        if (ServiceManager.getAuthService() == null) {
            return;
        }
        if (null != callback) {
            callback.registerBindWechatListen(callbackJsFunName);
        }
        if (TextUtils.isEmpty(platform)) {
            // An empty platform defaults to "wechat", so the non-reenter path below uses type 1.
            platform = "wechat";
        }
        if (autoReenterWechat) {
            ServiceManager.getAuthService().bindPlatformAuth(activity, platform, (success, msg) -> {
                ToastUtils2.showToast(activity, msg);
                if (!success) {
                    LoginState.getInstance().setLoggedIn(false);
                }
            });
        } else {
            int atType = ("xcx".equals(platform)) ? 3 : 1;
            ServiceManager.getAuthService().bindWechatAuth(activity, atType, (success, msg) -> {
                ToastUtils2.showToast(activity, msg);
                if (!success) {
                    LoginState.getInstance().setLoggedIn(false);
                }
            });
        }
    }

    public void startActivity(Intent intent) {
        // Prefers the fragment when it is still referenced; if neither reference is alive the
        // intent is dropped without error.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    public boolean isActivityGone() {
        // A referenced fragment decides alone: it counts as gone when detached or when its
        // activity is missing, destroyed or finishing; otherwise the activity reference is checked
        // the same way.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }

        return (activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed());
    }

    @Override
    public void invokeWithActivity(ActivityTask task) {
        // The activity is read once before posting; if it is already gone the task is dropped with
        // no callback.
        WeakReference<Activity> reference = activityRef;
        final Activity activity = reference != null ? reference.get() : null;
        if (activity != null && task != null) {
            activity.runOnUiThread(() -> {
                // Rechecked on the UI thread because the activity can finish or be destroyed
                // between posting and running.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (task != null) {
                        task.onActivity(activity);
                    }
                }
            });
        }
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            // With a fragment its own context is used; otherwise the application context, not the
            // activity itself, is returned.
            return fragmentRef.get().getContext();
        }

        return activityRef.get().getApplicationContext();
    }

    public Activity getActivity() {
        // The fragment's activity can be null once it detaches, so callers may receive null here.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }

        return activityRef.get();
    }

}
