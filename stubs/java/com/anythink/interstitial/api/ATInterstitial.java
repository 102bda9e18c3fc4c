// Stand-in for the TopOn (AnyThink) SDK (not served by any registry): load answers on the main looper (an empty placement id fails); show plays a full life: show, video, click, close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdInfo loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(placementId)) {
            main.post(() -> listener.onInterstitialAdLoadFail(new AdError("4001", "placement id is empty")));
            return;
        }
        main.post(() -> {
            loaded = new ATAdInfo(placementId);
            listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> caches = new ArrayList<>();
        if (loaded != null) caches.add(loaded);
        return caches;
    }

    public void show(Activity activity) {
        ATAdInfo info = loaded;
        if (info == null) return;
        loaded = null;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onInterstitialAdShow(info));
        main.post(() -> listener.onInterstitialAdVideoStart(info));
        // The click fires without any tap, unlike TopOn, where onInterstitialAdClicked comes only
        // when the user taps the ad.
        main.post(() -> listener.onInterstitialAdClicked(info));
        main.post(() -> listener.onInterstitialAdVideoEnd(info));
        main.post(() -> listener.onInterstitialAdClose(info));
    }
}
