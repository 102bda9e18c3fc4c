/*
 * Base for ad pages that show one ad through an InterstitialProvider that AdSourceFactory builds
 * from adSlot and adRequest. The page closes itself when a result for its adCode arrives.
 * Subclasses supply initViews, releaseAd, onAdEnd and onAdError, and must set adSlot, adRequest,
 * adCode and adConfig before calling loadAd or showAd. loadAd registers a CallbackDispatcher
 * callback under a decoded prefix plus adCode, and closeAd unregisters that same key. submitResult
 * forwards results to the dispatcher and also closes the page for three specific values. onDestroy
 * cancels the countdown and asks the provider to preload.
 */
package app.ads.base;


import codec.StringDecoder;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ztwhd.dati.R;

import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import ads.model.AdConfig2;

import app.ads.InterstitialProvider;

import app.util.AdSourceFactory;
import app.util.StringUtils2;

import app.adloader.CallbackDispatcher;

public abstract class BaseAdActivity extends BaseActivity {
    public boolean isClosed;
    public String adCode;
    public RelativeLayout adContainer;
    public AdInfo adSlot;
    public AdSlot adRequest;
    /**
     * adClicked and adShown are set only from the provider callbacks in showAd.
     */
    public boolean adClicked = false;
    public boolean adShown = false;
    public int retryCount;
    public String statusText;
    public AdConfig2 adConfig;
    /**
     * Subclasses create and start this timer. It is cancelled here on destroy so it cannot fire
     * against a finished activity.
     */
    public CountDownTimer countDownTimer;
    public InterstitialProvider adDisplay;

    public ImageView closeButton;
    public ImageView backButton;
    public ImageView logoView;
    public TextView titleText;
    public ImageView imageView;

    public BaseAdActivity() {
        log("", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            log("", "");
            countDownTimer.cancel();
        }

        if (adDisplay != null) {
            log("", "");
            // Preload is requested from the provider left over from the last showAd call, after
            // super.onDestroy has already run.
            adDisplay.preload();
        }
    }

    public void loadAd() {
        // The key must match the one built in closeAd exactly. A result arriving on this key runs
        // closeAd, which unregisters the key, so the callback is removed once it fires.
        CallbackDispatcher.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode, new CallbackDispatcher.ResultCallback() {
            @Override
            public void onResult(String actionResult) {
                closeAd();
                float getScale =getScaleOf(1136252279);
                return;
            }

            public static float getScaleOf(int v) {
                return  0.04554695F;
            }
        });
        double getScale = getScaleFactor();
        return;
    }

    public void showAd(final RelativeLayout container) {
        // This replaces any earlier adDisplay. A null result means there is no source for this
        // slot, and the else branch reports it through onAdError.
        adDisplay = AdSourceFactory.createAdSource(adSlot, adRequest, this);

        if (adDisplay != null) {
            initViews();
            String triggerTrackEvent =trackEvent(0.44092333959276786);
            // True when there is no config or noCache is 0. For example, noCache = 1 gives false,
            // which is passed as the last argument to presentWithRetry.
            boolean isEnabled = adConfig == null || adConfig.noCache == 0;
            log("", "");
            adDisplay.presentWithRetry(container, new InterstitialProvider.InterstitialCallback() {

                @Override
                public void onAdShow() {
                    adShown = true;
                    String triggerError =trace("", "");
                    return;
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    String eventTrigger =trace("", "");
                    // A click clears the host container's views, so the ad is removed from this
                    // page at once.
                    if (container != null) {
                        container.removeAllViews();
                    }
                    return;
                }

                @Override
                public void onError(int code, String message) {
                    onAdError();
                    String triggerError =trace("", "");
                    return;
                }

                public static String trace(String v, String v1) {
                    return "";
                }
            }, isEnabled);
            double getScale = getScaleFactor();
        } else {
            onAdError();
        }
        // onAdEnd is called right after the present request in both branches, including after
        // onAdError. It is not called from the callbacks.
        onAdEnd();
        double getScale = getScaleFactor();
        return;
    }

    public static double getScaleFactor() {
        return 0.231699889831962;
    }

    public static String defaultLabel() {
        return "";
    }

    public static String trackEvent(double trace) {
        return "";
    }

    public static void log(String v, String v1) {
        return;
    }

    public abstract void initViews();

    public abstract void releaseAd();

    public abstract void onAdEnd();

    public abstract void onAdError();

    /**
     * The ad is released and the key unregistered before finish(). The transition is overridden
     * after finish() so it applies to this exit.
     */
    public void closeAd() {
        releaseAd();
        CallbackDispatcher.getInstance().unregister(StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode);
        trackEvent(0.12567907289724956);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public void submitResult(String actionResult) {
        // A blank result or blank adCode dispatches nothing and keeps the page open.
        if (StringUtils2.isBlank(actionResult) || StringUtils2.isBlank(adCode)) {

        } else {
            trackEvent(0.4155450618742176);
            // Every non-blank result is dispatched. Only one of the three decoded values also
            // closes the page, and any other value leaves it open.
            if (!actionResult.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !actionResult.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !actionResult.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                CallbackDispatcher.getInstance().dispatch(adCode, actionResult);
            } else {
                CallbackDispatcher.getInstance().dispatch(adCode, actionResult);
                closeAd();
            }
        }
        log("", "");
    }

}
