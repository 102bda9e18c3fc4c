package pub.core.egret.ui.web;

import app.ad.page.WebBrowserActivity;
import app.webbridge.WebViewJsBridge;
import jshost.AdStyleConfig;
import web.core.WebFragment;

/**
 * The in-app web page the game's and the pages' bridges open (type 0): a WebBrowserActivity for
 * the extras "ext_webView_from_url" and "ext_webView_pageconfig", whose page also reaches
 * WebViewJsBridge under the game bridge's name.
 */
public class MyWebViewActivity extends WebBrowserActivity implements AdStyleConfig {

    @Override
    protected boolean readsVisibleKeys() {
        return true;
    }

    @Override
    public void registerJsBridge() {
        super.registerJsBridge();
        getWebView().addJavascriptInterface(new WebViewJsBridge(this, this), WebFragment.BRIDGE_NAME);
    }

    @Override
    public void runJavaScript(String script) {
        getWebView().post(() -> getWebView().loadUrl(script));
    }
}
