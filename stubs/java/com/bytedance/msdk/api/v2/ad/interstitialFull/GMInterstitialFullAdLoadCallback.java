// Stand-in for the GroMore ad mediation SDK (not served by any registry): an interstitial-full load's answer.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullLoadFail(AdError error);
    void onInterstitialFullAdLoad();
    void onInterstitialFullCached();
}
