// Stand-in for the GroMore ad mediation SDK (not served by any registry): a request's options for the Baidu network.
package com.bytedance.msdk.api.v2.slot.paltform;

import com.bytedance.msdk.api.BaiduRequestParameters;

public class GMAdSlotBaiduOption {
    private BaiduRequestParameters parameters;

    public BaiduRequestParameters getBaiduRequestParameters() { return parameters; }

    public static class Builder {
        private final GMAdSlotBaiduOption o = new GMAdSlotBaiduOption();

        public Builder setBaiduRequestParameters(BaiduRequestParameters parameters) { o.parameters = parameters; return this; }
        public GMAdSlotBaiduOption build() { return o; }
    }
}
