// Stand-in for the GroMore ad mediation SDK (not served by any registry): the reward a rewarded ad grants.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();
    float getAmount();
    String getRewardName();
    Map<String, Object> getCustomData();
}
