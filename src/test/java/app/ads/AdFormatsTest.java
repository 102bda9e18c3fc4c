/*
 * Starts the ad SDK before each test against a fresh AppServer whose ad config lists one platform
 * with a slot id per format. Each test then drives one format's loader and records its callbacks
 * as strings in events. Every expected list starts with "init", added by the init listener that
 * setUp waits on. waitFor, from AdManagerTest, idles the main looper in 100 ms steps, so waiting
 * moves Robolectric's clock forward. setUp and tearDown carry that clock across tests so that ads
 * cached by an earlier test read as expired. slot() and ad() give each loader the same ad code and
 * the config's ad for its type.
 */
package app.ads;

import static app.base.loader.AdManagerTest.swapAdConfig;
import static app.base.loader.AdManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.banner.AdLoader;
import ads.banner.AdProviderBridge;
import ads.banner.FeedAdLoader;
import ads.banner.FullScreenVideoLoader;
import ads.banner.NativeExpressAdPresenter;
import ads.banner.RewardVideoLoader2;
import ads.banner.SplashAdLoader;
import ads.report.info.AdCacheInfo;
import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import app.ads2.AdSdkManager;
import appserver.AdArea;
import appserver.AppServer;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * The ad SDK's start with the ad config of the server stand-in, then each ad format loaded and
 * shown with the ad network stand-ins. The factory picks a loader by channel name, and those names
 * are hidden strings: through ApiClient only the formats whose branch needs no name come out
 * (interstitial-full, feed data, banner); the others use the loader the factory has for them,
 * with the ad the factory would look up (app.util.AdManager.getAd).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ads.banner") // AdLoader's cache ages with Robolectric's clock
public class AdFormatsTest {
    /**
     * The ad code used by every slot and by every AdManager.getAd lookup in this class.
     */
    private static final String CODE = "p1";
    /**
     * Uptime at the end of the previous test. It is static so it outlives the per-test instance,
     * and setUp uses it to move the clock past anything cached then.
     */
    private static long lastTestEnd;

    /**
     * Callback names in arrival order. Tests compare the whole list, so an unexpected extra
     * callback fails them.
     */
    private final List<String> events = new ArrayList<>();
    private AppServer server;
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        // One platform entry with a slot id for each format and render type 1 for banner and
        // interaction. AdArea.config is set before the server starts and cleared in tearDown.
        JSONObject platform = new JSONObject().put("channel", "").put("id", "5001").put("appKey", "k")
                .put("splash", "11").put("reward", "12").put("fullscreen", "13").put("interactionfull", "14")
                .put("feed", "15").put("banner", "16").put("interaction", "17")
                .put("bannerRenderType", 1).put("interactionRenderType", 1);
        AdArea.config = new JSONObject().put("adTurn", 1).put("turn", 1).put("switchTo", 1)
                .put("platform", new JSONArray().put(platform));
        server = AppServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        ApiClient.init(RuntimeEnvironment.getApplication(), new AdConfig2.Builder().appId("9")
                .appName("gromore-key").channel("test").build(), new DialogListener() {
            @Override
            public void notify(String msg) {
                events.add("init failed");
            }

            @Override
            public void onSuccess() {
                events.add("init");
            }
        });
        // Blocks until init answers. Success and failure each add one entry, so a failed start
        // shows up as ["init failed"] in the first assertion.
        waitFor(() -> !events.isEmpty());
        // The ad types share one cache entry (its key's format is hidden): what an earlier test left
        // there expires (the clock starts again each test).
        ShadowSystemClock.advanceBy(Duration.ofMillis(lastTestEnd).plusHours(1));
    }

    @After
    public void tearDown() {
        // Worked example: if this test ends at uptime 20 000 ms, the next setUp advances by 20 000
        // ms plus one hour, so anything cached at or before 20 000 ms is at least an hour old.
        lastTestEnd = SystemClock.uptimeMillis();
        AdArea.config = null;
        server.stop();
    }

    @Test
    public void sdkStartsWithTheServersAdConfig() {
        // Reads back the adTurn of 1 set in setUp.
        assertEquals(List.of("init"), events);
        assertEquals(1, AdSdkManager.getInstance().getAdConfig().getAdTurn());
        // A non-null ad for CODE shows that the config's platform list reached app.util.AdManager.
        assertNotNull(app.util.AdManager.getAd(CODE, 2));
    }

    /** The factory's csj splash loader. */
    @Test
    public void splashShowsInContainerThenEnds() {
        // onTimeout is recorded as "end", the callback this flow finishes on. The click and close
        // callbacks record nothing, so they cannot add to the expected list.
        new SplashAdLoader(slot(), ad(1), null, activity).show(container, new SplashAdContract.SplashAdCallback() {
            public void onTimeout() {
                events.add("end");
            }

            public void onAdShow(String adId, String ecpm) {
                events.add("show");
            }

            public void onAdClicked() {
            }

            public void onAdClosed() {
            }

            public void onError(int code, String message, String sourceId) {
                events.add("error");
            }
        });
        waitFor(() -> events.contains("end"));
        assertEquals(List.of("init", "show", "end"), events);
        // The splash view is still in the container after the flow ends.
        assertEquals(1, container.getChildCount());
    }

    /** Before the ad config has loaded, the splash's backup request gets no loader. */
    @Test
    public void splashBackupBeforeTheAdConfigGetsNone() throws Exception {
        // Clears the loaded config. The finally block puts it back, because AdSdkManager is a
        // singleton that later tests share.
        Object loaded = swapAdConfig(null);
        try {
            assertNull(ApiClient.getInstance().loadSplashWithBackup(slot(), "p2", activity));
        } finally {
            swapAdConfig(loaded);
        }
    }

    /** The factory's csj reward video loader. */
    @Test
    public void rewardVideoPlaysToItsReward() {
        // requestAdDefault starts both the load and the show; the flow ends on the close callback.
        new RewardVideoLoader2(slot(), ad(4), null, activity).requestAdDefault(rewardListener());
        waitFor(() -> events.contains("close"));
        assertEquals(List.of("init", "show", "reward", "close"), events);
    }

    /** A reward video for which the factory has no loader (its channel name is hidden) fails. */
    @Test
    public void rewardVideoWithoutLoaderReportsError() {
        // Goes through AdProviderBridge instead of a loader, so the factory's own lookup runs. The
        // error arrives before the call returns, since no wait comes before the assertion.
        new AdProviderBridge().showRewardVideo(activity, CODE, new VideoListener() {
            public void onFinish() {
                events.add("finish");
            }

            public void onVideoShow() {
                events.add("show");
            }

            public void onVideoError() {
                events.add("error");
            }
        });
        assertEquals(List.of("init", "error"), events);
    }

    /** The factory's csj full-screen video loader. */
    @Test
    public void fullScreenVideoPlaysToItsClose() {
        // release is the call that starts this loader's flow; the test waits for its close.
        new FullScreenVideoLoader(slot(), ad(5), activity).release(fullScreenCallback());
        waitFor(() -> events.contains("close"));
        assertEquals(List.of("init", "show", "close"), events);
    }

    @Test
    public void interstitialFullThroughApiClient() {
        // fullInteraction hands back a presenter that is shown straight into the container.
        ApiClient.getInstance().fullInteraction(slot(), activity).show(container, interstitialFullCallback());
        waitFor(() -> events.contains("dismiss"));
        assertEquals(List.of("init", "show", "dismiss"), events);
    }

    /** Feed data: the GroMore native ad, handed to the caller to bind. */
    @Test
    public void feedAdThroughApiClient() {
        // The runnable given to register passes the event listener to unregister, and that
        // listener reports the ad. A null ad is recorded as "empty" to tell it apart from a load
        // error.
        AdManager feed = ApiClient.getInstance().nativeFeed(slot(), activity);
        feed.register(() -> feed.unregister(new AdManager.AdEventListener() {
            public <T> void onAdShow(T ad) {
                events.add(ad == null ? "empty" : "ad");
            }

            public void onAdClicked() {
            }

            public void onError(int code, String msg) {
                events.add("error");
            }
        }));
        // Waits for any second entry, so an "empty" or "error" fails the list check instead of
        // timing out.
        waitFor(() -> events.size() > 1);
        assertEquals(List.of("init", "ad"), events);
    }

    /** The factory's csj feed loader, when the network answers with no ad. */
    @Test
    @Config(shadows = NoFeedAd.class)
    public void feedLoadWithoutAdReportsError() {
        // With NoFeedAd in place, the load answers an empty list and the loader reports it through
        // onError.
        new FeedAdLoader(slot(), ad(0), activity).present(container, new InterstitialProvider.InterstitialCallback() {
            public void onError(int errorCode, String errorMsg) {
                events.add("error");
            }

            public void onAdShow() {
                events.add("show");
            }

            public void onAdClicked() {
            }
        });
        waitFor(() -> events.size() > 1);
        assertEquals(List.of("init", "error"), events);
    }

    @Implements(TTAdNative.class)
    public static class NoFeedAd {
        @Implementation
        protected void loadFeedAd(com.bytedance.sdk.openadsdk.AdSlot slot, TTAdNative.FeedAdListener listener) {
            listener.onFeedAdLoad(Collections.emptyList());
        }
    }

    @Test
    public void bannerThroughApiClient() {
        ApiClient.getInstance().banner(slot(), activity).show(container, new BannerAdCallbacks.AdCallback() {
            public void onAdShow() {
                events.add("show");
            }

            public void onAdClicked() {
                events.add("click");
            }

            public void onError(int code, String message) {
                events.add("error");
            }

            public void onAdClosed() {
            }
        });
        // The banner view is the container's first child. idle runs the click's main-thread work
        // before the events are compared.
        waitFor(() -> events.contains("show"));
        container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("init", "show", "click"), events);
    }

    /** The factory's csj interaction loader. */
    @Test
    public void interactionPopupShowsThenCloses() {
        // The presenter shows into the container; the flow ends when the popup is dismissed.
        new NativeExpressAdPresenter(slot(), ad(3), activity).show(container, new AdProvider2.AdLoadCallback() {
            public void onError(int errorCode, String errorMsg) {
                events.add("error");
            }

            public void onAdShow() {
                events.add("show");
            }

            public void onDismiss() {
                events.add("dismiss");
            }

            public void onAdClicked() {
            }
        });
        waitFor(() -> events.contains("dismiss"));
        assertEquals(List.of("init", "show", "dismiss"), events);
    }

    /**
     * Mixed bidding asks the factory for both sides, which it can't name (hidden channel names):
     * both bids fail, and the caller hears the error.
     */
    @Test
    public void mixedBiddingWithoutBidsReportsError() {
        // The mixed loader gets two ad codes, CODE and "p2". The expected error code is -1, which
        // the caller hears when neither side bids.
        ApiClient.getInstance().getMixLoader(activity, CODE, "p2").requestDefault(new RewardProvider.RewardCallback() {
            public void onError(int errorCode, String errorMsg) {
                events.add("error " + errorCode);
            }

            public void onAdShow(String name) {
                events.add("show");
            }

            public void onAdClose(AdCacheInfo adCacheInfo) {
                events.add("close");
            }

            public void onSkippedVideo() {
            }

            public void onClick() {
            }
        });
        // Any second entry ends the wait, so a "show" in place of the error fails the list check.
        waitFor(() -> events.size() > 1);
        assertEquals(List.of("init", "error -1"), events);
    }

    /**
     * AdLoader keeps the ad it preloads after a show: a fresh one is shown even offline; once
     * expired (50 min) it is loaded again, and offline that load error reaches the caller.
     */
    @Test
    public void cacheReusesFreshAdAndReloadsExpiredOne() {
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the first offline step.
        NetworkInfo online = network.getActiveNetworkInfo();
        String adId = ad(7).getAdId();
        // The first show fills the cache: after it the loader preloads another ad, and the wait
        // holds until that type-7 entry for this ad id is fresh.
        showInterstitialFull();
        waitFor(() -> AdLoader.hasFreshAd("", 7, adId));
        // Offline, the fresh cached ad still shows and is dismissed without any network load.
        shadowOf(network).setActiveNetworkInfo(null);
        assertEquals(List.of("show", "dismiss"), showInterstitialFull());

        shadowOf(network).setActiveNetworkInfo(online);
        showInterstitialFull();
        waitFor(() -> AdLoader.hasFreshAd("", 7, adId));
        // 51 minutes is past the 50-minute lifetime, so the entry is stale. Offline, the reload
        // fails and only "error" is recorded.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(51));
        shadowOf(network).setActiveNetworkInfo(null);
        assertEquals(List.of("error"), showInterstitialFull());
    }

    private List<String> showInterstitialFull() {
        // Clearing first means each call returns only this show's callbacks, without "init". The
        // returned list is the live events field, not a copy.
        events.clear();
        ApiClient.getInstance().fullInteraction(slot(), activity).show(container, interstitialFullCallback());
        waitFor(() -> events.contains("dismiss") || events.contains("error"));
        return events;
    }

    /**
     * Both a failure and a dismissal end the wait in showInterstitialFull, so that offline runs do
     * not time out.
     */
    private VideoAdProvider.VideoAdCallback interstitialFullCallback() {
        return new VideoAdProvider.VideoAdCallback() {
            public void onFailure(int errCode, String errorMsg, String id, String receiptStatus) {
                events.add("error");
            }

            public void onAdShow() {
                events.add("show");
            }

            public void onDismiss() {
                events.add("dismiss");
            }

            public void onAdClicked() {
            }
        };
    }

    /**
     * onError and onAdFail both record "error", so a test cannot tell which failure path ran.
     */
    private RewardedAd.RewardVideoListener rewardListener() {
        return new RewardedAd.RewardVideoListener() {
            public void onAdShow(String adId) {
                events.add("show");
            }

            public void onAdVideoBarClick() {
            }

            public void onRewardVerify() {
                events.add("reward");
            }

            public void onDownloadFinished() {
            }

            public void onInstalled() {
            }

            public void onSkippedVideo() {
            }

            public void onAdClose(String adId) {
                events.add("close");
            }

            public void onError(int code, String message, String channel, String sourceId) {
                events.add("error");
            }

            public void onAdFail(int code, String message) {
                events.add("error");
            }
        };
    }

    /**
     * The full-screen flow has no reward callback, so only show, close and error are recorded.
     */
    private RewardEvents.RewardEventCallback fullScreenCallback() {
        return new RewardEvents.RewardEventCallback() {
            public void onAdShow(String tip) {
                events.add("show");
            }

            public void onAdClose(String adId) {
                events.add("close");
            }

            public void onError(int type, String msg) {
                events.add("error");
            }

            public void onAdVideoBarClick() {
            }

            public void onSkippedVideo() {
            }
        };
    }

    /**
     * Every slot uses CODE and an accepted size of 1080 by 1920.
     */
    private static AdSlot slot() {
        return new AdSlot.Builder().adCode(CODE).adViewAcceptedSize(1080, 1920).build();
    }

    /** The ad of the config the factory would hand the loader of this type. */
    private static AdInfo ad(int type) {
        // Fails the test at once when the config holds no ad of this type, instead of handing null
        // to a loader.
        AdInfo ad = app.util.AdManager.getAd(CODE, type);
        assertNotNull(ad);
        return ad;
    }
}
