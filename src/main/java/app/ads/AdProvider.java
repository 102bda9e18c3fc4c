/*
 * Per-activity ad source. The load methods preload an ad of one format for a placement and return
 * an AdProvider, so calls can be chained. The is...Ready methods tell whether an ad is cached, and
 * loadAdInfo gives an ecpm result for a scene type and placement. AdCallback reports a load's
 * success, or its error code and message.
 */
package app.ads;

import ads.report.info.EcpmResult;

/**
 * Preloads ads of an activity into the cache and tells whether one is ready, by ad code.
 */
public interface AdProvider {
    EcpmResult loadAdInfo(int sceneType, String placement);

    AdProvider loadFullScreen(String placement, AdCallback callback);

    AdProvider loadInteraction(String placement, AdCallback callback);

    AdProvider loadBanner(String placement, AdCallback callback);

    AdProvider loadSplash(String placement, AdCallback callback);

    AdProvider loadRewarded(String placement, AdCallback callback);

    AdProvider loadFeed(String placement, AdCallback callback);

    AdProvider rejectAd(String code, AdCallback callback);

    boolean isInterstitialReady(String placement);

    boolean isExpressReady(String placement);

    boolean isFeedReady(String placement);

    boolean isBannerReady(String placement);

    boolean isSplashReady(String placement);

    boolean isRewardReady(String placement);

    boolean isFullScreenReady(String placement);

    interface AdCallback {
        void onSuccess();

        void onError(int code, String message);
    }
}
