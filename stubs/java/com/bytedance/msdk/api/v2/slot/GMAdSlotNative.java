// Stand-in for the GroMore ad mediation SDK (not served by any registry): a native request; an image height of 0 (auto height) asks for template-rendered (express) ads.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotNative> {
        public Builder() { super(new GMAdSlotNative()); }

        public Builder setAdCount(int count) { return this; }
    }
}
