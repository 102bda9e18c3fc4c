/*
 * Tests the app-level AdManager entry points and the mediation SDK's custom adapters after the SDK
 * has started. startAdSdk sets the ad config, starts AppServer, calls ApiClient.init and waits
 * both for the init callback and for the mediation config to load. AdFormatsTest reuses waitFor
 * and swapAdConfig from here. Adapters are driven directly: each gets a sink that records event
 * codes, and reflection reaches a wrapped ad's listener so that playback failures can be injected.
 */
package app.base.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.ztwhd.dati.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.report.info.AdConfigParser;
import app.ads.AdConfig2;
import app.ads.ApiClient;
import app.ads.DialogListener;
import app.ads2.AdSdkManager;
import app.helper.JsonUtil;
import app.reward2.RewardCallback;
import appserver.AdArea;
import appserver.AppServer;
import vch.qqf.common.loader.QfqAdLoader;
import vip.qufenqian.to_adapter.QfqToCustomerFullVideo;
import vip.qufenqian.to_adapter.QfqToCustomerNative;
import vip.qufenqian.to_adapter.QfqToCustomerVideo;

/**
 * The app's ad entry after the ad SDK's start with the server stand-in's ad config: videos and
 * feeds through AdManager, and the mediation stand-in serving a custom network's adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Callback names or outcomes in arrival order, compared as a whole list.
     */
    private final List<String> events = new ArrayList<>();
    private AppServer server;
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        // A new server and SDK start before every test; tearDown stops the server and clears the
        // config.
        server = startAdSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /** The server stand-in with an ad config (channel name "", the hidden names' value), then the SDK's start. */
    public static AppServer startAdSdk() throws Exception {
        // Configures only the reward, feed and banner slots, fewer than AdFormatsTest sets.
        JSONObject platform = new JSONObject().put("channel", "").put("id", "5001").put("appKey", "k")
                .put("reward", "12").put("feed", "15").put("banner", "16").put("bannerRenderType", 1);
        AdArea.config = new JSONObject().put("adTurn", 1).put("turn", 1).put("switchTo", 1)
                .put("platform", new JSONArray().put(platform));
        AppServer server = AppServer.start();
        // A local list, because this method is static and reused by other classes. notify adds
        // nothing, so a failed init leaves the list empty and waitFor times out.
        List<String> result = new ArrayList<>();
        ApiClient.init(RuntimeEnvironment.getApplication(), new AdConfig2.Builder().appId("9")
                .appName("gromore-key").channel("test").build(), new DialogListener() {
            @Override
            public void notify(String msg) {
            }

            @Override
            public void onSuccess() {
                result.add("init");
            }
        });
        // Also waits for configLoadSuccess, so the mediation config is loaded before any test asks
        // for an ad.
        waitFor(() -> !result.isEmpty() && GMMediationAdSdk.configLoadSuccess());
        return server;
    }

    @After
    public void tearDown() {
        AdArea.config = null;
        server.stop();
    }

    /**
     * The loader factory picks the reward video's loader by the ad's channel name, a hidden
     * string: none is picked, and the caller hears the failure.
     */
    @Test
    public void rewardVideoAnswersRewardCallback() {
        // The callback runs before the call returns, because the assertion follows with no wait.
        AdManager.loadRewardedVideoByCode(activity, "p1", new RewardCallback() {
            @Override
            public void onResponse(boolean success, String adCode) {
                events.add("response " + success);
            }
        });
        assertEquals(List.of("response false"), events);
    }

    /** A native feed is bound into the container; a click removes it. */
    @Test
    public void nativeFeedIsBoundIntoContainerAndRemovedOnClick() {
        AdManager.loadNativeFeed(activity, R.layout.qfq_ad_large_pic, container, "p1", new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdError(int code, String message) {
                events.add("error");
            }
        });
        // Waits for either outcome; the list check then rejects "error".
        waitFor(() -> !events.isEmpty());
        assertEquals(List.of("show"), events);
        // Views are found by tag strings from resources. The large-type tag being present shows
        // that the large-picture layout was bound.
        View title = container.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_title));
        assertNotNull(container.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_type_large)));
        // idle runs any main-thread work from the click before the child count is read, which must
        // then be zero.
        title.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount());
    }

    /** The mediation stand-in creates the GDT adapter by class name; its video plays to the reward. */
    @Test
    public void customAdapterServesRewardVideo() {
        // "12" is the reward slot id set in startAdSdk's config.
        GMRewardAd ad = new GMRewardAd(activity, "12");
        ad.loadAd(new GMAdSlotRewardVideo.Builder().build(), new GMRewardedAdLoadCallback() {
            public void onRewardVideoLoadFail(AdError error) {
                events.add("fail");
            }

            public void onRewardVideoAdLoad() {
                events.add("load");
            }

            public void onRewardVideoCached() {
            }
        });
        waitFor(() -> !events.isEmpty());
        // getBestEcpm names the network that served the ad; here it is the custom one called
        // "gdt".
        assertEquals("gdt", ad.getBestEcpm().getCustomAdNetworkPlatformName());
        ad.setRewardAdListener(new GMRewardedAdListener() {
            public void onRewardClick() {
            }

            public void onRewardedAdShow() {
                events.add("show");
            }

            public void onRewardedAdShowFail(AdError error) {
            }

            public void onRewardedAdClosed() {
                events.add("close");
            }

            public void onVideoComplete() {
            }

            public void onVideoError() {
            }

            public void onRewardVerify(RewardItem item) {
                events.add("reward");
            }

            public void onSkippedVideo() {
            }
        });
        // The show's callbacks come in order: show, reward, close.
        ad.showRewardAd(activity);
        waitFor(() -> events.contains("close"));
        assertEquals(List.of("load", "show", "reward", "close"), events);
        // After it has been shown and closed, the ad is no longer ready.
        assertFalse(ad.isReady());
    }

    /** TopOn's native adapter loads an express (template) request and fails a self-render one at once. */
    @Test
    public void topOnNativeAdapterAnswersExpressAndSelfRenderRequests() throws Exception {
        // Synchronized because the adapters may answer from other threads.
        List<Integer> answers = Collections.synchronizedList(new ArrayList<>());
        // Height 0 gives the express request and 200 the self-render one, so the answers must come
        // in that order: LOADED, then FAILED.
        for (int height : new int[] {0, 200}) {
            QfqToCustomerNative adapter = new QfqToCustomerNative();
            // The sink records only the event code and ignores its argument.
            adapter.sink = (event, arg) -> answers.add(event);
            // Each round waits for the list to grow past its earlier size, so the next adapter
            // starts only after this one has answered.
            int before = answers.size();
            adapter.start(activity, new GMAdSlotNative.Builder().setImageAdSize(300, height).build(), new GMCustomServiceConfig("1"));
            waitFor(() -> answers.size() > before);
        }
        assertEquals(List.of(TTLoadBase.LOADED, TTLoadBase.FAILED), answers);
    }

    /** TopOn's full-screen and rewarded videos that fail while playing report a playback error, not a second load answer. */
    @Test
    public void topOnVideoPlayErrorIsReportedAsSuch() throws Exception {
        List<Integer> answers = Collections.synchronizedList(new ArrayList<>());
        // The same error object is fed to both adapters.
        com.anythink.core.api.AdError broken = new com.anythink.core.api.AdError("1", "broken");
        QfqToCustomerFullVideo full = new QfqToCustomerFullVideo();
        full.sink = (event, arg) -> answers.add(event);
        full.start(activity, new GMAdSlotFullVideo.Builder().build(), new GMCustomServiceConfig("1"));
        // The first answer is the full-screen load; the video error is injected only after it.
        waitFor(() -> answers.size() == 1);
        ((ATInterstitialExListener) topOnListener(full, "interstitialAd")).onInterstitialAdVideoError(broken);

        QfqToCustomerVideo reward = new QfqToCustomerVideo();
        reward.sink = (event, arg) -> answers.add(event);
        reward.start(activity, new GMAdSlotRewardVideo.Builder().build(), new GMCustomServiceConfig("1"));
        // Three answers: the full-screen load, its video error, and this adapter's load.
        waitFor(() -> answers.size() == 3);
        ((ATRewardVideoExListener) topOnListener(reward, "rewardVideoAd")).onRewardedVideoAdPlayFailed(broken, null);
        assertEquals(List.of(TTLoadBase.LOADED, TTLoadBase.VIDEO_ERROR, TTLoadBase.LOADED, TTLoadBase.VIDEO_ERROR), answers);
    }

    /** The listener that an adapter gave its TopOn ad (the stand-in plays no failing video). */
    private static Object topOnListener(Object adapter, String adField) throws Exception {
        // Reads the adapter's private ad field by the given name, then that ad's private
        // "listener" field. If either name does not match, getDeclaredField throws
        // NoSuchFieldException.
        Field field = adapter.getClass().getDeclaredField(adField);
        field.setAccessible(true);
        Object ad = field.get(adapter);
        Field listener = ad.getClass().getDeclaredField("listener");
        listener.setAccessible(true);
        return listener.get(ad);
    }

    /** A config whose platforms are neither the mediation nor TT (only their own SDKs start) still answers the SDK's start. */
    @Test
    public void startWithOtherPlatformsOnlyAnswers() throws Exception {
        // Swaps in a config with a single "gdt" platform and no other fields, so neither the
        // mediation SDK nor TT is among its platforms.
        Object loaded = swapAdConfig(JsonUtil.fromJson("{\"platform\":[{\"channel\":\"gdt\",\"id\":\"5001\"}]}",
                AdConfigParser.AdConfigModel.class));
        try {
            AdSdkManager.getInstance().registerCallback(new DialogListener() {
                @Override
                public void notify(String msg) {
                    events.add("failed");
                }

                @Override
                public void onSuccess() {
                    events.add("started");
                }
            });
            // Either callback ends the wait; the list check then requires "started".
            waitFor(() -> !events.isEmpty());
            assertEquals(List.of("started"), events);
        } finally {
            // Restores the loaded config even if the assertion fails.
            swapAdConfig(loaded);
        }
    }

    /** Puts the given ad config in the SDK in place of the loaded one, and answers the one it replaced. */
    public static Object swapAdConfig(Object config) throws Exception {
        // Reads and writes AdSdkManager's private adConfig on the singleton. Callers keep the
        // return value and pass it back in a finally block.
        Field field = AdSdkManager.class.getDeclaredField("adConfig");
        field.setAccessible(true);
        Object replaced = field.get(AdSdkManager.getInstance());
        field.set(AdSdkManager.getInstance(), config);
        return replaced;
    }

    /** Runs the main looper, and gives the server and the SDK threads time, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // At most 300 rounds. Each advances the main looper by 100 ms of Robolectric time and
        // sleeps 10 ms of real time for background threads, which adds up to about 30 s simulated
        // and at least 3 s real before it gives up.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling; an interrupt does not end the
                // loop early.
                Thread.currentThread().interrupt();
            }
        }
        // Checked once more after the loop, so a condition that becomes true in the last round
        // still passes.
        if (!condition.getAsBoolean()) {
            fail("timed out");
        }
    }
}
