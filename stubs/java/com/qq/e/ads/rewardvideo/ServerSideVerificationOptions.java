// Stand-in for the GDT (Tencent Ads) SDK (not served by any registry): options for server-side reward checks, which the stand-in has no server for.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public static class Builder {
        public Builder setUserId(String userId) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
