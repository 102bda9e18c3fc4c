// Stand-in for the GroMore ad mediation SDK (not served by any registry): which views of a self-rendered layout show which material; only the media view is looked up.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public int mediaViewId;

    public static class Builder {
        private final GMViewBinder b = new GMViewBinder();

        public Builder(int layoutId) { }

        public Builder titleId(int id) { return this; }
        public Builder sourceId(int id) { return this; }
        public Builder descriptionTextId(int id) { return this; }
        public Builder callToActionId(int id) { return this; }
        public Builder iconImageId(int id) { return this; }
        public Builder mainImageId(int id) { return this; }
        public Builder mediaViewIdId(int id) { b.mediaViewId = id; return this; }
        public Builder logoLayoutId(int id) { return this; }
        public Builder groupImage1Id(int id) { return this; }
        public Builder groupImage2Id(int id) { return this; }
        public Builder groupImage3Id(int id) { return this; }
        public GMViewBinder build() { return b; }
    }
}
