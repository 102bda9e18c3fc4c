/*
 * Asks for a reward ad through request, with a video flag, or through requestDefault. Results
 * return to RewardCallback as error, show, close with AdCacheInfo, skip or click.
 */
package app.ads;

import ads.report.info.AdCacheInfo;

public interface RewardProvider {
    interface RewardCallback {
        void onError(int errorCode, String errorMsg);

        void onAdShow(String name);

        void onAdClose(AdCacheInfo adCacheInfo);

        /**
         * 没播放完整视频
         */
        void onSkippedVideo();

        void onClick();
    }

    void request(RewardCallback callback, boolean isVideo);

    void requestDefault(RewardCallback callback);
}
