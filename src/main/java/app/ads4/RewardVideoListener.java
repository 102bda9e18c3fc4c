/*
 * Load callback yielding a TTRewardVideoAd, or an error code and message.
 */
package app.ads4;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoListener extends AdListener {
    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    void onError(int code, String message);
}
