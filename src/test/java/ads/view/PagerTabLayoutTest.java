/*
 * Drives PagerTabLayout inside Robolectric activities: each test registers modules in
 * ModuleRegistry, sets the ModuleManager's selected navigation, builds the pager and checks the
 * tab bar's children and which module fragments are added or hidden. Tabs are maps of name, title
 * and supportPreloading, and each name must match a registered module. startWithRewards brings up
 * AppServer and ApiClient before each test, and stopServer clears AdArea.config and stops the
 * server, since both are static state that would otherwise carry over into the next test.
 */
package ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ztwhd.dati.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.report.info.AppConfig;
import app.ads.ApiClient;
import app.ads.DialogListener;
import app.ads.AdConfig2;
import appserver.AdArea;
import appserver.AppServer;
import app.module.ModuleManager;
import app.module2.ModuleRegistry;
import app.bridge.JsBridge;
import vch.qqf.common.module.QfqFragmentModule;

/** The module pager: the configured modules become tabs, and a tap shows that tab's page. */
@RunWith(RobolectricTestRunner.class)
public class PagerTabLayoutTest {
    /**
     * Kept so stopServer can stop the server this test started.
     */
    private AppServer server;

    /** The tab bar lives in the main screen: the ad SDK has started with the server's config. */
    @Before
    public void startSdk() throws Exception {
        server = startWithRewards();
    }

    /** Starts the server stand-in with rewards on and the ad SDK with its config. */
    public static AppServer startWithRewards() throws Exception {
        // AdArea.config is static; it is set before the server starts and reset to null in
        // stopServer.
        AdArea.config = new JSONObject().put("turn", 1);
        AppServer server = AppServer.start();
        // A one-element array lets the anonymous listener flip the flag the loop below polls,
        // because an inner class can only capture effectively final locals.
        boolean[] started = {false};
        ApiClient.init(RuntimeEnvironment.getApplication(), new AdConfig2.Builder().appId("9").channel("test").build(),
                new DialogListener() {
                    @Override
                    public void notify(String msg) {
                    }

                    @Override
                    public void onSuccess() {
                        started[0] = true;
                    }
                });
        // Polls at most 100 rounds of 50 ms, about 5 s, idling the main looper each round so work
        // posted to it runs; if onSuccess never comes, the loop just ends and the server is still
        // returned.
        for (int i = 0; i < 100 && !started[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return server;
    }

    @After
    public void stopServer() {
        AdArea.config = null;
        server.stop();
    }

    /**
     * A module whose page is a plain Fragment; page() exposes the inherited fragment field so
     * tests can see whether the pager added or hid it.
     */
    public static class PageModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return new Fragment();
        }

        Fragment page() {
            return fragment;
        }
    }

    private static Map<String, Object> tab(String name, String title) {
        Map<String, Object> tab = new HashMap<>();
        tab.put("name", name);
        tab.put("title", title);
        // Every tab is marked for preloading, which the first test relies on when it expects both
        // pages to be added at start.
        tab.put("supportPreloading", 1);
        return tab;
    }

    private static Fragment page(PagerTabLayout pager, int index) {
        // The cast only works for tabs whose module was registered as PageModule.
        return ((PageModule) pager.getModuleAt(index)).page();
    }

    /** The main screen's tab bar, set up from the given navigation. */
    private static PagerTabLayout openPager(AppConfig.BottomNavigationList navigation) {
        // The pager is given no navigation directly, so it has to be on the ModuleManager
        // singleton before the pager is built and initialised.
        ModuleManager.getInstance().setSelectedNavigation(navigation);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PagerTabLayout pager = new PagerTabLayout(activity);
        activity.setContentView(pager);
        // init runs after setContentView, once the pager is attached to the activity.
        pager.init(activity);
        return pager;
    }

    @Test
    public void configuredModulesBecomeTabsThatSwitchPages() {
        ModuleRegistry.registerModule("PAGE_A", PageModule.class);
        ModuleRegistry.registerModule("PAGE_B", PageModule.class);
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(tab("PAGE_A", "A"));
        tabs.add(tab("PAGE_B", "B"));
        AppConfig.BottomNavigationList navigation = new AppConfig().new BottomNavigationList();
        navigation.setList(tabs);
        // Default index 1 selects tab B, so the checks below expect page 1 shown and page 0 added
        // but hidden.
        navigation.setDefaultIndexV2(1);
        PagerTabLayout pager = openPager(navigation);
        // Starts at -1 so that a listener that never fires fails the check that it became 0.
        int[] selected = {-1};
        pager.setOnTabSelectedListener(position -> selected[0] = position);

        BottomTabLayout bar = pager.getBottomTabView();
        assertEquals(2, bar.getChildCount());
        assertEquals("A", ((TextView) bar.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, pager.getCurPageIndex());
        // Both pages are preloaded; only the default one is shown.
        assertTrue(page(pager, 1).isAdded() && !page(pager, 1).isHidden());
        assertTrue(page(pager, 0).isAdded() && page(pager, 0).isHidden());

        // The click goes to the tab's R.id.content child, not to the tab view itself.
        bar.getChildAt(0).findViewById(R.id.content).performClick();
        assertEquals(0, selected[0]);
        assertFalse(page(pager, 0).isHidden());
        assertTrue(page(pager, 1).isHidden());

        // A page's switchTab names the module to show.
        new JsBridge((AppCompatActivity) pager.getContext()).switchTab("PAGE_B");
        // The main looper is idled before checking so any work the bridge posted there has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurPageIndex());
        assertFalse(page(pager, 1).isHidden());
    }

    /** The protruding tab, as its layout inflates it, draws its bump (two circles) inside its bar. */
    @Test
    public void protrudingTabDrawsItself() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout bar = new LinearLayout(activity);
        LayoutInflater.from(activity).inflate(R.layout.qfq_protruding_item_tab, bar);
        // An exact 200 px square measure and layout give the bar a size before it is drawn; the
        // shadow canvas then counts drawCircle calls, and two are expected.
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 200);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        bar.draw(canvas);
        assertEquals(2, shadowOf(canvas).getCirclePaintHistoryCount());
    }

    /** A module whose ext turns the bar's clipping off without a background colour still shows. */
    @Test
    public void unclippedTabWithoutBackgroundColourShows() {
        ModuleRegistry.registerModule("PAGE_A", PageModule.class);
        Map<String, Object> unclipped = tab("PAGE_A", "A");
        // No background colour is set for this tab; the check below shows the ext flag reaching
        // the pager's own clipChildren.
        unclipped.put("ext", Map.of("clipChildren", false));
        AppConfig.BottomNavigationList navigation = new AppConfig().new BottomNavigationList();
        navigation.setList(List.of(unclipped));
        PagerTabLayout pager = openPager(navigation);
        assertEquals(1, pager.getBottomTabView().getChildCount());
        assertFalse(pager.getClipChildren());
    }
}
