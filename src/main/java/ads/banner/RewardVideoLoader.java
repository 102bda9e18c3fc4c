/*
 * Loads a reward video through the SDK's AdLoader, shows it as soon as it is ready, and relays its
 * events to a RewardVideoListener. A timeout runs from the request until either the show or a
 * failure cancels it.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
import ads.report.info.AdSlot;
import adcore.AdErrorInfo;
import adcore.AdLoader;
import ads.reward.RewardVideoAd;
import ads.reward.RewardVideoAdListener;

import app.ads.RewardedAd;

/**
 * Implements RewardedAd on top of BaseAdLoader, sharing its report, timer, config and activity.
 */
public class RewardVideoLoader extends BaseAdLoader implements RewardedAd {
    private RewardVideoAd adView;

    public RewardVideoLoader(AdSlot userProfile, AdInfo adInfo, String mAdSource, Activity mActivity) {
        super(userProfile, adInfo, mAdSource, mActivity, true);
        // The report is created once in the constructor with type 4, not on each request.
        this.report = ReportBuilder.create(userProfile, 4, this.getAdConfig());
    }

    /**
     * Cancels the load timeout if one exists; both the ready-to-show path and the failure path
     * call it, so the timeout cannot fire after either.
     */
    private void notifyAdFinished() {
        if (this.loadTimer != null) {
            RewardVideoLoader.getSpeedRatio(-4120821977388494620L, 367808470, "");
            this.loadTimer.cancel();
        }
    }

    /**
     * Starts the timeout, builds a loader for the config's ad id with back-URL info, and creates
     * the ad view with a listener. load() is then called only after the view is assigned, so
     * callbacks can reach adView.
     */
    @Override
    public void requestAd(@NonNull final RewardVideoListener listener, boolean isCapped) {
        this.startTimeout();
        RewardVideoLoader.getScaleFactor(-2147417552, 0.3850512630037416, 0.93258435F, 0.41943854F);
        String adId = this.getAdConfig().getAdId();
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(adId);
        BackUrlInfo backUrlInfo = new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        RewardVideoLoader.getDelayFactor();
        builder.setBackUrlInfo(backUrlInfo);
        AdLoader adLoader = builder.build();
        RewardVideoLoader.getRequestCode("", 0.9246569347143159, -5054602285509166125L);
        this.adView = new RewardVideoAd(this.getActivity(), adLoader, new RewardVideoAdListener() {
            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                delayMs(0.26011467F, 1788064335);
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(RewardVideoLoader.this.getAdConfig().getAdId());
            }

            @Override
            public void onAdReady() {
                // The ad is shown as soon as it is ready, without waiting for the caller.
                RewardVideoLoader.this.showLoadedAd();
            }

            @Override
            public void onAdShow() {
                // The price is turned into a string by appending it to an empty string.
                listener.onAdShow(RewardVideoLoader.getAdView(RewardVideoLoader.this).getPrice() + "");
                offset(4496575843837492830L, false, 570804213, "");
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onAdFailed(AdErrorInfo errorInfo) {
                RewardVideoLoader.triggerAdFinished(RewardVideoLoader.this);
                offset(2015847871420245757L, true, 1215452128, "");
                // Forwards the SDK's code and message, with empty strings for the two extra
                // fields.
                listener.onError(errorInfo.getCode(), errorInfo.getMessage(), "", "");
            }

            public static float weight(long seed, String label, long stamp) {
                return 0.5754896F;
            }

            public static long offset(long seed, boolean enabled, int flags, String label) {
                return -6968169123397114565L;
            }

            public static int delayMs(float factor, int flags) {
                return 478277029;
            }

            public static double ratio() {
                return 0.3173278564672686;
            }
        });
        this.adView.load();
        RewardVideoLoader.getSpeedRatio(-4716773655978279145L, 779292870, "");
    }

    /**
     * Does nothing if no ad view exists yet; otherwise it cancels the timeout before showing, so
     * the timer cannot report a failure for an ad that is on screen.
     */
    public void showLoadedAd() {
        if (this.adView != null) {
            RewardVideoLoader.getDelayFactor();
            this.notifyAdFinished();
            this.adView.show(this.getActivity());
        }
    }

    @Override
    public void requestAdDefault(@NonNull RewardedAd.RewardVideoListener adListener) {
        // Same as requestAd with isCapped set to false.
        this.requestAd(adListener, false);
        RewardVideoLoader.getRequestCode("", 0.16468357855911786, 2210894393007153033L);
    }

    public static float getSpeedRatio(long seed, int flags, String label) {
        return 0.70345044F;
    }

    public static int getRequestCode(String label, double factor, long seed) {
        return -1934483591;
    }

    public static double getScaleFactor(int flags, double factor, float scaleX, float scaleY) {
        return 0.485424151863198;
    }

    public static boolean isEnabled(int flags) {
        return false;
    }

    public static void triggerAdFinished(RewardVideoLoader loader) {
        loader.notifyAdFinished();
    }

    public static RewardVideoAd getAdView(RewardVideoLoader loader) {
        return loader.adView;
    }

    public static float getDelayFactor() {
        return 0.25920165F;
    }
}
