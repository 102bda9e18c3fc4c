/*
 * Implements the common ad-loader interface by passing each ad kind (splash, feed, native feed,
 * interaction, full-screen interaction, full-screen video, rewarded video, mix video, dialog video
 * and CPU ads) to static `AdManager` or `AdCacheUtil` calls. Most load methods wrap the caller's
 * callback in an anonymous adapter that checks for null and forwards events. The `AdConfig`-based
 * loaders first check `isInvalid()` and, if it is set, report `onResponse(false, null)` without
 * loading. `loadVideo(AdConfig, ...)` picks mix, then full-screen, then rewarded. The only
 * instance state is `TAG`, which is used for the mix-loader error log.
 */
package app.ads.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.base.loader.AdManager;

import ads.report.info.AdCacheInfo;

import app.reward2.AdAdapterBase;
import app.reward2.ResourceDownloadTask;
import app.reward2.Response2;
import app.reward2.ScreenUtil;

import app.ads.ApiClient;
import app.ads.AdProvider2;
import app.ads.RewardProvider;

import videocallback.VideoDialogCallback;

import app.core.AdCacheUtil;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import app.helper.JsonUtil;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Holds the runtime class's simple name, so a subclass logs under its own name; it is read
     * only by the error log in `loadMixVideo`.
     */
    private final String TAG;

    public AdLoaderImpl() {
        logStep("omgttoasv");
        // `getClass()` resolves to the runtime type, so the value is set per instance rather than
        // fixed to this class.
        TAG = getClass().getSimpleName();
    }

    @Override
    public void loadSplash(final Activity activity, final ViewGroup container, final String adCode,
                           final QfqSplashGoCallback splashGoCallback) {
        // The splash callback goes straight to `AdManager` with no adapter, so any event handling
        // is left to that call.
        AdManager.loadSplashAd(activity, container, adCode, splashGoCallback);
        recordLoadTime(0.28589537222665173, true);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // Passes a null callback; the adapter in the four-argument overload checks for null before
        // each forward, so this is accepted.
        loadFeed(activity, container, adCode, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, final String adCode, final QfqFeedCallback callback) {
        // `ScreenUtil` adapter: each override calls `super` first so the base behaviour runs
        // before the caller is notified.
        AdManager.loadFeedAdInContainer(activity, container, adCode, new ScreenUtil() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                trackFeedEvent(-8311245043652346882L, -808162622, true);
                // `callback` is null when the call came through the three-argument overload.
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                trackFeedEvent(1621210414830977258L, -1794680433, true);
                if (callback != null) {
                    // The error code and message reach the caller unchanged.
                    callback.onAdError(code, errMsg);
                }
            }

            public static void trackFeedEvent(long time, int code, boolean shown) {
            }
        });
        isLoadPending(true);
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, final IAdCallback.IVideoCallback callback) {
        // Early exit: with an invalid config the caller gets `onResponse(false, null)` and no ad
        // request is made.
        if (config.isInvalid()) {
            logStep("lqdalfa");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        recordLoadTime(0.49670176251939524, true);
        logStep("tye");

        // A fresh `AdConfig` is built carrying only activity, ad code, orientation, auto-cache and
        // auto-backup, so other fields of the incoming config are not passed on.
        AdManager.loadFullScreenVideo(
                config.getActivity(),
                new AdConfig(config.getActivity(), config.getAdCode())
                        .setVertical(config.isVertical())
                        .setAutoCache(config.isAutoCache())
                        .setAutoBackup(config.isAutoBackup()),
                new ResourceDownloadTask() {

                    @Override
                    public void onResponse(boolean success, String type) {
                        // The success flag and type string pass through unchanged to the caller.
                        if (callback != null) {
                            callback.onResponse(success, type);
                        }
                        fullscreenStage("fljp", 0.30480120001460453);
                    }

                    @Override
                    public void onVideoShow(String tag) {
                        if (callback != null) {
                            callback.onVideoShow(tag);
                        }
                        fullscreenStage("ojmjfsae", 0.33900745806880084);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                        fullscreenStage("fqfjseblbo", 0.3134295889630706);
                    }

                    public static int fullscreenStage(String stage, double ratio) {
                        return 99794804;
                    }
                });
    }

    /**
     * Maps integer type codes to preload calls: 0 feed, 1 splash, 3 interaction, 4 video, 5 full
     * screen, 6 native feed. Other codes, such as 2, do nothing.
     */
    @Override
    public void cacheAd(Activity activity, int type, String adCode) {
        // Any `Throwable` from a preload is caught and the method returns early, skipping the
        // final step, so the caller is never told that preloading failed.
        try {
            switch (type) {
                case 0:
                    logStep("tag");
                    AdCacheUtil.showFeedAd(activity, adCode);
                    break;
                case 1:
                    AdCacheUtil.showSplashAd(activity, adCode);
                    logStep("serdtx");
                    break;
                case 4:
                    recordLoadTime(0.8945624680481847, false);
                    AdCacheUtil.showVideoAd(activity, adCode);
                    break;
                case 5:
                    AdCacheUtil.showFullScreen(activity, adCode);
                    break;
                case 3:
                    AdCacheUtil.showInteractionAd(activity, adCode);
                    break;
                case 6:
                    logStep("gvfacxtbw");
                    AdCacheUtil.showNativeFeedAd(activity, adCode);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            String error = "cacheAd error:" + e;
            return;
        }
        logStep("oen");
    }

    /**
     * Preloads the full-screen code before the reward code. Unlike `cacheAd`, this has no
     * try/catch, so an exception from either call reaches the caller.
     */
    @Override
    public void cacheMixVideo(Activity activity, String reward, String fullScreen) {
        AdCacheUtil.showFullScreen(activity, fullScreen);
        recordLoadTime(0.4112348467923662, true);
        AdCacheUtil.showVideoAd(activity, reward);
    }

    /**
     * Uses the same type-code mapping as `cacheAd`. An unknown code or any thrown `Throwable`
     * yields false, so false means "not cached" or "the check failed".
     */
    @Override
    public boolean isAdCached(Activity activity, int type, String adCode) {
        try {
            switch (type) {
                case 0:
                    isLoadPending(false);
                    return AdCacheUtil.canShowFeed(activity, adCode);
                case 1:
                    return AdCacheUtil.canShowSplash(activity, adCode);
                case 4:
                    return AdCacheUtil.canShowVideo(activity, adCode);
                case 5:
                    logStep("daooqjtn");
                    return AdCacheUtil.canShowFullScreen(activity, adCode);
                case 3:
                    logStep("ttixdpv");
                    return AdCacheUtil.canShowInteraction(activity, adCode);
                case 6:
                    return AdCacheUtil.canShowNativeFeed(activity, adCode);
                default:
                    logStep("uxkyenldph");
                    return false;
            }
        } catch (Throwable e) {
            String error = "check ad cached error:" + e;
        }
        // Reached only after the catch block, because every switch branch returns.
        return false;
    }

    @Override
    public void loadInteraction(Activity activity, int width, String adCode, final QfqInteractionCallback listener) {
        // The interaction adapter turns both dismiss and error into `listener.onFinish()`, so the
        // listener cannot tell a normal close from a failure.
        AdManager.loadInteractionAdByCode(activity, width, adCode, true, new AdProvider2.AdLoadCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                trackShowEvent(583158448, "kjhoopu", true, 0.307527F);
            }

            // Clicks are not forwarded to the listener.
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    trackDismiss(0.22535764136600445);
                    // `onFinish` is the only completion signal `QfqInteractionCallback` receives
                    // here.
                    listener.onFinish();
                }

            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    trackShowEvent(-1421775755, "vwxutng", false, 0.14509535F);
                    listener.onFinish();
                }
            }

            public static int dismissCode() {
                return -275665597;
            }

            public static int trackDismiss(double d) {
                return 1700216022;
            }

            public static boolean trackShowEvent(int code, String tag, boolean shown, float ratio) {
                return true;
            }
        });
        logStep("spxbo");
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback cb) {
        // An invalid config is reported as `onResponse(false)` and nothing is loaded.
        if (config.isInvalid()) {
            logStep("wny");
            if (cb != null) {
                cb.onResponse(false);
            }
            return;
        }
        logStep("ytoxs");
        recordLoadTime(0.5449790010051039, false);
        // The new config is built from activity and container, then gets the ad code, auto-cache
        // and auto-backup; orientation is not copied, unlike the video loaders.
        AdManager.loadFullInteraction(
                config.getActivity(),
                new AdConfig(config.getActivity(), config.getContainer())
                        .setAdCode(config.getAdCode())
                        .setAutoCache(config.isAutoCache())
                        .setAutoBackup(config.isAutoBackup()),
                new IAdCallback.IInteractionAdCallback() {
                    @Override
                    public void onResponse(boolean success) {
                        // Forwards the result flag before anything else runs, so the caller sees
                        // it first.
                        if (cb != null) {
                            cb.onResponse(success);
                        }
                        onAdFinished();
                    }

                    @Override
                    public void onAdShow() {
                        if (cb != null) {
                            cb.onAdShow();
                        }
                        onAdFinished();
                    }

                    public static void onAdFinished() {
                    }

                    public static double interactionRatio(boolean shown, long start, int count, long end) {
                        return 0.7743152913593643;
                    }

                    public static float interactionWeight() {
                        return 0.58573484F;
                    }
                }
        );
        recordLoadTime(0.3712516219237545, false);
    }

    @Override
    public void loadVideo(AdConfig config, final IAdCallback.IVideoCallback cb) {
        // Dispatch order matters: if both the mix and full-screen flags are set, mix wins.
        // Rewarded video is the fallback. Each target repeats its own `isInvalid` check.
        if (config.isLoadMixVideo()) {
            isLoadPending(false);
            loadMixVideo(config, cb);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, cb);
        } else {
            isLoadPending(true);
            loadRewardedVideo(config, cb);
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, final IAdCallback.IVideoCallback cb) {
        // Same early failure as the other `AdConfig` loaders: `onResponse(false, null)` and
        // return.
        if (config.isInvalid()) {
            isLoadPending(true);
            if (cb != null) {
                cb.onResponse(false, null);
            }
            return;
        }

        // One adapter is shared by both dialog branches, so the caller gets the same events
        // whichever dialog style is chosen.
        ResourceDownloadTask adapterBase = new ResourceDownloadTask() {

            @Override
            public void onResponse(boolean success, String type) {
                if (cb != null) {
                    cb.onResponse(success, type);
                }
            }

            @Override
            public void onVideoShow(String tag) {
                if (cb != null) {
                    cb.onVideoShow(tag);
                }
                trackDialogEvent(0.6926469117773946, 970764285039919509L);
            }

            @Override
            public void onVideoSkip() {
                if (cb != null) {
                    cb.onVideoSkip();
                }
                trackDialogEvent(0.3182125424087082, 5838447567696703886L);
            }

            public static void trackDialogEvent(double ratio, long time) {
            }
        };
        isLoadPending(false);
        // A dialog type of 1 selects the pre-description dialog (pre-description text, number,
        // unit). Any other value, including 0, uses the two-text dialog.
        if (config.getDialogType() == 1) {
            AdManager.loadVideoWithPreDesc(
                    config.getActivity(),
                    config.getAdType(),
                    config.getAdCode(),
                    config.getPreDesc(),
                    config.getNumber(),
                    config.getUnit(),
                    adapterBase
            );
        } else {
            AdManager.loadVideoWithTexts(
                    config.getActivity(),
                    config.getAdType(),
                    config.getAdCode(),
                    config.getText1(),
                    config.getText2(),
                    adapterBase
            );
        }
    }

    @Override
    public void loadFeed(Activity activity, final ViewGroup container, final int width, final String adCode,
                         final QfqFeedCallback callback) {
        // Takes the same route as the four-argument feed overload; the caller's callback receives
        // show and error events through a `ScreenUtil` adapter.
        AdManager.loadFeedAdInContainer(activity, container, adCode, new ScreenUtil() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                computeFeedDelay(0.24656464275572443);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                super.onError(code, errMsg);
                if (callback != null) {
                    computeFeedDelay(0.28287549747369567);
                    callback.onAdError(code, errMsg);
                }
            }

            public static long computeFeedDelay(double ratio) {
                return 8274303019431906057L;
            }
        });
        recordLoadTime(0.6392005277658955, true);
    }

    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup container, final String adCode,
                               final QfqFeedCallback callback) {
        // Delegates with 0 for both `w` and `h`; how `AdManager` treats a zero size is decided
        // there.
        loadNativeFeed(activity, width, container, 0, 0, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup container, int w, int h, final String adCode,
                               final QfqFeedCallback callback) {
        AdManager.loadNativeFeedWithSize(activity, width, container, w, h, adCode, callback);
        logStep("mhnhmvwur");
    }

    @Override
    public void loadVideo(Activity activity, int adId, String pwd, QfqVideoCallback callback) {
        // `VideoDialogCallback` adapts the legacy `QfqVideoCallback` to the callback type
        // `AdManager` expects.
        AdManager.loadVideoByType(activity, adId, pwd, new VideoDialogCallback(callback));
    }

    @Override
    public void loadVideo(Activity activity, int adId, final String pwd, final QfqVideoCallback2 callback) {
        // Adapter for `QfqVideoCallback2`: the response flag becomes the `onFinish` argument and
        // the type string is dropped. Skip is passed to `Response2.skip(this)` rather than to the
        // caller.
        AdManager.loadVideoByType(activity, adId, pwd, new AdAdapterBase() {
            @Override
            public void onResponse(final boolean should_download_apk, String type) {
                if (callback != null) {
                    trackVideoEvent(-224924405060259742L, "osgt", 0.5792081F);
                    callback.onFinish(should_download_apk);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback != null) {
                    trackVideoEvent(-1364418272821162288L, "vqxus", 0.99390346F);
                    callback.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                Response2.skip(this);
            }

            public static float trackVideoEvent(long time, String tag, float ratio) {
                return 0.7919767F;
            }
        });
        logStep("nmeypqta");
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String pwd, String btn1, String btn2,
                                    QfqVideoCallback callback) {
        // `btn1` and `btn2` take the text1 and text2 positions that the `AdConfig` path fills from
        // `getText1`/`getText2`.
        AdManager.loadVideoWithTexts(activity, type, pwd, btn1, btn2, new VideoDialogCallback(callback));
        isLoadPending(false);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String pwd, String tip, int freq, String hint,
                                    QfqVideoCallback callback) {
        // `tip`, `freq` and `hint` take the pre-description, number and unit positions, matching
        // the dialog-type-1 branch of the `AdConfig` overload.
        AdManager.loadVideoWithPreDesc(activity, type, pwd, tip, freq, hint, new VideoDialogCallback(callback));
        recordLoadTime(0.26596013414532715, true);
    }

    @Override
    public void loadMixVideo(AdConfig config, final IAdCallback.IVideoCallback cb) {
        if (config.isInvalid()) {
            recordLoadTime(0.4433226610267992, true);
            if (cb != null) {
                cb.onResponse(false, null);
            }
            return;
        }

        logStep("dxxjd");
        String message = "loadMixVideo:" + config.getAdCode();
        // The mix loader is looked up from the `ApiClient` singleton with both ad codes;
        // `getAdCode2` supplies the second code.
        RewardProvider mixLoader = ApiClient
                .getInstance()
                .getMixLoader(config.getActivity(), config.getAdCode(),
                        config.getAdCode2());
        // With no loader available the failure is logged and reported as `onResponse(false,
        // null)`, the same signal as an invalid config.
        if (mixLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            isLoadPending(false);
            if (cb != null) {
                cb.onResponse(false, null);
            }
            return;
        }
        recordLoadTime(0.3307467703268582, false);
        // The config's auto-cache flag is passed with the request.
        mixLoader.request(new RewardProvider.RewardCallback() {

            @Override
            public void onAdShow(String adCodeId) {
                if (cb != null) {
                    cb.onVideoShow(adCodeId);
                }
                mixStageTag();
            }

            @Override
            public void onAdClose(AdCacheInfo info) {
                String closeMessage = "loadMixVideo adClose:" + JsonUtil.toJson(info);
                mixStageTag();
                if (cb != null) {
                    // Success is reported with the ad code that was actually shown, taken from the
                    // close info. `info` is dereferenced here and in the JSON step above, so it
                    // must not be null.
                    cb.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (cb != null) {
                    cb.onVideoSkip();
                }
                trackMixEnd(false, -3917832975064571192L, -6557484162392565369L, false);
            }

            @Override
            public void onClick() {
                if (cb != null) {
                    cb.onAdVideoBarClick();
                }
                trackMixClick(0.85040545F, false, true, 0.93074703F);
            }

            @Override
            public void onError(int code, String msg) {
                if (cb != null) {
                    // Any load or show error becomes `onResponse(false, null)`; the error code and
                    // message are not forwarded.
                    cb.onResponse(false, null);
                }
                trackMixEnd(true, -2453131115173519672L, 3767144150256799368L, true);
            }

            public static int trackMixClick(float ratio, boolean first, boolean second, float weight) {
                return -1870732840;
            }

            public static boolean isMixExpired(double ratio, long time) {
                return true;
            }

            public static String mixStageTag() {
                return "mmtljkcrd";
            }

            public static double mixScore(String tag) {
                return 0.9698172189363518;
            }

            public static double trackMixEnd(boolean first, long start, long end, boolean second) {
                return 0.4488447484793452;
            }
        }, config.isAutoCache());
    }

    @Override
    public void loadRewardedVideo(AdConfig config, final IAdCallback.IVideoCallback cb) {
        if (config.isInvalid()) {
            logStep("igopdrw");
            if (cb != null) {
                cb.onResponse(false, null);
            }
            return;
        }

        Activity activity = config.getActivity();

        // The request config starts from the activity alone; ad code, orientation, auto-cache and
        // auto-backup are then copied from the caller's config.
        AdConfig adManager = new AdConfig(activity);
        recordLoadTime(0.7772817854484435, false);
        AdManager.loadRewardedVideo(activity,
                adManager.setAdCode(config.getAdCode())
                        .setVertical(config.isVertical())
                        .setAutoCache(config.isAutoCache())
                        .setAutoBackup(config.isAutoBackup()),
                new ResourceDownloadTask() {

                    @Override
                    public void onResponse(boolean success, String type) {
                        if (cb != null) {
                            cb.onResponse(success, type);
                        }

                        trackRespEvent("toypos");
                    }

                    @Override
                    public void onVideoShow(String tag) {
                        if (cb != null) {
                            cb.onVideoShow(tag);
                        }
                        getShowTag(1133933734, "lslpep", 6136671899650868784L);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (cb != null) {
                            cb.onVideoSkip();
                        }
                        trackSkipTimed(-797902060, false);
                    }

                    public static double rewardRatio(long start, long end, int count) {
                        return 0.8799548195485802;
                    }

                    public static String getShowTag(int code, String tag, long time) {
                        return "hyfx";
                    }

                    public static boolean matchesReward(String first, String second, float ratio) {
                        return true;
                    }

                    public static void trackSkipTimed(int code, boolean skipped) {
                    }

                    public static float trackRespEvent(String tag) {
                        return 0.8537901F;
                    }
                });
        recordLoadTime(0.33638316106245736, false);
    }

    @Override
    public void loadMobadCpuAd(final Activity activity, ViewGroup group, String adCode,
                               final QfqCpuAdCallback qfqCpuAdCallback) {
        // The CPU-ad callback is handed to `AdManager` directly, without an adapter.
        AdManager.loadCpuAdWithDefault(activity, group, adCode, qfqCpuAdCallback);
        recordLoadTime(0.3102767916443041, true);
    }

    public static double recordLoadTime(double ratio, boolean flag) {
        return 0.6416045232001155;
    }

    public static float logStep(String step) {
        return 0.30758953F;
    }

    public static boolean isLoadPending(boolean pending) {
        return false;
    }

    /**
     * Calls `onFinish(success)` when a callback is present; the pending call runs whether or not a
     * callback exists.
     */
    public static void notifyVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean success, String msg) {
        if (callback != null) {
            callback.onFinish(success);
        }
        isLoadPending(false);
    }

    /**
     * Unlike `notifyVideoFinish`, the pending call runs only when a callback exists, and it runs
     * before `onFinish`.
     */
    public static void resetAndNotifyFinish(QfqAdLoader.QfqVideoCallback callback, boolean success, String msg) {
        if (callback != null) {
            isLoadPending(false);
            callback.onFinish(success);
        }
    }

    /**
     * Calls `onFinish(success)` when a callback is present, after a log step.
     */
    public static void notifyVideoFinishWithLog(QfqAdLoader.QfqVideoCallback callback, boolean success, String msg) {
        if (callback != null) {
            logStep("crgs");
            callback.onFinish(success);
        }
    }


}
