package app.ads;

/**
 * A reward video: requestAd loads it (or takes it from the cache) and plays it; highPriority
 * false also stops the preload of the next one.
 */
public interface RewardedAd {
    void requestAd(RewardVideoListener listener, boolean highPriority);

    void requestAdDefault(RewardVideoListener listener);

    interface RewardVideoListener {
        void onAdShow(String adId);

        void onAdVideoBarClick();

        void onRewardVerify();

        void onDownloadFinished();

        void onInstalled();

        void onSkippedVideo();

        void onAdClose(String adId);

        void onError(int code, String message, String channel, String sourceId);

        void onAdFail(int code, String message);
    }
}
