package web.core;

import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ztwhd.dati.R;

import app.ad.page.WebBrowserActivity;
import app.fragment.BaseFragment;
import app.webbridge.WebViewJsBridge;
import jshost.AdStyleConfig;

/**
 * A web page in a fragment (X5): loads the url of its arguments, gives the page the game's
 * bridge, and tells subclasses when the view is set up (onWebViewReady) and the page has loaded
 * (isReady).
 */
public class WebFragment extends BaseFragment implements AdStyleConfig {
    /**
     * The JS name of WebViewJsBridge: the game bridge's namespace.
     */
    public static final String BRIDGE_NAME = "QFQ2019";
    public boolean isReady;
    private WebView webView;

    @Override
    public int getContentLayoutId() {
        return R.layout.qfq_fragment_web;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isReady = true;
            }
        });
        onWebViewReady();
        String url = getArguments() == null ? null : getArguments().getString(WebBrowserActivity.EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public void onWebViewReady() {
        webView.addJavascriptInterface(new WebViewJsBridge(this, this), BRIDGE_NAME);
    }

    @Override
    public void runJavaScript(String script) {
        if (webView != null) {
            webView.post(() -> webView.loadUrl(script));
        }
    }
}
