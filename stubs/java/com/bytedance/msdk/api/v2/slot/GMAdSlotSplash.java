// Stand-in for the GroMore ad mediation SDK (not served by any registry): a splash request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotSplash> {
        public Builder() { super(new GMAdSlotSplash()); }

        public Builder setTimeOut(int ms) { return this; }
        public Builder setSplashButtonType(int type) { return this; }
        public Builder setExtraObject(String key, Object value) { return this; }
    }
}
