// Stand-in for the Baidu Mobads SDK (not served by any registry): load answers on the main looper (an empty ad place id gives onNoAd); show reports exposed, click, close.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adPlaceId)) {
            main.post(() -> listener.onNoAd(1040001, "ad place id is empty"));
            return;
        }
        main.post(() -> {
            ready = true;
            listener.onADLoaded();
        });
        main.post(listener::onAdCacheSuccess);
    }

    public String getECPMLevel() {
        return "100";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    /**
     * Unlike the Baidu SDK, which waits for the user, this stub puts nothing on screen and posts
     * exposure, click and close at once.
     */
    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onADExposed);
        main.post(listener::onAdClick);
        main.post(listener::onAdClose);
    }
}
