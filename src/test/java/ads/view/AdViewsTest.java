package ads.view;

import static app.base.loader.AdManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.ztwhd.dati.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.popup.view.LoadingViewFactory;
import ad.popup.view.PopupAdView;
import ad.popup.view.RewardTipView;
import ad.popup.view.SlidingLayout;
import app.ads.InterstitialProvider;
import app.base.loader.AdManagerTest;
import app.reward2.AdStyleConfig;
import appserver.AdArea;
import appserver.AppServer;
import loading.AdStatsDbHelper;

/** The ad views as a layout gives them their attributes, with the ad SDK started on the server stand-in's ad config. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {
    private final List<String> events = new ArrayList<>();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AdManagerTest.startAdSdk();
    }

    @After
    public void tearDown() {
        AdArea.config = null;
        server.stop();
    }

    /**
     * Banner, native feed and popup show their ads. The feed view's loader is picked by hidden
     * channel names: none, and its listener hears the error. The reward tip takes its size and
     * stops drawing at its hidden colour.
     */
    @Test
    public void adViewsShowTheirAds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);

        BannerAdView banner = new BannerAdView(activity, attrs(R.attr.qfq_banner_ad_code, R.attr.qfq_auto_load_banner));
        banner.setCallback(ok -> events.add("banner " + ok));
        root.addView(banner);
        FeedAdView feed = new FeedAdView(activity, attrs(R.attr.qfq_ad_code, R.attr.qfq_ignore_app_open));
        feed.setListener(new InterstitialProvider.InterstitialCallback() {
            public void onError(int code, String message) {
                events.add("feed error");
            }

            public void onAdShow() {
                events.add("feed show");
            }

            public void onAdClicked() {
            }
        });
        feed.loadAd();
        NativeFeedAdView nativeFeed = new NativeFeedAdView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_native_ad_code, "p1").addAttribute(R.attr.qfq_native_ad_auto_load, "false")
                .addAttribute(R.attr.qfq_native_ad_layout_id, "@layout/qfq_ad_large_pic").build());
        nativeFeed.setListener(new AdStyleConfig() {
            public void onAdError(int code, String message) {
                events.add("native error");
            }

            public void onAdShow() {
                events.add("native show");
            }

            public void onAdClicked() {
            }
        });
        root.addView(nativeFeed);
        nativeFeed.loadAd();
        PopupAdView popup = new PopupAdView(activity, null, "p1", false);
        root.addView(popup);

        waitFor(() -> events.containsAll(List.of("banner true", "native show")));
        assertTrue(events.contains("feed error"));
        assertEquals(1, banner.getChildCount());
        assertTrue(nativeFeed.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_type_large)) instanceof TTNativeAdView);
        assertEquals(1, ((ViewGroup) popup.findViewById(R.id.qfq_pop_ad_container)).getChildCount());
        // The countdown's length is read only for a named channel: the close button closes at once.
        popup.findViewById(R.id.qfq_pop_ad_close_rl).performClick();
        assertNull(popup.getParent());

        RewardTipView tip = new RewardTipView(activity);
        tip.measure(0, 0);
        assertEquals(246, tip.getMeasuredWidth());
        tip.layout(0, 0, 246, 67);
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> tip.draw(new Canvas(Bitmap.createBitmap(246, 67, Bitmap.Config.ARGB_8888))));
    }

    /** A loading view hidden for a finished load shows again when it is reused for the next one. */
    @Test
    public void reusedLoadingViewShowsAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdStatsDbHelper.ItemHolder holder = new AdStatsDbHelper.ItemHolder() {
            public Context getContext() {
                return activity;
            }

            public Runnable getRefreshTask() {
                return null;
            }
        };
        LoadingViewFactory factory = new LoadingViewFactory();
        View done = factory.createView(holder, null, 2);
        assertEquals(View.GONE, done.getVisibility());
        assertEquals(View.VISIBLE, factory.createView(holder, done, 1).getVisibility());
    }

    /** A drag to the right, then a quick swipe back to the left before the finger lifts: the page slides back and does not close. */
    @Test
    public void slideSwungBackLeftDoesNotClose() {
        SlidingLayout sliding = slidingPage();
        View content = (View) sliding.getParent();
        boolean[] closed = {false};
        sliding.setOnSlidingListener(() -> closed[0] = true);
        sliding.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        int[][] moves = {{300, 50}, {500, 100}, {450, 350}, {400, 360}, {350, 370}, {300, 380}, {250, 390}};
        for (int[] move : moves) {
            sliding.dispatchTouchEvent(MotionEvent.obtain(0, move[1], MotionEvent.ACTION_MOVE, move[0], 10, 0));
        }
        sliding.dispatchTouchEvent(MotionEvent.obtain(0, 395, MotionEvent.ACTION_UP, 250, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sliding.computeScroll();
        assertFalse(closed[0]);
        assertEquals(0, content.getScrollX());
    }

    /** A drag that the system cancels (a parent takes the touch) slides the page back. */
    @Test
    public void cancelledSlideGoesBack() {
        SlidingLayout sliding = slidingPage();
        View content = (View) sliding.getParent();
        sliding.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        sliding.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 300, 10, 0));
        sliding.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 400, 10, 0));
        assertEquals(-300, content.getScrollX());
        sliding.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_CANCEL, 400, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sliding.computeScroll();
        assertEquals(0, content.getScrollX());
    }

    /** A sliding layout in a laid-out 1000 px page, which is the content it scrolls. */
    private static SlidingLayout slidingPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        SlidingLayout sliding = new SlidingLayout(activity);
        content.addView(sliding);
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1000, 1000);
        return sliding;
    }

    /** A popup made without an ad code leaves its parent once it is added. */
    @Test
    public void popupWithoutAdCodeRemovesItself() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        PopupAdView popup = new PopupAdView(activity, null, "", false);
        root.addView(popup);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(popup.getParent());
    }

    /** The ad code p1 and the given flag on. */
    private static AttributeSet attrs(int code, int flag) {
        return Robolectric.buildAttributeSet().addAttribute(code, "p1").addAttribute(flag, "true").build();
    }

    /** A native feed view made in code, with no layout given, is an empty view that loads nothing. */
    @Test
    public void nativeFeedViewMadeInCodeIsEmpty() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NativeFeedAdView nativeFeed = new NativeFeedAdView(activity);
        assertEquals(0, nativeFeed.getChildCount());
    }
}
