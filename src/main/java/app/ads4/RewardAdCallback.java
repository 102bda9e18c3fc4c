/*
 * Events while a reward ad shows: click, dismiss, reward check, skip, playback start, end or
 * error, and failures.
 */
package app.ads4;

public interface RewardAdCallback {

    void onAdClicked();

    void onPageDismiss();

    void onRewardVerify();

    void onSkippedVideo();

    void onVideoPlayEnd();

    void onVideoPlayStart();

    void onVideoPlayError(int totalPlayDuration,int playPosition);

    void onError(int code, String message);

}
