// Stand-in for the GroMore ad mediation SDK (not served by any registry): base of the native ads a custom adapter loads.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

public abstract class GMCustomBaseNativeAd {
    /** This stand-in runs no bidding, so the price is not used. */
    public void setBiddingPrice(double price) { }
}
