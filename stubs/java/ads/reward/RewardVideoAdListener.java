// Stand-in for the vivo ad SDK (not served by any registry; the code names it under these packages): the reward video listener.
package ads.reward;

import adcore.AdErrorInfo;

public interface RewardVideoAdListener {
    void onAdReady();

    void onAdFailed(AdErrorInfo errorInfo);

    void onAdClick();

    void onAdShow();

    void onAdClose();

    void onRewardVerify();
}
