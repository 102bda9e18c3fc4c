package app.reward2;

/**
 * A RewardCallback that is also told when the video starts playing, with the ad's id (or ecpm).
 */
public interface ResourceDownloadTask extends RewardCallback {
    void onVideoShow(String adId);
}
