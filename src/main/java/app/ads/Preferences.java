/*
 * The ad factories that ApiClient delegates to, one per ad format, each building a loader from an
 * AdSlot request and the activity that will show it; ApiClient creates an AdProviderBridge as the
 * implementation. The return types name the real format, not the method names: loadRewardAd gives
 * a SplashAdContract, loadExpressAd a RewardedAd, and loadBannerAd an AdProvider2.
 */
package app.ads;

import android.app.Activity;

import ads.report.info.AdSlot;

/**
 * The ads ApiClient asks for, by the loader factory's entries (AdProviderBridge).
 */
public interface Preferences {
    static ApiClient getClient() {
        return ApiClient.getInstance();
    }

    RewardProvider createAdView(Activity activity, String adCode, String tag);

    SplashAdContract loadRewardAdDefault(AdSlot request, Activity activity);

    SplashAdContract loadRewardAd(AdSlot request, String impl, Activity activity);

    InterstitialProvider loadInterstitialAd(AdSlot request, Activity activity);

    InterstitialProvider loadInterstitialAdFromCode(AdSlot request, Activity activity);

    VideoAdProvider loadFeedAdByChannel(AdSlot request, Activity activity);

    RewardEvents createSplashAd(AdSlot request, Activity activity);

    RewardEvents loadSplashAd(AdSlot request, Activity activity);

    RewardedAd loadExpressAd(AdSlot request, String adCode, String tag, Activity activity);

    RewardedAd loadExpressAdDefault(AdSlot request, Activity activity);

    AdProvider2 loadBannerAdFromConfig(AdSlot request, Activity activity);

    AdProvider2 loadBannerAd(AdSlot request, Activity activity);

    AdProvider createActivityAdHelper(Activity activity);

    BannerAdCallbacks loadNativeAd(AdSlot request, Activity activity);

    AdManager loadCustomAd(AdSlot request, Activity activity);

    /**
     * The only member that returns nothing: the result reaches the caller through the listener.
     */
    void showRewardVideo(Activity activity, String adCode, VideoListener listener);
}
