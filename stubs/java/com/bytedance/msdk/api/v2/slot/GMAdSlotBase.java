// Stand-in for the GroMore ad mediation SDK (not served by any registry): what every ad request carries; the builders store what this stand-in or an adapter reads.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.lang.reflect.Field;
import java.util.Map;

public abstract class GMAdSlotBase {
    String userID, rewardName;
    boolean muted;
    int width, height, rewardAmount;
    Map<String, String> customData;
    GMAdSlotBaiduOption baiduOption;
    GMAdSlotGDTOption gdtOption;

    public String getUserID() { return userID; }
    public boolean isMuted() { return muted; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public GMAdSlotBaiduOption getGMAdSlotBaiduOption() { return baiduOption; }

    public GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return gdtOption != null ? gdtOption : new GMAdSlotGDTOption.Builder().build();
    }

    /** Stand-in internals: this request as another slot type (interstitial-full requests also go to interstitial and full-video adapters). */
    public <T extends GMAdSlotBase> T as(Class<T> type) throws ReflectiveOperationException {
        if (type.isInstance(this)) return type.cast(this);
        T t = type.getDeclaredConstructor().newInstance();
        for (Field f : GMAdSlotBase.class.getDeclaredFields()) f.set(t, f.get(this));
        return t;
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B, S>, S extends GMAdSlotBase> {
        protected final S slot;

        protected Builder(S slot) { this.slot = slot; }

        public B setUserID(String userID) { slot.userID = userID; return (B) this; }
        public B setMuted(boolean muted) { slot.muted = muted; return (B) this; }
        public B setImageAdSize(int width, int height) { slot.width = width; slot.height = height; return (B) this; }
        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { slot.baiduOption = option; return (B) this; }
        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) { slot.gdtOption = option; return (B) this; }
        /**
         * Volume, orientation, download type and bid notify are dropped here, while the real
         * builder keeps them in the request.
         */
        public B setVolume(float volume) { return (B) this; }
        public B setOrientation(int orientation) { return (B) this; }
        public B setDownloadType(int type) { return (B) this; }
        public B setBidNotify(boolean notify) { return (B) this; }
        public S build() { return slot; }
    }
}
