// Stand-in for the GroMore ad mediation SDK (not served by any registry): which network served an ad, and its price.
package com.bytedance.msdk.api;

import java.util.UUID;

public class GMAdEcpmInfo {
    private final String platform, customPlatform, ritId, preEcpm, requestId = UUID.randomUUID().toString();

    public GMAdEcpmInfo(String platform, String customPlatform, String ritId, String preEcpm) {
        this.platform = platform;
        this.customPlatform = customPlatform;
        this.ritId = ritId;
        this.preEcpm = preEcpm;
    }

    public String getAdNetworkPlatformName() { return platform; }
    public String getCustomAdNetworkPlatformName() { return customPlatform; }
    public String getAdNetworkRitId() { return ritId; }
    public String getPreEcpm() { return preEcpm; }
    public String getRequestId() { return requestId; }
}
