package app.reward2;

import app.ads.RewardEvents;

/**
 * Listener of a full-screen video: every event has a body, and the close of the video (it was
 * played) is its completion.
 */
public class FullScreenAdListener implements RewardEvents.RewardEventCallback {
    @Override
    public void onAdShow(String adId) {
    }

    @Override
    public void onAdClose(String adId) {
        onVideoComplete(adId);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }

    public void onVideoComplete(String adId) {
    }
}
