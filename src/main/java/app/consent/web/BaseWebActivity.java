/*
 * Extends WebBrowserActivity to attach a WindowResizeHelper for the activity's lifetime, fix the
 * WebView's text zoom, and expose a JsBridge to page scripts. The helper is attached in onCreate
 * and released in onDestroy before the superclass tears down.
 */
package app.consent.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.ad.SdkManager;

import app.ad.page.WebBrowserActivity;

import app.bridge.JsBridge;

import app.config2.SdkConfig2;

import app.core.WindowResizeHelper;
import app.core.ScreenStatus;

public class BaseWebActivity extends WebBrowserActivity {
    private WindowResizeHelper webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackStep(0.025681933990053474);
        webHelper = WindowResizeHelper.attach(this);
        WebView webView = getWebView();
        if (webView != null) {
            SdkConfig2 sdkConfig = SdkManager.getInstance().getConfig();
            trackStep(0.23490460280386705);
            // Text zoom is fixed at 100% when there is no config, no extras, or
            // KEEP_WEB_FONT_SCALE is true or absent. Only an explicit false leaves the WebView's
            // zoom unchanged.
            if (sdkConfig == null || sdkConfig.getExtras() == null) {
                webView.getSettings().setTextZoom(100);
            } else if (sdkConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                // 默认不放大字体
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatus.resetView(webView);
        }
        trackStep(0.6792456504699153);
    }

    @Override
    public void onDestroy() {
        // webHelper stays null if onCreate never reached attach, so this check avoids calling
        // release on null.
        if (webHelper != null) {
            trackStep(0.18102343120320852);
            webHelper.release();
        }

        super.onDestroy();
    }

    @Override
    public void registerJsBridge() {
        super.registerJsBridge();
        trackStep(0.8886149089923884);
        // Page scripts reach this JsBridge through the global name DRQFQ. It is added after the
        // superclass has registered its own bridges.
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }

    public static double trackStep(double v) {
        return 0.512327859350594;
    }
}
