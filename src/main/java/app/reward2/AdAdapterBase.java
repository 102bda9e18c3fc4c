package app.reward2;

/**
 * A RewardCallback that is also told when the video starts playing.
 */
public interface AdAdapterBase extends RewardCallback {
    void onVideoShow();
}
