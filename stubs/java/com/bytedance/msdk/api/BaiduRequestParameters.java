// Stand-in for the GroMore ad mediation SDK (not served by any registry): extras a request hands to the Baidu network.
package com.bytedance.msdk.api;

import java.util.HashMap;
import java.util.Map;

public class BaiduRequestParameters {
    private final Map<String, String> extras = new HashMap<>();

    public Map<String, String> getExtras() { return extras; }

    public static class Builder {
        private final BaiduRequestParameters p = new BaiduRequestParameters();

        public Builder addExtra(String key, String value) {
            p.extras.put(key, value);
            return this;
        }

        public BaiduRequestParameters build() { return p; }
    }
}
