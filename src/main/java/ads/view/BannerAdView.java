/*
 * Shows a banner ad inside this layout and reloads it on a repeating timer, one refresh period
 * (interval) apart. loadAd is the single entry point: the constructor, setInterval, the lifecycle
 * observer and the handler's own delayed posts all call it. The handler carries at most one
 * pending refresh, because every path that posts first clears all of the handler's messages.
 * Pausing the host activity cancels the timer, and resuming it calls loadAd again. Detaching from
 * the window tears down the timer, the observer and the ad.
 */
package ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ztwhd.dati.R;

import ads.report.info.AdSlot;

import app.ads.ApiClient;
import app.ads.BannerAdCallbacks;

import ads.support.AdSdkFacade;

import app.core.ScreenUtils;

/**
 * Banner 广告 View，按 interval 定时刷新广告，并随宿主 Activity 的生命周期暂停/恢复刷新
 */
public class BannerAdView extends RelativeLayout {
    private Listener listener;
    private BannerAdCallbacks ad;
    private final String adCode;
    private long interval;
    /**
     * Runs on the main looper, so delayed reloads run on the UI thread that owns this view.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Uptime of the last real load; 0 means nothing has loaded yet, which turns the throttle off.
     */
    private long lastLoadTime;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        interval = a.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = a.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);

        boolean autoLoadBanner = a.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);

        a.recycle();

        // Loading here depends on the view's context already being the host FragmentActivity, as
        // loadAd does nothing for other contexts.
        if (autoLoadBanner) {
            loadAd();
        }
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // On resume loadAd is still throttled, so a resume shortly after a load only reschedules
        // the pending refresh.
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the pending refresh before destroying the ad, so a posted loadAd cannot run after
        // detach.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            // Clearing the field lets a later loadAd register a fresh observer if the view is
            // reattached.
            lifecycleObserver = null;
        }
        if (ad != null) {
            ad.destroy();
            // Nulling ad makes the next loadAd build a new banner instead of reusing the destroyed
            // one.
            ad = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(Listener l) {
        listener = l;
    }

    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        // 距上次加载未满 interval 时，推迟到满 interval 再加载
        if (lastLoadTime != 0 && now - lastLoadTime < interval) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }

        Context context = getContext();

        // Any other context type skips loading entirely, with no listener call and no reschedule.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // The banner and the lifecycle observer are created once and reused on each later
            // refresh.
            if (ad == null) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                int width = ScreenUtils.getScreenWidth(fragmentActivity.getApplicationContext());
                AdSlot adConfig = new AdSlot.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(width, 0)
                        .userId(AdSdkFacade.getUserId())
                        .build();
                ad = ApiClient.getInstance().banner(adConfig, fragmentActivity);

                if (lifecycleObserver == null) {
                    lifecycleObserver = this::onLifecycleEvent;
                    fragmentActivity.getLifecycle().addObserver(lifecycleObserver);
                }
            }

            // A null result from the client reports failure and returns before scheduling, which
            // stops the refresh loop until loadAd is called again.
            if (ad == null) {
                if (listener != null) {
                    listener.onLoadResult(false);
                }

                return;
            }

            // Stamped before show, so the throttle counts from when the load started, not from its
            // callbacks.
            lastLoadTime = SystemClock.uptimeMillis();

            ad.destroy();

            ad.show(this, new BannerAdCallbacks.AdCallback() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onLoadResult(true);
                    }
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (listener != null) {
                        listener.onLoadResult(false);
                    }
                }

                @Override
                public void onAdClosed() {
                    // A closed banner is reported to the listener as an unsuccessful result.
                    if (listener != null) {
                        listener.onLoadResult(false);
                    }
                }
            });

            handler.removeCallbacksAndMessages(null);
            // Re-arms the refresh loop, so the banner reloads every interval while the activity
            // stays resumed.
            handler.postDelayed(this::loadAd, interval);
        }
    }

    public void setInterval(long value) {
        // The new value takes effect at once: the throttle check in loadAd uses it, so a shorter
        // interval can trigger an immediate load.
        interval = value;

        loadAd();
    }

    public interface Listener {
        /**
         * 加载结果回调
         * @param success 加载成功则 true，加载失败则 false
         */
        void onLoadResult(boolean success);
    }
}
