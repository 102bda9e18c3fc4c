// Stand-in for the GroMore ad mediation SDK (not served by any registry): the built-in network's fallback splash slot.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public final String rit;

    public PangleNetworkRequestInfo(String appId, String rit) {
        this.rit = rit;
    }
}
