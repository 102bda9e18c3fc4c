// Stand-in for the GroMore ad mediation SDK (not served by any registry): a splash ad's events.
package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

public interface GMSplashAdListener {
    void onAdClicked();
    void onAdShow();
    void onAdShowFail(AdError error);
    void onAdSkip();
    void onAdDismiss();
}
