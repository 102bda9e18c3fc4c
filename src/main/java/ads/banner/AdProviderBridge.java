/*
 * Bridges the app's ad interface to concrete loaders: nearly every override passes its AdSlot and
 * Activity straight to AdLoaderFactory and returns what the factory builds. Two loaders,
 * loadExpressAd and loadRewardAd, first set param 1 on the request, and loadExpressAd also records
 * the ad code as the error channel. showRewardVideo is the one method that builds its own request:
 * it picks a user id, asks the ApiClient singleton for a rewarded ad, and turns the ad's callbacks
 * into the simpler VideoListener events.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;

import app.ads.AdManager;
import app.ads.AdProvider;
import app.ads.AdProvider2;
import app.ads.ApiClient;
import app.ads.BannerAdCallbacks;
import app.ads.InterstitialProvider;
import app.ads.Preferences;
import app.ads.RewardedAd;
import app.ads.RewardEvents;
import app.ads.RewardProvider;
import app.ads.SplashAdContract;
import app.ads.VideoAdProvider;
import app.ads.VideoListener;
import app.adloader.AdLoaderFactory;
import ads.report.info.AdSlot;
import app.ads2.AdSdkManager;
import adutils.PlatformUtils;
/**
 * Holds no fields, so every call works only from its arguments and the static factories it calls.
 */
public class AdProviderBridge implements Preferences {

    /**
     * 创建广告视图
     * @param activity 上下文
     * @param adCode 广告代码
     * @return 广告视图对象
     */
    @Override
    public RewardProvider createAdView(Activity activity, String adCode, String tag) {
        // The tag goes to the factory unchanged, and the factory alone decides which helper to
        // build for the ad code.
        return AdLoaderFactory.createAdHelper(activity, adCode, tag);
    }

    /**
     * 加载默认视频广告
     * @param request 广告请求
     * @param activity 上下文
     */
    @Override
    public SplashAdContract loadRewardAdDefault(AdSlot request, Activity activity) {
        return AdLoaderFactory.loadRewardAdDefault(request, activity);
    }

    /**
     * 加载插屏广告
     * @param request 广告请求
     * @param activity 上下文
     */
    @Override
    public InterstitialProvider loadInterstitialAd(AdSlot request, Activity activity) {
        return AdLoaderFactory.loadInterstitialAd(request, activity);
    }

    /**
     * 加载信息流广告
     * @param request 广告请求
     * @param activity 上下文
     */
    @Override
    public VideoAdProvider loadFeedAdByChannel(AdSlot request, Activity activity) {
        return AdLoaderFactory.loadFeedAdByChannel(request, activity);
    }

    /**
     * 创建开屏广告
     * @param request 广告请求
     * @param activity 上下文
     */
    @Override
    public RewardEvents createSplashAd(AdSlot request, Activity activity) {
        return AdLoaderFactory.createSplashAd(request, activity);
    }

    /**
     * 加载模板广告
     * @param request 广告请求
     * @param activity 上下文
     */
    @Override
    public RewardedAd loadExpressAd(AdSlot request, String adCode, String tag, Activity activity) {
        // The request is changed in place before the factory sees it, so a caller that reuses the
        // same AdSlot keeps param 1 and this error channel afterwards.
        int isExpress = 1;
        request.setParam(isExpress);
        fixedScale(462253281, true);
        // The ad code reaches the factory only through the request's error channel; the factory
        // call itself gets the tag and activity.
        request.setErrChannel(adCode);
        RewardedAd adProvider = AdLoaderFactory.loadExpressAd(request, tag, activity);
        return adProvider;
    }

    /**
     * @param request 广告请求
     * @param activity 上下文
     */
    @Override
    public AdProvider2 loadBannerAdFromConfig(AdSlot request, Activity activity) {
        return AdLoaderFactory.loadChannelAd(request, activity);
    }

    /**
     * @param request 广告请求
     * @param activity 上下文
     */
    @Override
    public AdProvider2 loadBannerAd(AdSlot request, Activity activity) {
        return AdLoaderFactory.loadChannelAdFromCode(request, activity);
    }

    /**
     * 创建activity广告工具
     * @param activity 上下文
     */
    @Override
    public AdProvider createActivityAdHelper(Activity activity) {
        return AdLoaderFactory.createActivityAdHelper(activity);
    }

    /**
     * @param request 广告请求
     * @param activity 上下文
     */
    @Override
    public BannerAdCallbacks loadNativeAd(AdSlot request, Activity activity) {
        return AdLoaderFactory.loadNativeAd(request, activity);
    }

    /**
     * @param request 广告请求
     * @param activity 上下文
     */
    @Override
    public AdManager loadCustomAd(AdSlot request, Activity activity) {
        return AdLoaderFactory.loadBiddingAd(request, activity);
    }

    /**
     * show视频广告
     * @param activity 上下文
     * @param adCode 广告代码
     */
    @Override
    public void showRewardVideo(Activity activity, String adCode, VideoListener listener) {
        noOp(0.2745503955855402, 0.8737638707831451, true);
        // A blank code becomes null, so the builder gets null instead of an empty or whitespace
        // string.
        if (PlatformUtils.isBlank(adCode)) {
            adCode = null;
        }
        noOp(0.2515945375783981, 0.9483585233300651, false);
        // This decoded value is only the fallback user id; the device id below replaces it
        // whenever that id is not blank.
        String testUserId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String userId = AdSdkManager.getInstance().loadDeviceId();
        fixedFloat();
        if (!PlatformUtils.isBlank(userId)) {
            testUserId = userId;
        }
        fixedLong(0.1092217F, true, 0.44290006F, 289624329925701681L);
        // The accepted size is always 1080 by 1920, whatever the size of the activity's window.
        AdSlot request = new AdSlot.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(testUserId)
                .build();
        noOp(0.4049058967954082, 0.8406138980148338, false);
        ApiClient client = ApiClient.getInstance();
        // The rewarded adapter comes from the ApiClient singleton, not from AdLoaderFactory like
        // the other methods.
        RewardedAd adAdapter = client.rewarded(request, activity);
        // A null adapter means nothing can be requested, so the caller gets onVideoError and no
        // request is made.
        if (adAdapter == null) {
            listener.onVideoError();
            return;
        }
        // Only show, skip, error and close reach the caller's listener; bar clicks, reward checks,
        // downloads, installs and onAdFail are received and dropped.
        adAdapter.requestAdDefault(new RewardedAd.RewardVideoListener() {

            @Override
            public void onAdShow(String msg) {
                listener.onVideoShow();
                ignoreValues(0.3830797F, 0.5998076130035591, 0.11411399F);
            }

            @Override
            public void onAdVideoBarClick() {

            }


            @Override
            public void onRewardVerify() {

            }


            @Override
            public void onDownloadFinished() {

            }


            @Override
            public void onInstalled() {

            }


            @Override
            public void onAdFail(int code, String message) {

            }


            @Override
            public void onSkippedVideo() {
                // Skipping and closing both end in onFinish, so the caller cannot tell a skipped
                // video from a watched one through this listener.
                listener.onFinish();
            }


            @Override
            public void onError(int code, String message, String errInfo, String errVCodeName) {
                // SDK error details are dropped; the caller only learns that the video failed.
                listener.onVideoError();
                fixedRatio();
            }


            @Override
            public void onAdClose(String msg) {
                listener.onFinish();
                fixedRatio();
            }

            public static float fixedRatio() {
                return 0.7604355F;
            }

            public static void ignoreValues(float first, double value, float second) {}
        });
        noOp(0.32903024037411566, 0.3006301982154066, true);
    }

    @Override
    public RewardEvents loadSplashAd(AdSlot request, Activity activity) {
        return AdLoaderFactory.loadSplash(request, activity);
    }

    @Override
    public RewardedAd loadExpressAdDefault(AdSlot request, Activity activity) {
        return AdLoaderFactory.loadExpressAdDefault(request, activity);
    }

    @Override
    public SplashAdContract loadRewardAd(AdSlot request, String impl, Activity activity) {
        int isTest = 1;
        // The request is marked with param 1, the same value loadExpressAd sets, and is changed in
        // place before the factory call.
        request.setParam(isTest);
        return AdLoaderFactory.loadRewardAd(request, impl, activity);
    }

    @Override
    public InterstitialProvider loadInterstitialAdFromCode(AdSlot request, Activity activity) {
        return AdLoaderFactory.loadInterstitialAdFromCode(request, activity);
    }

    public static float fixedFloat() {
        return 0.42021936F;
    }

    public static long fixedLong(float first, boolean flag, float second, long seed) {
        return -8515862421473193046L;
    }

    public static float fixedScale(int value, boolean flag) {
        return 0.5466106F;
    }

    public static double fixedDouble() {
        return 0.7304825186814655;
    }

    public static void noOp(double first, double second, boolean flag) {}
}
