/*
 * Hosts a web page and sends native events to it by loading "javascript:" URLs in the WebView,
 * always through runJavaScript. The page can take over the back key, ask for WeChat binding
 * results through LoginState, get battery readings through the "QFQ_SYSTEM" bridge and
 * QfqSystemManager, and have native ad views placed with their measured size reported back. These
 * paths share some state. The resumed flag gates battery pushes, and lastBatteryInfo buffers one
 * reading while the activity is paused. backHandled changes between registerOnBackPressedListen
 * and onBackPressedFinished. bindRequested and bindingInProgress allow one login observer at a
 * time.
 */
package app.web;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.ad.view.InterstitialAdView;
import app.ad.view.SplashAdView;
import app.ads.BannerAdCallbacks;
import app.ads.InterstitialProvider;
import app.consent.web.BaseWebActivity;
import app.core.ToastUtils2;
import app.webbridge2.PhoneInfoJsBridge;
import app.wechat.LoginState;

import com.ztwhd.dati.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSystemManager;
import qlib.core.system.battery.QfqBatteryInfo;

import advert.AdConfig2;

import webcallback.BridgeCallback;
import webcallback.HttpRequest;

public class WebActivity extends BaseWebActivity implements HttpRequest {
    /**
     * Bound to the main looper in onCreate. onDestroy clears every callback and message still
     * queued on it.
     */
    public Handler mainHandler;
    /**
     * At most one battery callback is registered at a time: onPayload unregisters the old one
     * before adding its replacement, and onDestroy unregisters the last one.
     */
    private QfqSystemManager.BatteryCallback batteryCallback;
    /**
     * Its get() supplies the Context for the ad views built in showAd.
     */
    public WeakReference<WebActivity> activityRef;

    /**
     * Set by registerOnBackPressedListen and cleared by onBackPressedFinished. While it is true,
     * both the back key and onBackPressed call the page's onBack() instead of the default back.
     */
    public boolean backHandled;
    /**
     * True between onResume and onPause. While it is false, battery readings are stored rather
     * than sent to the page.
     */
    public boolean resumed;

    /**
     * Page function name taken from the bridge payload. It is used only after isCallbackName
     * accepts it.
     */
    private String callbackName;
    /**
     * Newest reading received while paused. Each new reading overwrites the last, so after a pause
     * only one is sent.
     */
    private QfqBatteryInfo lastBatteryInfo;

    /**
     * Ad view attached for the "feed" type. Its show callback compares against this field to
     * ignore views that were replaced.
     */
    private SplashAdView feedAdView;
    /**
     * Ad view attached for the "banner" type, checked the same way by its show callback.
     */
    private InterstitialAdView bannerAdView;

    /**
     * Makes showAd calls run one at a time, so replacing the held views cannot interleave.
     */
    private Object adLock = new Object();
    /**
     * Set when an observer is attached, so onBindResult skips the first value delivered after
     * observing.
     */
    private boolean bindRequested;
    /**
     * Blocks a second observer until onBindResult finishes a bind.
     */
    private boolean bindingInProgress;

    @Override
    public Resources getResources() {
        // When the system font scale is not 1, resources come from a context built on a default
        // Configuration, so the page ignores the user's font size. Example: fontScale 1.3 gives
        // resources with fontScale 1.0. A new context is created on each call while the scale
        // differs.
        Resources res = super.getResources();
        float fontScale = res.getConfiguration().fontScale;
        if (fontScale != 1) {
            setProgressVisible(false);
            Configuration newConfiguration = new Configuration();
            newConfiguration.setToDefaults();

            Context newContext = this.createConfigurationContext(newConfiguration);
            res = newContext.getResources();
            return res;
        }
        return res;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has claimed back handling, the back key goes to the page's onBack().
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackHandled()) {
            getTimestamp(true);
            runJavaScript("javascript:onBack()");
            // Returning true consumes the key here, so the default key handling in super never
            // sees it.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference are assigned before super.onCreate, so they already exist
        // for anything the base setup calls back into.
        mainHandler = new Handler(this.getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        getTimestamp(false);
        WebView w = getWebView();
        if (w != null) {
            w.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // The observer, queued handler work and battery callback are released before
        // super.onDestroy, so none of them reaches an activity that is being torn down.
        LoginState.getInstance().unobserve(this);
        setProgressVisible(false);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (batteryCallback != null) {
            QfqSystemManager.getInstance().unregisterBatteryCallback(batteryCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The page decides what back does. onBackPressedFinished() clears the flag and re-enters here to run
        // the default back.
        if (isBackHandled()) {
            setProgressVisible(true);
            runJavaScript("javascript:onBack()");
        } else {
            super.onBackPressed();
            getTimestamp(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getTimestamp(false);
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        getTimestamp(false);
        // Resumed is set before the buffered reading is flushed, because pushBatteryInfo would
        // otherwise store it again.
        resumed = true;
        if (lastBatteryInfo != null) {
            pushBatteryInfo(lastBatteryInfo);
        }
    }

    public boolean isFinishedOrDestroyed() {
        // True as soon as finish() has been requested, not only once the activity is destroyed.
        return isFinishing() || isDestroyed();
    }

    public static double getTimestamp(boolean forceDebug) {
        return 0.3397078277285053;
    }

    public static void setProgressVisible(boolean visible) {
    }

    public void runJavaScript(String js) {
        // Only strings starting with "javascript:" are run. Null, empty or other strings, such as
        // "onBack()", are dropped. Posting makes loadUrl run on the WebView's own thread whatever
        // thread the caller is on.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebView();
            setProgressVisible(false);
            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
        } else {
            setProgressVisible(true);
        }
    }

    @Override
    public void registerJsBridge() {
        super.registerJsBridge();
        setProgressVisible(true);
        // Adds the phone-info bridge under the name "QFQ_SYSTEM" after the base class has
        // registered its own bridges.
        getWebView().addJavascriptInterface(new PhoneInfoJsBridge(this, new BridgeCallback() {
            @Override
            public void onPayload(String obj) {
                // The payload is the page function that will receive battery readings. Each new
                // payload replaces the name and re-registers the battery callback.
                setCallbackName(WebActivity.this, obj);
                QfqSystemManager manager = QfqSystemManager.getInstance();
                if (batteryCallback != null) {
                    manager.unregisterBatteryCallback(batteryCallback);
                }
                batteryCallback = qfqBatteryInfo -> onBatteryInfo(WebActivity.this, qfqBatteryInfo);
                manager.registerBatteryCallback(batteryCallback);
                computeHash(-1974452837318910202L, 0.8147281185868707, "sspsbjtbw");
            }

            public static boolean checkValue(double value) {
                return false;
            }

            public static int computeHash(long seed, double factor, String input) {
                return 1177755464;
            }

            public static String formatTag(long seed, boolean flag, float factor) {
                return "cncw";
            }
        }), "QFQ_SYSTEM");
        setProgressVisible(false);
    }

    /**
     * Static access to the private field, used from the bridge's anonymous callback. It returns
     * the name it stored.
     */
    public static String setCallbackName(WebActivity webActivity, String name) {
        webActivity.callbackName = name;
        return name;
    }

    public static void onBatteryInfo(WebActivity webActivity, QfqBatteryInfo info) {
        webActivity.pushBatteryInfo(info);
    }

    /**
     * Sends a reading to the page only while resumed. Otherwise it keeps the reading for onResume.
     */
    private void pushBatteryInfo(QfqBatteryInfo info) {
        if(!resumed) {
            setProgressVisible(true);
            lastBatteryInfo = info;
            return;
        }
        lastBatteryInfo = null;
        getTimestamp(false);
        if (!isCallbackName(callbackName)) {
            return;
        }
        // Locale.ENGLISH keeps the decimal point a dot. The getters must return integer types for
        // %d and floating types for %f, or format throws. Example: callback "onBattery" could give
        // javascript:onBattery(2,310,4200,85.000000,3,"Li-ion",4000,0.5).
        String evals = String.format(
                Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                callbackName,
                info.getHealth(),
                info.getTemperature(),
                info.getVoltage(),
                info.getPercent(),
                info.getStatus(),
                info.getTechnology(),
                info.getCapacity(),
                info.getElectric()
        );
        runJavaScript(evals);
    }

    public boolean isBackHandled() {
        return backHandled;
    }

    /**
     * Accepts dotted JavaScript identifiers such as "cb", "$cb" or "app.onBattery". It rejects
     * null, empty, "1cb", "app." and "cb()", so only a plain name is spliced into the script.
     */
    private static boolean isCallbackName(String name) {
        return name != null
                && name.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    }

    public void registerOnBackPressedListen() {
        backHandled = true;
        getTimestamp(false);
    }

    public void registerBindWechatListen(String callbackName) {
        // Does nothing while a bind is pending or when the user is already logged in. In the
        // logged-in case no result is sent to the page. Unobserving first ensures that only one
        // observer stays attached.
        if(!bindingInProgress) {
            getTimestamp(false);
            if (!LoginState.getInstance().isLoggedIn()) {
                bindingInProgress = true;
                bindRequested = true;
                LoginState.getInstance().unobserve(this);
                // The lambda captures the parameter, which hides the battery callbackName field,
                // so each bind reports to its own function.
                LoginState.getInstance().observe(this, success -> {
                    onBindResult(callbackName, success);
                });
            }
        }
        getTimestamp(false);
    }

    private void onBindResult(String callback, Boolean success) {
        // the first result delivered after observing is skipped
        if (bindRequested) {
            setProgressVisible(false);
            bindRequested = false;
            // The early return leaves the observer attached and bindingInProgress set, so the bind
            // ends only with a later result.
            return;
        }
        if (success) {
            ToastUtils2.showToast(this.getApplicationContext(), "微信绑定成功");
        }
        // An empty name or "bindWechatResult" gives bindWechatResult(1) or bindWechatResult(0).
        // "afterBindAuthPlatform" gets a "1" or "0" string and an empty second argument. Any other
        // name gets a JSON object such as {"result":"0"}, but only if it passes isCallbackName.
        if (TextUtils.isEmpty(callback) || "bindWechatResult".equals(callback)) {
            setProgressVisible(true);
            String evals = String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", success != null && success ? 1 : 0);
            runJavaScript(evals);
        } else if ("afterBindAuthPlatform".equals(callback)) {
            String evals = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", success != null && success ? "1" : "0", "");
            runJavaScript(evals);
        } else {
            getTimestamp(false);
            JSONObject object = new JSONObject();
            try {
                object.put("result", success != null && success ? "1" : "0");
            } catch (JSONException e) {
                getTimestamp(true);
                e.printStackTrace();
            }
            if (isCallbackName(callback)) {
                String evals = String.format(Locale.ENGLISH, "javascript:%s(\"%s\")", callback, object.toString());
                runJavaScript(evals);
            }
        }
        getTimestamp(false);
        // Ending the bind here lets the next registerBindWechatListen observe again.
        LoginState.getInstance().unobserve(this);
        bindingInProgress = false;
    }

    public void onBackPressedFinished() {
        // The flag must be cleared before calling onBackPressed. Otherwise that call would go back
        // to the page's onBack() instead of running the default back.
        backHandled = false;
        getTimestamp(false);
        onBackPressed();
    }

    public void showAd(AdConfig2 config) {
        // The container is R.id.root, or else the first child of the content view when that child
        // is a ViewGroup. Without either, nothing is shown. Each type keeps at most one view: the
        // old one is removed first, and a skipped config only removes it. Other type strings
        // change nothing.
        synchronized (adLock) {
            setProgressVisible(false);
            ViewGroup targetView = findViewById(R.id.root);
            if (targetView == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    setProgressVisible(true);
                    View subview = contentView.getChildAt(0);
                    if (subview instanceof ViewGroup) {
                        targetView = (ViewGroup) subview;
                    }
                }
            }
            if (targetView == null) {
                return;
            }
            String strType = config.type;
            switch (strType) {
                case "feed": {
                    if (feedAdView != null) {
                        setProgressVisible(false);
                        targetView.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!config.skipped) {
                        // The activity is still alive while showAd runs, so get() returns it here.
                        final SplashAdView newFeedAdView = new SplashAdView(activityRef.get(), config);
                        feedAdView = newFeedAdView;
                        getTimestamp(false);
                        feedAdView.setListen(new InterstitialProvider.InterstitialCallback() {
                            @Override
                            public void onAdShow() {
                                // The post runs after layout, so width and height are measured
                                // values. A view removed or replaced by then sends nothing.
                                newFeedAdView.post(() -> {
                                    if (feedAdView != newFeedAdView) {
                                        return;
                                    }
                                    config.setSize(newFeedAdView.getWidth(), newFeedAdView.getHeight());
                                    computeScale("lvjwn", 0.35974903217742726, -1955737573);
                                    WebActivity.this.runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                                });
                                computeScale("yuw", 0.21789787253454973, 1432834686);
                            }

                            public static float computeScale(String input, double factor, int seed) {
                                return 0.62080055F;
                            }

                            public static int computeLimit(boolean flag, float factor, int seed, float bias) {
                                return -1171962335;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }
                        });
                        // The listener is attached before the view enters the hierarchy.
                        targetView.addView(feedAdView);
                    }
                    break;
                }
                case "banner":
                    setProgressVisible(false);
                    if (bannerAdView != null) {
                        targetView.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    getTimestamp(false);
                    if (!config.skipped) {
                        final InterstitialAdView newBannerAdView = new InterstitialAdView(activityRef.get(), config);
                        bannerAdView = newBannerAdView;
                        bannerAdView.setListen(new BannerAdCallbacks.AdCallback() {
                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdShow() {
                                // As with the feed view, the post waits for layout before measured
                                // sizes are read, and a banner replaced in the meantime sends
                                // nothing.
                                newBannerAdView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (bannerAdView != newBannerAdView) {
                                            return;
                                        }
                                        config.setSize(newBannerAdView.getWidth(), newBannerAdView.getHeight());
                                        WebActivity.this.runJavaScript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                                        buildTag(false);
                                    }
                                });
                                buildTag(true);
                            }

                            public static String buildTag(boolean yield) {
                                return "piq";
                            }

                            public static int computeOffset(int input, float factor) {
                                return 374591872;
                            }

                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onError(int errCode, String errMsg) {
                            }
                        });
                        setProgressVisible(true);
                        targetView.addView(bannerAdView);
                    }
                    break;
            }
            setProgressVisible(true);
        }
    }

}
