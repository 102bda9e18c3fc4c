// Stand-in for the GroMore ad mediation SDK (not served by any registry): a custom adapter's failure (the waterfall only moves on to the next network).
package com.bytedance.msdk.api.v2.ad.custom;

public class GMCustomAdError {
    public GMCustomAdError(int code, String message) {
    }
}
