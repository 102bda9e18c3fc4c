/*
 * Declares what the SDK may ask the app's ad code to do: show splash, feed, native feed,
 * interaction, cpu and video ads into a caller's Activity or container, cache ads ahead and check
 * that cache. Results come back through the small callback interfaces nested here, or through
 * IAdCallback for the calls that take an AdConfig. Video ads have two families side by side:
 * AdConfig with IAdCallback.IVideoCallback, and Activity, adId and pwd with QfqVideoCallback or
 * QfqVideoCallback2.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * The ad loader handed to the SDK in QfqSdkInfo. Ad type codes: 0 feed, 1 splash, 3 interaction,
 * 4 rewarded video, 5 full-screen video, 6 native feed.
 */
public interface QfqAdLoader {

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    /**
     * The form without a callback gives the caller no word of show or error.
     */
    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int width, String adCode, QfqFeedCallback callback);

    /**
     * Unlike loadFeed, width comes before the container here; keep the argument order when
     * calling.
     */
    void loadNativeFeed(Activity activity, int width, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int width, ViewGroup container, int w, int h, String adCode,
                        QfqFeedCallback callback);

    /**
     * type takes the codes listed on this interface, e.g. 4 for a rewarded video.
     */
    void cacheAd(Activity activity, int type, String adCode);

    void cacheMixVideo(Activity activity, String reward, String fullScreen);

    /**
     * Takes the same type code and adCode as cacheAd, so a check matches only what was cached
     * under that pair.
     */
    boolean isAdCached(Activity activity, int type, String adCode);

    void loadInteraction(Activity activity, int width, String adCode, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideo(Activity activity, int adId, String pwd, QfqVideoCallback callback);

    /**
     * Same request as the QfqVideoCallback form, but its callback also hears when the ad is shown.
     */
    void loadVideo(Activity activity, int adId, String pwd, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int type, String pwd, String btn1, String btn2,
                             QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int type, String pwd, String tip, int freq, String hint,
                             QfqVideoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback);

    interface QfqSplashGoCallback {
        void onClose();

        void onClick();

        void onError();
    }

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    /**
     * A feed callback that also receives the shown ad object and the user's dislike.
     */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        /**
         * Together with the inherited onAdShow() and onAdError, an implementation must supply both
         * onAdShow forms.
         */
        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdError(int code, String message);

        void onAdShow();
    }

    /**
     * onAdShow may not come at all when the ad fails; onFinish is the call to wait on.
     */
    interface QfqInteractionCallback {
        void onAdShow();

        /**
         * Called once the ad is closed or failed.
         */
        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onFinish(boolean success);

        void onAdShow();
    }
}
