// Stand-in for the GroMore ad mediation SDK (not served by any registry): what a custom adapter's load gets from the mediation config; the network's slot id is the mediation ad unit id here.
package com.bytedance.msdk.api.v2.ad.custom.bean;

public class GMCustomServiceConfig {
    private final String slotId;

    public GMCustomServiceConfig(String slotId) {
        this.slotId = slotId;
    }

    public String getADNNetworkSlotId() { return slotId; }
}
