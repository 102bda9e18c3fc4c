/*
 * Load callback yielding a TTRewardAd, or an error code and message.
 */
package app.ads4;

import com.bytedance.msdk.api.reward.TTRewardAd;

public interface RewardAdLoadListener extends  AdListener{

    void onRewardAdLoad(TTRewardAd ad);

    void onError(int code, String msg);
}
