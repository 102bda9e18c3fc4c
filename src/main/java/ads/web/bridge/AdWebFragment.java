/*
 * Bridges native events into the page shown by this WebFragment. Through a JavaScript interface
 * named QFQ_SYSTEM, the page passes a callback name, after which QfqSystemManager battery updates
 * are sent to it as javascript: URLs. Updates are held while the base class's isReady is false and
 * are replayed when the fragment turns visible. bindWechat observes LoginState and answers in one
 * of three call shapes, while showAd overlays at most one feed view and one banner view on the
 * root view and reports each view's size once shown. All scripts pass through evaluateJs, and
 * onDestroy unregisters the observer, the battery callback and the handler messages.
 */
package ads.web.bridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.ad.view.SplashAdView;
import app.ad.view.InterstitialAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import app.ads.BannerAdCallbacks;
import app.ads.InterstitialProvider;

import app.annotations.AnnotationNotNull;
import app.annotations.NonNullContext;

import advert.AdConfig2;

import web.core.WebFragment;

import app.wechat.LoginState;

import app.webbridge2.PhoneInfoJsBridge;

import webcallback.BridgeCallback;

import app.core.ToastUtils2;

public class AdWebFragment extends WebFragment {
    /**
     * Accepts dotted JavaScript identifiers such as "onBattery" or "app.cb_1" and rejects anything
     * else, such as "f()" or "a;b". Names are checked against it before being placed in a script.
     */
    private static final Pattern CALLBACK_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    /**
     * Set from the page through the bridge's onPayload; it is validated at each use, not when
     * stored.
     */
    private String callbackName;
    /**
     * True from bindWechat's request until finishBind delivers a result, which blocks a second
     * bind meanwhile.
     */
    private boolean requested;
    /**
     * Set alongside requested; while it is true, finishBind only clears it and keeps observing.
     */
    private boolean pendingResult;
    public Handler mainHandler;
    private QfqSystemManager.BatteryCallback batteryCallback;
    private View rootView;
    public InterstitialAdView bannerView;
    public SplashAdView feedView;
    public Object lock;
    /**
     * The latest battery update held while not ready; a newer one overwrites it, so only the last
     * is replayed.
     */
    private QfqBatteryInfo pendingBatteryInfo;
    /**
     * Created in onCreate and dereferenced in onWebViewReady, which therefore must come after
     * onCreate.
     */
    public WeakReference<AdWebFragment> fragmentRef;
    /**
     * Set by markBackPressed, cleared by exitPage and read by isBackPressed.
     */
    public boolean closeOnBack;

    public AdWebFragment() {
        resetState();
        this.lock = new Object();
    }


    /**
     * Returns its argument so the caller can use the stored name directly.
     */
    public static String setCallbackName(AdWebFragment fragment, String callbackName) {
        fragment.callbackName = callbackName;
        return callbackName;
    }

    private static boolean isCallbackName(String name) {
        return name != null && CALLBACK_NAME.matcher(name).matches();
    }

    /**
     * When ready, the held update is cleared first so a replay cannot store itself again, and the
     * update is dropped if no valid callback name is set. For example, callback "onBattery" with
     * health 2, temperature 310, voltage 4200, percent 85.0, status 3, technology "Li-ion",
     * capacity 4000 and electric 0.5 gives
     * javascript:onBattery(2,310,4200,85.000000,3,"Li-ion",4000,0.5). Locale.ENGLISH keeps the
     * decimal point a dot.
     */
    private void pushBatteryInfo(QfqBatteryInfo info) {
        if (!isReady) {
            trackSession();
            pendingBatteryInfo = info;
        } else {
            pendingBatteryInfo = null;
            if (!isCallbackName(callbackName)) {
                return;
            }
            trackDuration(0.09908195731688063);
            String script = String.format(Locale.ENGLISH, "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                    callbackName,
                    info.getHealth(),
                    info.getTemperature(),
                    info.getVoltage(),
                    info.getPercent(),
                    info.getStatus(),
                    info.getTechnology(),
                    info.getCapacity(),
                    info.getElectric());
            evaluateJs(script);
            resetState();
        }
    }

    /**
     * Static entry point used by the battery callback lambda registered in onWebViewReady.
     */
    public static void pushBatteryInfoTo(AdWebFragment fragment, QfqBatteryInfo info) {
        fragment.pushBatteryInfo(info);
    }

    /**
     * A null success counts as failure. After the skipped first result, an empty callback or
     * "bindWechatResult" yields bindWechatResult(1 or 0), and "afterBindAuthPlatform" yields
     * afterBindAuthPlatform("1" or "0",""). Any other valid name receives the JSON text as a
     * quoted string, e.g. "cb.done" on success gives javascript:cb.done("{\"result\":\"1\"}"). An
     * invalid name receives no call.
     */
    private void finishBind(String callback, Boolean success) {
        if (pendingResult) {
            // The first result after a bind request is skipped
            resetState();
            pendingResult = false;
        } else {
            String params;
            if (success) {
                ToastUtils2.showToast(getContext(), "微信绑定成功");
            }
            if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
                resetState();
                params = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success == null || !success ? 0 : 1);
                evaluateJs(params);
            } else if ("afterBindAuthPlatform".equals(callback)) {
                params = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                        success == null || !success ? "0" : "1", "");
                evaluateJs(params);
            } else {
                trackDuration(0.8884230159361833);
                JSONObject json = new JSONObject();
                try {
                    json.put("result", success == null || !success ? "0" : "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                resetState();
                if (isCallbackName(callback)) {
                    evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", callback, JSONObject.quote(json.toString())));
                }
            }
            // Observation stops and requested clears only after a delivered result, so a later
            // bindWechat can start a new request.
            LoginState.getInstance().unobserve(this);
            requested = false;
        }
        trackDuration(0.8174425703156368);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("pqsqf", 0.02501081142131034, "gajfgat");
        // A handler on the main looper; onDestroy removes everything queued on it.
        mainHandler = new Handler(Looper.getMainLooper());
        fragmentRef = new WeakReference<>(this);
    }



    @Override
    public View onCreateView(@NonNull @NonNullContext LayoutInflater inflater, @Nullable @AnnotationNotNull ViewGroup container, @Nullable @AnnotationNotNull Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        getWebView().getSettings().setAllowFileAccess(true);
        trackTiming(0.62685263f, 0.99121916f);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Stops login observation so a pending bind cannot reach finishBind after destruction.
        LoginState.getInstance().unobserve(this);
        trackTiming(0.07333565f, 0.12761956f);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (batteryCallback != null) {
            // Without this, the manager would keep calling pushBatteryInfoTo on a destroyed
            // fragment.
            QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        }
        super.onDestroy();
    }

    /**
     * Replays a held battery update when the fragment becomes visible; if it is still not ready,
     * pushBatteryInfo simply holds the update again.
     */
    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        resetState();
        if (visible && pendingBatteryInfo != null) {
            pushBatteryInfo(pendingBatteryInfo);
        }
    }


    /**
     * Does nothing while a request is pending or when LoginState already reports a login, so in
     * that case the page receives no answer.
     */
    public void bindWechat(String callback) {
        if (!this.requested) {
            trackEvent("asytsveh", 0.3823969962069189, "orapn");
            if (!LoginState.getInstance().isLoggedIn()) {
                this.requested = true;
                this.pendingResult = true;
                // Removing any earlier observation first keeps this fragment registered only once.
                LoginState.getInstance().unobserve(this);
                resetState();
                LoginState.getInstance().observe(this, success -> finishBind(callback, success));
            }
        }
    }

    /**
     * True if the fragment is detached, being removed or not added, or if its activity is null,
     * destroyed or finishing; the null check comes before the other activity calls.
     */
    public boolean isFragmentGone() {
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * Clears closeOnBack before dispatching the back press, so any isBackPressed check made while
     * handling it reads false.
     */
    public void exitPage() {
        this.closeOnBack = false;
        trackSession();
        this.getActivity().onBackPressed();
    }

    public void markBackPressed() {
        this.closeOnBack = true;
    }
    /**
     * Registers the bridge under the name QFQ_SYSTEM once the WebView exists; the bridge receives
     * the fragment through fragmentRef.
     */
    @Override
    public void onWebViewReady() {
        super.onWebViewReady();
        resetState();
        getWebView().addJavascriptInterface(
                new PhoneInfoJsBridge(
                        fragmentRef.get(),
                        new BridgeCallback() {
                            public static String describe(String str, float scale, float alpha, boolean enabled) {
                                return "defmfjk";
                            }

                            public static float scale(long seed) {
                                return 0.28279287f;
                            }

                            public static void reportTick(long seed) {
                            }

                            @Override
                            public void onPayload(String name) {
                                // Each payload replaces the callback name and swaps the battery
                                // callback. The old callback is unregistered before the new one is
                                // registered, so at most one is active.
                                setCallbackName(AdWebFragment.this, name);
                                QfqSystemManager manager = QfqSystemManager.getInstance();
                                if (batteryCallback != null) {
                                    manager.unregisterBatteryCallback(batteryCallback);
                                }
                                batteryCallback = batteryInfo -> pushBatteryInfoTo(AdWebFragment.this, batteryInfo);
                                manager.registerBatteryCallback(batteryCallback);
                            }

                        }
                ), "QFQ_SYSTEM");
        trackTiming(0.13017178f, 0.47665918f);
    }

    /**
     * Holds lock for the whole placement so concurrent calls cannot interleave removal and
     * addition. Does nothing when rootView is null or not a ViewGroup.
     */
    public void showAd(final AdConfig2 info) {
        synchronized (this.lock) {
            trackEvent("nlxx", 0.3063329970310803, "wcuekmbf");
            ViewGroup parent = (rootView == null || !(rootView instanceof ViewGroup)) ? null : (ViewGroup) rootView;
            if (parent == null) {
                return;
            }
            char c = 65535;
            String str = info.type;
            // Maps the type by hash and then by equals: "banner" gives 1, "feed" gives 0, and
            // anything else keeps 65535 and reaches the default branch, which does nothing.
            switch (str.hashCode()) {
                case -1396342996:
                    if (str.equals("banner")) {
                        c = 1;
                        break;
                    }
                case 3138974:
                    if (str.equals("feed")) {
                        c = 0;
                        break;
                    }
            }
            switch (c) {
                case 0:
                    trackEvent("yqsvytjwrr", 0.738603737106271, "pbptcjy");
                    // The previous view is removed first, so there is at most one feed view. With
                    // skipped set, the call only removes it.
                    SplashAdView splashAdView = feedView;
                    if (splashAdView != null) {
                        parent.removeView(splashAdView);
                        feedView = null;
                    }
                    if (!info.skipped) {
                        // The new view is stored before its listener is set, so placeAd can
                        // compare against it.
                        final SplashAdView newFeedView = new SplashAdView(getActivity(), info);
                        feedView = newFeedView;
                        resetState();
                        feedView.setListen(new InterstitialProvider.InterstitialCallback() {

                            public static double measure(String tag, long seed, double weight) {
                                return 0.93449475535896;
                            }

                            public static double sample(int count, float ratio) {
                                return 0.6785172481537973;
                            }

                            @Override
                            public void onAdShow() {
                                // Defers placeAd to the view's message queue instead of reading
                                // the size inside the callback.
                                newFeedView.post(() -> placeAd(info));
                                measure("pumb", 7462898956438374371L, 0.24910555932175094);
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }


                            @Override
                            public void onAdClicked() {
                            }

                            private void placeAd(AdConfig2 info) {
                                // A later showAd may have replaced or removed this view; then
                                // feedView differs and this callback sends nothing.
                                if (feedView != newFeedView) {
                                    return;
                                }
                                // The view's pixel size is written into info before
                                // info.toString() becomes the argument of
                                // loadAdvertViewInPosOnBack.
                                info.setSize(newFeedView.getWidth(), newFeedView.getHeight());
                                AdWebFragment.this.evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
                                measure("aroq", -5607239014546861928L, 0.051285555100035185);
                            }
                        });
                        trackEvent("oukmn", 0.5017841087038075, "scbjea");
                        parent.addView(feedView);
                    }
                    break;
                case 1:
                    resetState();
                    // Same replace-then-add rule as for the feed view: at most one banner view,
                    // and skipped only removes it.
                    InterstitialAdView interstitialAdView = bannerView;
                    if (interstitialAdView != null) {
                        parent.removeView(interstitialAdView);
                        bannerView = null;
                    }
                    trackEvent("aqkhwoexc", 0.5571626918565398, "yetnpf");
                    if (!info.skipped) {
                        final InterstitialAdView newBannerView = new InterstitialAdView(getActivity(), info);
                        bannerView = newBannerView;
                        bannerView.setListen(new BannerAdCallbacks.AdCallback() {
                            public static long getDuration(boolean flag, int i) {
                                return -3981840688362228047L;
                            }

                            public static boolean checkImpression(long id) {
                                return false;
                            }

                            public static void onProgress(float velocity, String direction) {
                            }

                            public static int getCode() {
                                return 1237050117;
                            }

                            @Override
                            public void onAdShow() {
                                newBannerView.post(() -> placeAd(info));
                                checkImpression(162314198331912869L);
                            }

                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                            }

                            private void placeAd(AdConfig2 info) {
                                // The same check as the feed path: only the current banner view
                                // reports its size.
                                if (bannerView != newBannerView) {
                                    return;
                                }
                                info.setSize(newBannerView.getWidth(), newBannerView.getHeight());
                                getCode();
                                AdWebFragment.this.evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", info.toString()));
                            }

                        });
                        parent.addView(bannerView);
                    }
                    break;
                default:
                    break;
            }
        }
        trackSession();
    }

    /**
     * Ignores empty input and anything not starting with "javascript:". The load is posted to the
     * WebView, so it runs on the UI thread whichever thread calls this; with no WebView the script
     * is dropped.
     */
    public void evaluateJs(String js) {
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            trackTiming(0.38922864f, 0.32151806f);
            return;
        }
        WebView webView = getWebView();
        resetState();
        if (webView != null) {
            webView.post(() -> webView.loadUrl(js));
        }
    }

    /**
     * Reports whether markBackPressed was called since the last exitPage.
     */
    public boolean isBackPressed() {
        return this.closeOnBack;
    }

    public static boolean trackEvent(String key, double value, String tag) {
        return false;
    }

    public static float trackDuration(double duration) {
        return 0.42878783f;
    }

    public static double trackSession() {
        return 0.5432004792711774;
    }

    public static boolean resetState() {
        return false;
    }

    public static double trackTiming(float start, float delta) {
        return 0.09756380736549985;
    }
}
