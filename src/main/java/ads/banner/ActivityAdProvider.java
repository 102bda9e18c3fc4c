package ads.banner;


import codec.StringDecoder;
import android.app.Activity;

import ads.report.info.AdInfo;
import ads.report.info.AdRequest;
import ads.report.info.EcpmResult;

import addata.BidResult;
import adutils.ReportUtils;
import app.ads.AdManager;
import app.ads.AdProvider;
import app.ads.BannerListener;
import app.ads.CustomAd;
import app.ads.FeedAd;
import app.ads.InteractionAd;
import app.ads.InterstitialAd;
import app.ads.RewardedAd;
import app.adloader.AdLoaderFactory;
public class ActivityAdProvider implements AdProvider {

    private final Activity activity;

    public ActivityAdProvider(Activity activity) {
        this.activity = activity;
    }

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
        AdInfo adInfo = ReportUtils.getAdInfo(placement, sceneType);
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        return AdLoader.getEcpmInfo(
                channel, sceneType,
                adId != null ? adId : "");
    }

    @Override
    public AdProvider loadFullScreen(String placement, AdProvider.AdCallback callback) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder()
                .adCode(placement);
        AdManager loader = AdLoaderFactory.loadSplashAd(requestBuilder.adViewAcceptedSize(1080, 1920).build(), activity);
        if (loader instanceof BannerListener) {
            ((BannerListener) loader).onLoaded(new BidResult() {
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
    public AdProvider loadInteraction(String placement, AdProvider.AdCallback callback) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder()
                .adCode(placement);
        InteractionAd loader = AdLoaderFactory.loadInteractionAd(requestBuilder.interactionType(1).build(), activity);
        if (loader instanceof BannerListener) {
            ((BannerListener) loader).onLoaded(new BidResult() {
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
        return isAdReady(placement, 0);
    }

    @Override
    public AdProvider loadBanner(String placement, AdProvider.AdCallback callback) {
        try {
            // Screen width minus a 76dp horizontal margin
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int widthPx16dp = (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);
            int transmitWidth = screenWidth - widthPx16dp;
            AdRequest request = new AdRequest.Builder()
                    .adCode(placement)
                    .adViewAcceptedSize(transmitWidth, 0)
                    .build();
            CustomAd loader = AdLoaderFactory.loadCustomAd(request, activity);
            if (loader instanceof BannerListener) {
                ((BannerListener) loader).onLoaded(new BidResult() {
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
        return isAdReady(placement, 3);
    }

    @Override
    public boolean isFeedReady(String placement) {
        return isAdReady(placement, 7);
    }

    @Override
    public boolean isBannerReady(String placement) {
        return isAdReady(placement, 5);
    }

    @Override
    public boolean isSplashReady(String placement) {
        return isAdReady(placement, 4);
    }

    @Override
    public AdProvider loadSplash(String placement, AdProvider.AdCallback callback) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder()
                .adCode(placement);
        FeedAd loader = AdLoaderFactory.loadFeedAdByChannel(requestBuilder.adViewAcceptedSize(1080, 1920).build(), activity);
        if (loader instanceof BannerListener) {
            ((BannerListener) loader).onLoaded(new BidResult() {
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
        AdRequest.Builder requestBuilder = new AdRequest.Builder()
                .adCode(placement)
                .adViewAcceptedSize(1080, 1920);
        RewardedAd loader = AdLoaderFactory.loadExpressAdDefault(requestBuilder.build(), activity);
        if (loader instanceof BannerListener) {
            ((BannerListener) loader).onLoaded(new BidResult() {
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
        try {
            // Screen width minus a 76dp horizontal margin
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int widthPx16dp = (int) (activity.getResources().getDisplayMetrics().density * 76 + 0.5f);
            int transmitWidth = screenWidth - widthPx16dp;
            AdRequest.Builder requestBuilder = new AdRequest.Builder()
                    .adCode(placement)
                    .adViewAcceptedSize(transmitWidth, 0);
            InterstitialAd loader = AdLoaderFactory.loadInterstitialAdFromCode(requestBuilder.build(), activity);
            if (loader instanceof BannerListener) {
                ((BannerListener) loader).onLoaded(new BidResult() {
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
        return isAdReady(placement, 1);
    }

    @Override
    public AdProvider rejectAd(String code, AdProvider.AdCallback callback) {
        callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    @Override
    public boolean isFullScreenReady(String placement) {
        return isAdReady(placement, 0);
    }
}
