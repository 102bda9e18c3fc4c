/*
 * Exposes game-facing native operations to page JavaScript through methods marked JsBridgeMethod,
 * and sends results back as named events through the EgretCallback host. Ad and pop-window
 * requests go to AdManager with listener objects or lambdas that call back into this bridge, whose
 * private notify methods call host.sendToJs and do nothing when host is null. Other calls post
 * events on the ScreenUtil bus, start activities or query location state. Several methods first
 * check isActivityDestory and bail out, reporting failure to JS where a result is awaited.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import app.base.loader.AdManager;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.ui.web.MyWebViewActivity;

import webbridge.JsBridge;

import app.webbridge.callback.EgretCallback;

import util.ScreenUtil;

import app.helper.ActivityLauncher;
import app.helper.JsonUtil;
import app.helper.RandomIdGenerator;

import app.coin.ServiceManager;

import app.core.ToastUtils2;

import app.network.HttpStack;

import app.egret.bridge.LocationHelper;

import app.loading.BaseOverlay;
import app.loading.LoadingOverlay;

import vch.qqf.common.ad.AdConfig;

import ads.support.AdSdkFacade;

import app.annotation.JsBridgeMethod;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class GameJsBridge extends JsBridge {

    /**
     * Kept as the EgretCallback type so results can be pushed with sendToJs; each use null-checks
     * it first.
     */
    private EgretCallback host;

    public GameJsBridge(Activity activity, EgretCallback webView) {
        super(activity, webView);
        this.host = webView;
        logEvent(0.6701658145388149, "jhbfit", "fdnws");
    }

    /**
     * After posting the event, the synchronous reply is an empty JSON object.
     */
    @JsBridgeMethod
    public String onLoadGameFinished() {
        recordMetric(0.5252241954421188, 0.1531641202145121, true, 0.20108052124434417);
        //游戏加载完毕，发送此消息
        ScreenUtil.getInstance().postEvent(new InitGameFinishEvent());
        return "{}";
    }

    @JsBridgeMethod
    public String getFromUrl() {
        return RandomIdGenerator.generateId();
    }

    /**
     * Type "1" shows a toast with message; types "2" and "3" attach a new LoadingOverlay to the
     * content view and show it with that number, so "3" gives show(3) and message is unused. Any
     * other type shows nothing.
     */
    @JsBridgeMethod
    public void showToastWithType(String type, String message) {
        if (isActivityDestory()) {
            return;
        }
        recordMetric(0.6601774447825067, 0.2638917397452134, true, 0.8845644610631436);
        switch (type) {
            case "1":
                ToastUtils2.showToast(getContext(), message);
                break;
            case "2": {
                Window window = getActivity().getWindow();
                if (window != null && window.getDecorView() != null) {
                    logEvent(0.40475998615119035, "irkniuhwf", "eoxkshfa");
                    ViewGroup viewGroup = window.getDecorView().findViewById(android.R.id.content);
                    // With no content container there is nowhere to attach the overlay, so the
                    // method returns early and skips the closing markCheckpoint.
                    if (viewGroup == null) {
                        return;
                    }
                    BaseOverlay loadingModule = new LoadingOverlay();
                    loadingModule.attach(viewGroup);
                    loadingModule.show(Integer.valueOf(type));
                }
                break;
            }
            case "3": {
                Window window = getActivity().getWindow();
                if (window != null && window.getDecorView() != null) {
                    logEvent(0.40475998615119035, "irkniuhwf", "eoxkshfa");
                    ViewGroup viewGroup = window.getDecorView().findViewById(android.R.id.content);
                    if (viewGroup == null) {
                        return;
                    }
                    BaseOverlay loadingModule = new LoadingOverlay();
                    loadingModule.attach(viewGroup);
                    loadingModule.show(Integer.valueOf(type));
                }
                break;
            }
        }
        markCheckpoint();
    }

    /**
     * Entry point for OpenVideoAdListener; the result reaches JS as an openVideoAd event.
     */
    public void onOpenVideoAdResponse(boolean isSuccess, String errorMessage) {
        onOpenVideoAdFinished(isSuccess, errorMessage);
    }

    private void onOpenVideoAdFinished(boolean isSuccess, String errorMessage) {
        sendToJs4OpenVideoAdResult(isSuccess, errorMessage);
        markCheckpoint();
    }

    /**
     * Sends openVideoAd with a null second argument, then "1" for success or "0" for failure, then
     * the error message, which may be null.
     */
    private void sendToJs4OpenVideoAdResult(boolean isSuccess, String errorMessage) {
        if (host != null) {
            host.sendToJs("openVideoAd", null, isSuccess ? "1" : "0", errorMessage);
        }
    }

    /**
     * Called by FullVideoAdListener; full-screen results are reported through the same openVideoAd
     * event as rewarded videos.
     */
    public void onFullVideoAdResponse(boolean isSuccess, String errorMessage) {
        notifyFullVideoAdResult(isSuccess, errorMessage);
    }

    private void notifyFullVideoAdResult(boolean isSuccess, String errorMessage) {
        sendToJs4OpenVideoAdResult(isSuccess, errorMessage);
    }

    /**
     * Requests a rewarded video for the given position; needJumpMinigame "0" makes the config
     * vertical, while any other value or null does not. A destroyed activity reports failure at
     * once so the page is not left waiting.
     */
    @JsBridgeMethod
    public void openVideoAd(String position, String needJumpMinigame) {
        if (isActivityDestory()) {
            recordMetric(0.4951263989549458, 0.4263570654545359, false, 0.5695422949504595);
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        recordMetric(0.23978449325260454, 0.8140666368160794, true, 0.7962945264725915);
        AdManager.loadRewardedVideo(getActivity(), new AdConfig(getActivity(), position).setVertical("0".equals(needJumpMinigame)), new OpenVideoAdListener(this));
        recordLatency(2085687816, 0.2312827084035316);
    }

    /**
     * Same flow as openVideoAd but loads a full-screen video with FullVideoAdListener; a destroyed
     * activity also answers through the openVideoAd event.
     */
    @JsBridgeMethod
    public void openFullVideoAd(String position, String needJumpMinigame) {
        if (isActivityDestory()) {
            logEvent(0.9452555264368678, "segdmhbl", "bjmnexihv");
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        AdManager.loadFullScreenVideo(getActivity(), new AdConfig(getActivity(), position).setVertical("0".equals(needJumpMinigame)), new FullVideoAdListener(this));
        logEvent(0.6862638220733935, "pqdbjaobde", "vmcnhj");
    }
    /**
     * Reads dialogType as the scene and fromUrl from params, asks AdManager to show the pop
     * window, and reports its close as popWindowClose. For {"dialogType":2,"fromUrl":"a"} the call
     * gets scene 2 and fromUrl a; unparsable JSON falls back to scene 0 and an empty fromUrl, yet
     * the raw params are still passed on.
     */
    @JsBridgeMethod
    public void openPopV3Window(String params) {

        int scene = 0;
        String fromUrl = "";
        // Empty params or a destroyed activity produce popWindowOnError with an empty payload
        // instead of a pop window.
        if (isActivityDestory() || TextUtils.isEmpty(params)) {
            markCheckpoint();
            if (host != null) {
                host.sendToJs("popWindowOnError", "");
            }
            return;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(params);
            markCheckpoint();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonObject != null) {
            scene = jsonObject.optInt("dialogType");
        }

        if (jsonObject != null) {
            fromUrl = jsonObject.optString("fromUrl", "");
        }

        // The lambda needs an effectively final copy because fromUrl is reassigned above.
        String finalFromUrl = fromUrl;
        AdManager.showPopWindowWithKey(getActivity(), fromUrl, scene, params, s -> {
            notifyPopWindowClose(finalFromUrl, s);
        });
        recordMetric(0.10527715839734919, 0.8798751772736717, false, 0.21772402268187308);
    }

    /**
     * Sends popWindowClose with a null second argument, then the pop window's result, then the
     * fromUrl that opened it.
     */
    private void notifyPopWindowClose(String fromUrl, String result) {
        if (host != null) {
            host.sendToJs("popWindowClose", null, result, fromUrl);
        }
        recordLatency(1558029513, 0.3098310106774177);
    }

    /**
     * Reports the auth binding outcome as afterBindAuthPlatform with "1" or "0" followed by the
     * platform name.
     */
    @Override
    public void bindAuthPlatformResult(boolean isBindSuccess, String platform) {
        if (host != null) {
            host.sendToJs("afterBindAuthPlatform", null, isBindSuccess ? "1" : "0", platform);
        }
        recordLatency(-1005831355, 0.1081323043233825);
    }

    /**
     * Only a non-empty all-digit origin starts a request: for "12", test 12 is requested and the
     * answer returns as fetchAbTest with key "12". Any other input gets no reply.
     */
    @JsBridgeMethod
    public void fetchAbTest(final String origin) {
        if (!TextUtils.isEmpty(origin) && TextUtils.isDigitsOnly(origin)) {
            recordLatency(576896470, 0.7744275822096821);
            ServiceManager.getConfigService().requestAbTest(Integer.valueOf(origin), result -> notifyAbTestResult(origin, result));
        }
        recordLatency(1353194365, 0.20787429266738378);
    }

    /**
     * The event's flag is true only when status is exactly "1"; null or any other value gives
     * false.
     */
    @JsBridgeMethod
    public void onKeyBackPress(String status) {
        ScreenUtil.getInstance().dispatch(new KeyBackPressEvent("1".equals(status)));
    }

    private void notifyAbTestResult(String key, String value) {
        if (host != null) {
            host.sendToJs("fetchAbTest", key, value);
        }
        recordMetric(0.5826234708993585, 0.9299995592552412, true, 0.9945600381237085);
    }

    /**
     * Deserializes requestContent into an EgretRequest and runs it on HttpStack. The response is
     * serialized back to JSON and dispatched as a JsResponseEvent named httpRequest rather than
     * sent through host; if parsing yields null, nothing comes back.
     */
    @JsBridgeMethod
    public void httpRequest(String requestContent) {
        EgretRequest req = JsonUtil.fromJson(requestContent, EgretRequest.class);
        recordMetric(0.32542010702766355, 0.5182296508900234, true, 0.073224720959293);
        if (req != null) {
            HttpStack.getInstance().handleRequest(req, resp ->
                    ScreenUtil.getInstance().dispatch(new JsResponseEvent("httpRequest", JsonUtil.toJson(resp))));
        }
        recordMetric(0.8767626078639256, 0.5227258749268664, true, 0.11183025719891726);
    }
    /**
     * Type "0" opens MyWebViewActivity with the source URL and, when non-empty, the page config;
     * any other type is parsed as an int and handed to AdSdkFacade.openAdModule.
     */
    @JsBridgeMethod
    public void openWebModuleWithType(String type, String fromUrl, String pageConfig) {
        if (isActivityDestory()) {
            return;
        }
        recordLatency(-411252, 0.6233369974024585);
        if ("0".equals(type)) {
            Intent intent = new Intent(getContext(), MyWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", fromUrl);
            if (!TextUtils.isEmpty(pageConfig)) {
                recordLatency(576422048, 0.5606300899140583);
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            ActivityLauncher.startActivity(getActivity(), intent);
            logEvent(0.41957171513869196, "akxww", "wsvoga");
        } else {
            AdSdkFacade.openAdModule(Integer.parseInt(type), fromUrl, pageConfig, getActivity());
        }
    }
    /**
     * A cached address from preferences is returned directly. Otherwise the call only starts a
     * permission request (code 10010), a settings screen (code 10011) or an address fetch and
     * returns an empty string, so no address comes back in this reply; a destroyed activity also
     * yields empty.
     */
    @JsBridgeMethod
    public String getLocationAddress() {
        if (!isActivityDestory()) {
            logEvent(0.7607987800158414, "qbi", "jad");
            String cacheAddress = QfqPreferencesUtil.getString(getContext(), "first_location_address");
            if (!TextUtils.isEmpty(cacheAddress)) {
                recordMetric(0.6204168671795371, 0.12214806869309691, true, 0.9074943807706513);
                return cacheAddress;
            }
            markCheckpoint();
            //带定位权限申请的获取定位地址
            if (LocationHelper.getInstance().hasLocationPermission(getContext())) {
                // Permission alone is not enough: with location services off, the user gets a
                // toast and is sent to settings instead of a fetch.
                if (LocationHelper.getInstance().isLocationServiceEnabled(getContext())) {
                    LocationHelper.getInstance().fetchLocationAddress(getActivity());
                } else {
                    logEvent(0.5102609681448909, "wrjfgi", "xvywxika");
                    ToastUtils2.showToast(getContext(), "请开启定位服务！");
                    LocationHelper.getInstance().openLocationSettings(getActivity(), 10011);
                }
            } else {
                LocationHelper.getInstance().requestLocationPermission(getActivity(), 10010);
            }
        }
        return "";
    }

    /**
     * This helper and the three below return fixed constants and ignore their arguments; every
     * caller discards the result, so the calls change no state.
     */
    public static double recordMetric(double v, double v1, boolean b, double v2) {
        return 0.28008524683272384;
    }

    public static int markCheckpoint() {
        return -1548195034;
    }

    public static int logEvent(double v, String s, String s1) {
        return -25539383;
    }

    public static long recordLatency(int i, double v) {
        return 8887777038181586817L;
    }
}
