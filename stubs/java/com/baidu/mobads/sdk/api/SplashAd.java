// Stand-in for the Baidu Mobads SDK (not served by any registry): load answers on the main looper (an empty ad place id fails); show puts a plain view in the container and reports present, click, dismissed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private boolean loaded;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adPlaceId)) {
            main.post(() -> listener.onAdFailed("ad place id is empty"));
            return;
        }
        main.post(() -> {
            loaded = true;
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

    public void show(ViewGroup container) {
        if (!loaded || container == null) return;
        loaded = false;
        View ad = new View(container.getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        container.addView(ad, -1, -1);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onAdPresent);
        main.post(listener::onAdClick);
        main.post(() -> {
            container.removeView(ad);
            listener.onAdDismissed();
        });
    }

    public void destroy() {
        loaded = false;
    }
}
