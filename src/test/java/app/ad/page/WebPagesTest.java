/*
 * Exercises the app's web-page screens under Robolectric against a local AppServer that runs for
 * the whole class. Each test opens a page through WebPageLauncher or a bare AdWebFragment, acts on
 * it, and then checks what the shadow WebView last loaded. The helpers chain together: openWebPage
 * launches from a plain host activity, started takes the intent that activity asked for and builds
 * the target from it, and loaded unwraps the SDK WebView before reading its shadow. JS bridges are
 * fetched from the shadow's registered JavaScript interfaces and called directly, and idle drains
 * the main-looper work they post.
 */
package app.ad.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import ad.popup.view.NetErrorView;
import ads.report.info.UserInfoResponse;
import ads.web.bridge.AdWebFragment;
import app.consent.web.ConsentDeleteActivity;
import app.ads2.AdSdkManager;
import app.core.WebPageLauncher;
import app.helper.JsonUtil;
import app.jsbridge.WebAdJsBridge;
import app.webbridge.WebViewJsBridge;
import app.webbridge2.PhoneInfoJsBridge;
import app.webfragment.WebViewFragment;
import appserver.AppServer;
import com.ztwhd.dati.R;
import pub.core.egret.ui.web.MyWebViewActivity;

/** The web pages, opened by the app's own openers: url and config, JS bridges, load errors, back, hidden keys. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Static so it is shared by every test; it starts before the first test and stops after the
     * last, so page() URLs stay valid across the class.
     */
    private static AppServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A plain, set-up activity used only to launch from. Robolectric records the intents it starts
     * instead of running them, and started() reads them back.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Appends "page/" and the name to the server's base URL with no separator of its own, so
     * page("tab") is server.url() + "page/tab".
     */
    private static String page(String name) {
        return server.url() + "page/" + name;
    }

    /**
     * Pops the next intent the given activity started, fails unless it targets the expected class,
     * and builds that class through setup with the same intent so its extras reach the page. Each
     * call consumes one intent, so a later call sees the launch after it.
     */
    private static <T extends Activity> T started(Activity from, Class<T> page) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /**
     * Passes the title "About", which the first test reads back from the title bar.
     */
    private MyWebViewActivity openWebPage(String url) {
        WebPageLauncher.openWebPage(host, url, "About");
        return started(host, MyWebViewActivity.class);
    }

    /**
     * Takes either the SDK WebView wrapper, whose getView gives the platform view inside it, or a
     * platform WebView; any other view fails the cast.
     */
    private static String loaded(View webView) {
        View view = webView instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) webView).getView() : webView;
        return shadowOf((WebView) view).getLastLoadedUrl();
    }

    /**
     * Runs every task already queued on the paused main looper; work that bridges and broadcasts
     * post only takes effect after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Hosts the fragment in a fresh FragmentActivity with the URL under
     * WebBrowserActivity.EXTRA_URL. commitNow runs the transaction before returning, so getWebView
     * can be read straight away.
     */
    private AdWebFragment openAdWebFragment(String url) {
        AdWebFragment fragment = new AdWebFragment();
        Bundle args = new Bundle();
        args.putString(WebBrowserActivity.EXTRA_URL, url);
        fragment.setArguments(args);
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void pagesOpenTheirUrlFromTheServer() throws Exception {
        MyWebViewActivity web = openWebPage(page("help/about"));
        assertEquals(page("help/about"), loaded(web.getWebView()));
        assertEquals("About", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());

        // The fragment reads the same extra key as the activity and loads it unchanged.
        assertEquals(page("tab"), loaded(openAdWebFragment(page("tab")).getWebView()));

        // Both URLs are also fetched over real HTTP, so the loaded-URL checks above point at pages
        // the server answers with 200.
        for (String url : new String[]{page("help/about"), page("tab")}) {
            assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        }
    }

    @Test
    public void jsCallsReachTheirHandlers() {
        MyWebViewActivity web = openWebPage(page("c"));
        // The page's JSON config sets the toolbar title through the bridge, without any new
        // launch.
        new WebAdJsBridge(web).setupWebPageConfig("{\"toolbar\":{\"title\":\"Set by page\"}}");
        assertEquals("Set by page", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());
        ((WebViewJsBridge) shadowOf(web.getWebView()).getJavascriptInterface("QFQ2019")).openWebModuleWithType(0, page("d"), null);
        // Lets the module-open call finish its main-thread work before the web activity's started
        // intent is read.
        idle();
        assertEquals(page("d"), loaded(started(web, MyWebViewActivity.class).getWebView()));

        // Same flow on the fragment. onPageFinished is fired by hand because no page really loads,
        // then the system bridge registers "app.onBattery" as the JS callback.
        AdWebFragment fragment = openAdWebFragment(page("b"));
        WebView view = (WebView) fragment.getWebView().getView();
        shadowOf(view).getWebViewClient().onPageFinished(view, page("b"));
        ((PhoneInfoJsBridge) shadowOf(view).getJavascriptInterface("QFQ_SYSTEM")).registerBatteryCallback("app.onBattery");
        idle();
        // A battery broadcast at level 85 of scale 100. The assertion checks only that the page
        // got a javascript: call to the registered name, not its arguments, and it prints the
        // loaded URL if it fails.
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 85)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_VOLTAGE, 4200));
        idle();
        assertTrue(loaded(view), loaded(view).startsWith("javascript:app.onBattery("));
    }

    /** The page ends its pull-to-refresh from the bridge's own thread: the layout changes on the main thread. */
    @Test
    public void pageStopsItsRefreshFromTheBridgeThread() throws Exception {
        MyWebViewActivity web = openWebPage(page("c"));
        web.getSwipeRefreshLayout().setRefreshing(true);
        // A one-slot array so the handler lambda can record an error thrown on the bridge thread;
        // a plain local could not be assigned from inside it.
        Throwable[] thrown = {null};
        Thread bridge = new Thread(new WebAdJsBridge(web)::stopPullToRefresh);
        bridge.setUncaughtExceptionHandler((thread, error) -> thrown[0] = error);
        bridge.start();
        // join waits until the bridge thread ends, then idle runs whatever it posted to the main
        // thread. Only after both steps is the refresh state final.
        bridge.join();
        idle();
        // Any exception the bridge thread threw would be held here instead of being lost with that
        // thread.
        assertNull(thrown[0]);
        assertFalse(web.getSwipeRefreshLayout().isRefreshing());
    }

    /** A signed-in user's page (the ad SDK holds a token) that a configuration change recreates opens its url again. */
    @Test
    public void recreatedPageKeepsItsUrl() {
        // Sets user info whose ext.token is "t". The finally block clears it, so later tests see
        // no signed-in user.
        AdSdkManager.getInstance().setUserInfo(JsonUtil.fromJson("{\"ext\":{\"token\":\"t\"}}", UserInfoResponse.class));
        try {
            WebPageLauncher.openWebPage(host, page("c"), "About");
            // Builds from the host's pending intent instead of through started(), so that
            // recreate() can run between setup and get.
            MyWebViewActivity web = Robolectric.buildActivity(MyWebViewActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().recreate().get();
            assertFalse(web.isFinishing());
            assertEquals(page("c"), loaded(web.getWebView()));
        } finally {
            AdSdkManager.getInstance().setUserInfo(null);
        }
    }

    /** A module the page opens through the ad SDK (type 1) keeps the page config it gives. */
    @Test
    public void aModuleOpenedWithAConfigShowsItsTitle() {
        MyWebViewActivity web = openWebPage(page("c"));
        ((WebViewJsBridge) shadowOf(web.getWebView()).getJavascriptInterface("QFQ2019"))
                .openWebModuleWithType(1, page("shop"), "{\"toolbar\":{\"title\":\"商城\"}}");
        // Runs the posted launch before the new page's intent is read.
        idle();
        MyWebViewActivity shop = started(web, MyWebViewActivity.class);
        assertEquals(page("shop"), loaded(shop.getWebView()));
        // The title comes from the config passed with the call, not from the launch of the first
        // page.
        assertEquals("商城", ((TextView) shop.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void failedLoadShowsErrorViewAndReloadRetries() {
        WebView webView = openWebPage(page("down")).getWebView();
        // The error view is looked up on the activity that owns the WebView.
        NetErrorView error = ((Activity) webView.getContext()).findViewById(R.id.netErrorView);
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -6, "refused", page("down"));
        assertEquals(View.VISIBLE, error.getVisibility());

        // A click on the reload button results in exactly one WebView.reload, which the shadow
        // counts.
        error.reloadButton.performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        // A new page start hides the error view again, so a retry that begins loading clears the
        // error.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, page("down"), null);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void backWithInterceptGoesToThePageScript() {
        // Opens through openPage with type 0 and a config whose buttonInfo.hasInterceptBackBtn is
        // true.
        WebPageLauncher.openPage(host, 0, page("e"), "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        MyWebViewActivity web = started(host, MyWebViewActivity.class);
        // Keys other than back fall through and return false. Back is consumed and returns true
        // without finishing, and the WebView then loads something other than the page URL.
        assertFalse(web.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(web.isFinishing());
        assertNotEquals(page("e"), loaded(web.getWebView()));
    }

    /** A web tab that records the events its receivers hand to the page. */
    public static class WebTab extends WebViewFragment {
        /**
         * Holds the type of each notifyWebView call, in order; the data argument is dropped.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void notifyWebView(String type, String data) {
            events.add(type);
        }
    }

    /** The tab's two receivers (both on the hidden action, "") go with its view: a closed tab takes no more broadcasts. */
    @Test
    public void aClosedWebTabTakesNoBroadcasts() {
        WebTab tab = new WebTab();
        Bundle args = new Bundle();
        args.putString(WebBrowserActivity.EXTRA_URL, page("tab"));
        tab.setArguments(args);
        ActivityController<FragmentActivity> tabs = Robolectric.buildActivity(FragmentActivity.class).setup();
        tabs.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // sendBroadcastSync delivers to matching receivers on this thread before it returns, so a
        // count of 2 means each receiver got the one broadcast.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent(""));
        idle();
        assertEquals(2, tab.events.size());

        // Destroying the host tears down the tab's view. The same broadcast must then add nothing,
        // so the count stays at 2.
        tabs.destroy();
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent(""));
        idle();
        assertEquals(2, tab.events.size());
    }

    /** A page that reads its url under a hidden key gets none from an opener that writes the visible key. */
    @Test
    public void hiddenKeyStopsThePrivacyPage() {
        // started() checks that the opener targets ConsentDeleteActivity, then builds it from the
        // opener's own intent.
        WebPageLauncher.openPrivacyPolicy(host);
        ConsentDeleteActivity consent = started(host, ConsentDeleteActivity.class);
        assertTrue(consent.isFinishing());
        assertNull(consent.getWebView());
    }
}
