// Stand-in for the GroMore ad mediation SDK (not served by any registry): a rewarded-video request.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotRewardVideo extends GMAdSlotBase {
    public String getRewardName() { return rewardName; }
    public int getRewardAmount() { return rewardAmount; }
    public Map<String, String> getCustomData() { return customData; }

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotRewardVideo> {
        public Builder() { super(new GMAdSlotRewardVideo()); }

        public Builder setRewardName(String name) { slot.rewardName = name; return this; }
        public Builder setRewardAmount(int amount) { slot.rewardAmount = amount; return this; }
        public Builder setCustomData(Map<String, String> data) { slot.customData = data; return this; }
        /**
         * The surface-view choice is dropped here; the real builder keeps it in the request.
         */
        public Builder setUseSurfaceView(boolean use) { return this; }
    }
}
