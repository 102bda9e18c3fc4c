/*
 * Connects an Activity-bound ad provider interface to AdLoaderFactory. Each load method builds an
 * AdSlot from the placement code and a size or interaction type, then asks the factory for a
 * loader. When that loader is a BannerListener, a LoadCallback is registered that passes success
 * or error on to the caller's AdCallback; otherwise error 500 is reported at once. Readiness
 * checks and the eCPM lookup resolve channel and ad id through ReportUtils.getAdInfo and then
 * query AdLoader. The only shared state is the Activity, and every load method returns this so
 * calls can be chained.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;

import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import ads.report.info.EcpmResult;

import app.ads4.LoadCallback;
import adutils.ReportUtils;
import app.ads.AdManager;
import app.ads.RewardEvents;
import app.ads.AdProvider;
import app.ads.BannerListener;
import app.ads.VideoAdProvider;
import app.ads.AdProvider2;
import app.ads.InterstitialProvider;
import app.ads.RewardedAd;
import app.adloader.AdLoaderFactory;
public class ActivityAdProvider implements AdProvider {

    /**
     * Set once in the constructor; it supplies display metrics for the width calculation and is
     * handed to every AdLoaderFactory call.
     */
    private final Activity activity;

    public ActivityAdProvider(Activity activity) {
        this.activity = activity;
    }

    /**
     * Resolves channel and ad id for the placement and scene type, then asks AdLoader whether it
     * holds a fresh ad for that triple. A null ad id is replaced by an empty string so AdLoader
     * always receives a non-null id. Every is...Ready method delegates here and differs only in
     * the scene type it passes.
     */
    private boolean isAdReady(String placement, int sceneType) {
        AdInfo adInfo = ReportUtils.getAdInfo(placement, sceneType);
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        return AdLoader.hasFreshAd(
                channel, sceneType,
                adId != null ? adId : "");
    }

    @Override
    public EcpmResult loadAdInfo(int sceneType, String placement) {
        // Same resolution as isAdReady, but it returns AdLoader's eCPM result instead of a
        // readiness flag. The parameters arrive in the order scene type, then placement, which is
        // the reverse of isAdReady.
        AdInfo adInfo = ReportUtils.getAdInfo(placement, sceneType);
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        return AdLoader.getEcpmInfo(
                channel, sceneType,
                adId != null ? adId : "");
    }

    @Override
    public AdProvider loadFullScreen(String placement, AdProvider.AdCallback callback) {
        AdSlot.Builder requestBuilder = new AdSlot.Builder()
                .adCode(placement);
        // The full-screen path asks for a 1080x1920 slot, and its loader comes from the factory's
        // loadSplash method.
        RewardEvents loader = AdLoaderFactory.loadSplash(requestBuilder.adViewAcceptedSize(1080, 1920).build(), activity);
        // Only a BannerListener loader can report its load outcome. The relay forwards both
        // success and error, and each call is guarded because the caller's callback may be null.
        if (loader instanceof BannerListener) {
            ((BannerListener) loader).onLoaded(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            });
        } else if (callback != null) {
            // The loader cannot report an outcome, so no relay is registered and the caller hears
            // about it synchronously, with code 500.
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdProvider loadInteraction(String placement, AdProvider.AdCallback callback) {
        AdSlot.Builder requestBuilder = new AdSlot.Builder()
                .adCode(placement);
        // No size is set here; the slot carries interactionType 1 and goes to
        // loadChannelAdFromCode.
        AdProvider2 loader = AdLoaderFactory.loadChannelAdFromCode(requestBuilder.interactionType(1).build(), activity);
        if (loader instanceof BannerListener) {
            ((BannerListener) loader).onLoaded(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isInterstitialReady(String placement) {
        // Interstitial, feed and banner readiness all use scene type 0, so for a given placement
        // they return the same answer.
        return isAdReady(placement, 0);
    }

    @Override
    public AdProvider loadBanner(String placement, AdProvider.AdCallback callback) {
        // A Throwable from the display metrics, the builder or the factory is caught below, and
        // this is returned without calling the callback.
        try {
            // Screen width minus a 76dp horizontal margin
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Converts 76dp to pixels with rounding. For example, at density 3.0 this gives 76 *
            // 3.0 + 0.5 = 228.5, which truncates to 228.
            int widthPx16dp = (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);
            // On a 1080px-wide screen at density 3.0 this gives 1080 - 228 = 852. A screen
            // narrower than 76dp yields a negative width, which is passed on unchanged.
            int transmitWidth = screenWidth - widthPx16dp;
            AdSlot request = new AdSlot.Builder()
                    .adCode(placement)
                    .adViewAcceptedSize(transmitWidth, 0)
                    .build();
            // The banner slot, with the computed width and a height of 0, goes to loadBiddingAd.
            AdManager loader = AdLoaderFactory.loadBiddingAd(request, activity);
            if (loader instanceof BannerListener) {
                ((BannerListener) loader).onLoaded(new LoadCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                });
            } else if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable throwable) {
            return this;
        }
        return this;
    }

    @Override
    public boolean isExpressReady(String placement) {
        // Express readiness uses scene type 3, splash readiness uses 7, reward readiness uses 4
        // and full-screen readiness uses 5.
        return isAdReady(placement, 3);
    }

    @Override
    public boolean isFeedReady(String placement) {
        return isAdReady(placement, 0);
    }

    @Override
    public boolean isBannerReady(String placement) {
        return isAdReady(placement, 0);
    }

    @Override
    public boolean isSplashReady(String placement) {
        return isAdReady(placement, 7);
    }

    @Override
    public AdProvider loadSplash(String placement, AdProvider.AdCallback callback) {
        AdSlot.Builder requestBuilder = new AdSlot.Builder()
                .adCode(placement);
        // The splash path sends a 1080x1920 slot to loadFeedAdByChannel, which is a different
        // factory method from the one loadFullScreen uses.
        VideoAdProvider loader = AdLoaderFactory.loadFeedAdByChannel(requestBuilder.adViewAcceptedSize(1080, 1920).build(), activity);
        if (loader instanceof BannerListener) {
            ((BannerListener) loader).onLoaded(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdProvider loadRewarded(String placement, AdProvider.AdCallback callback) {
        AdSlot.Builder requestBuilder = new AdSlot.Builder()
                .adCode(placement)
                .adViewAcceptedSize(1080, 1920);
        // The rewarded path sets the 1080x1920 size on the builder before building, then loads
        // through loadExpressAdDefault.
        RewardedAd loader = AdLoaderFactory.loadExpressAdDefault(requestBuilder.build(), activity);
        if (loader instanceof BannerListener) {
            ((BannerListener) loader).onLoaded(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }
            });
        } else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdProvider loadFeed(String placement, AdProvider.AdCallback callback) {
        // The same width calculation and Throwable handling as loadBanner apply here. On failure
        // this is returned with no callback call.
        try {
            // Screen width minus a 76dp horizontal margin
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int widthPx16dp = (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);
            int transmitWidth = screenWidth - widthPx16dp;
            AdSlot.Builder requestBuilder = new AdSlot.Builder()
                    .adCode(placement)
                    .adViewAcceptedSize(transmitWidth, 0);
            // The feed slot goes to loadInterstitialAdFromCode rather than to a feed-named factory
            // method.
            InterstitialProvider loader = AdLoaderFactory.loadInterstitialAdFromCode(requestBuilder.build(), activity);
            if (loader instanceof BannerListener) {
                ((BannerListener) loader).onLoaded(new LoadCallback() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                });
            } else if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable throwable) {
            return this;
        }
        return this;
    }

    @Override
    public boolean isRewardReady(String placement) {
        return isAdReady(placement, 4);
    }

    @Override
    public AdProvider rejectAd(String code, AdProvider.AdCallback callback) {
        // The code argument is ignored and error 500 is always reported. Unlike the load methods,
        // the callback is called without a null check, so a non-null callback is required.
        callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    @Override
    public boolean isFullScreenReady(String placement) {
        return isAdReady(placement, 5);
    }
}
