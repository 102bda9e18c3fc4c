/*
 * Pairs handle and release of a RewardEventCallback, which reports a show with a tip, a close with
 * an ad id, errors, bar clicks and skips.
 */
package app.ads;

public interface RewardEvents {
    interface RewardEventCallback {

        void onAdShow(String tip);

        void onAdClose(String adId);

        void onError(int type, String msg);

        void onAdVideoBarClick();

        /**
         * 跳过激励视频
         */
        void onSkippedVideo();
    }

    void handle(RewardEventCallback callback, boolean startAPI);

    void release(RewardEventCallback callback);
}
