package app.ad.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import ad.popup.view.NetErrorView;
import ads.web.bridge.AdWebFragment;
import app.core.WebPageLauncher;
import app.jsbridge.AdJsBridge;
import app.jsbridge.WebAdJsBridge;
import app.util.AdConfigStore;
import app.web.WebActivity;
import app.webbridge.WebViewJsBridge;
import app.webbridge2.AppJsBridge;
import app.webbridge2.PhoneInfoJsBridge;
import appserver.AppServer;
import com.ztwhd.dati.R;
import pub.core.egret.ui.web.MyWebViewActivity;

/** The web pages: opened with their url and config, their JS bridges, load errors and back. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static AppServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static String page(String name) {
        return server.url() + "page/" + name;
    }

    private <T extends Activity> T open(Class<T> page, String url, String config) {
        Intent intent = new Intent(context, page).putExtra(WebBrowserActivity.EXTRA_URL, url);
        if (config != null) {
            intent.putExtra(WebBrowserActivity.EXTRA_PAGE_CONFIG, config);
        }
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static <T extends Activity> T started(Activity from, Class<T> page) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static String loaded(View webView) {
        View view = webView instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) webView).getView() : webView;
        return shadowOf((WebView) view).getLastLoadedUrl();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pagesOpenTheirUrlFromTheServer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageLauncher.openWebPage(host, page("help/about"), "About");
        MyWebViewActivity web = started(host, MyWebViewActivity.class);
        assertEquals(page("help/about"), loaded(web.getWebView()));
        assertEquals("About", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());

        AdConfigStore.openLink(host, page("ad/landing"), "Ad");
        BrowserActivity x5 = started(host, BrowserActivity.class);
        assertEquals(page("ad/landing"), loaded(x5.getWebView()));

        ExtWebActivity ext = open(ExtWebActivity.class, page("ext"), null);
        assertEquals(page("ext"), loaded(ext.findViewById(R.id.tbsWebview)));

        AdWebFragment fragment = new AdWebFragment();
        Bundle args = new Bundle();
        args.putString(WebBrowserActivity.EXTRA_URL, page("tab"));
        fragment.setArguments(args);
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(page("tab"), loaded(fragment.getWebView()));

        for (String url : new String[]{page("help/about"), page("ad/landing"), page("ext"), page("tab")}) {
            assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        }
    }

    @Test
    public void jsCallsReachTheirHandlers() {
        WebBrowserActivity browser = open(WebBrowserActivity.class, page("a"), null);
        new WebAdJsBridge(browser).setupWebPageConfig("{\"toolbar\":{\"title\":\"Set by page\"}}");
        assertEquals("Set by page", ((TextView) browser.findViewById(R.id.title_tv)).getText().toString());
        AdJsBridge adBridge = (AdJsBridge) shadowOf(browser.getWebView()).getJavascriptInterface("");
        adBridge.notifyWebView("share", "{}");
        idle();
        assertEquals("javascript:window.dispatchEvent(new CustomEvent(\"share\",{detail:\"{}\"}))", loaded(browser.getWebView()));

        WebActivity app = open(WebActivity.class, page("b"), null);
        ((PhoneInfoJsBridge) shadowOf(app.getWebView()).getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("app.onBattery");
        idle();
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 85)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200));
        idle();
        assertTrue(loaded(app.getWebView()), loaded(app.getWebView()).startsWith("javascript:app.onBattery(0,0,4200,85.0"));

        MyWebViewActivity game = open(MyWebViewActivity.class, page("c"), null);
        ((WebViewJsBridge) shadowOf(game.getWebView()).getJavascriptInterface("QFQ2019")).openWebModuleWithType(0, page("d"), null);
        idle();
        assertEquals(page("d"), loaded(started(game, MyWebViewActivity.class).getWebView()));
    }

    @Test
    public void failedLoadShowsErrorViewAndReloadRetries() {
        WebBrowserActivity browser = open(WebBrowserActivity.class, page("down"), null);
        WebView webView = browser.getWebView();
        NetErrorView error = browser.findViewById(R.id.netErrorView);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -6, "refused", page("down"));
        assertEquals(View.VISIBLE, error.getVisibility());

        error.reloadButton.performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, page("down"), null);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void backWithInterceptGoesToThePageScript() {
        String config = "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}";
        WebBrowserActivity browser = open(WebBrowserActivity.class, page("e"), config);
        assertFalse(browser.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(browser.isFinishing());
        assertNotEquals(page("e"), loaded(browser.getWebView()));

        WebActivity app = open(WebActivity.class, page("f"), null);
        AppJsBridge bridge = (AppJsBridge) shadowOf(app.getWebView()).getJavascriptInterface("DRQFQ");
        bridge.registerOnBackPressedListen();
        idle();
        app.onBackPressed();
        idle();
        assertEquals("javascript:onBack()", loaded(app.getWebView()));
        assertFalse(app.isFinishing());
        bridge.onBackPressedFinished();
        idle();
        assertTrue(app.isFinishing());
    }
}
