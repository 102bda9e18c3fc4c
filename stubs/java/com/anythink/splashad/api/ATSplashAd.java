// Stand-in for the TopOn (AnyThink) SDK (not served by any registry): loadAd answers on the main looper (an empty placement id fails); show puts a plain view in the container and reports show, click, dismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    private ATAdInfo loaded;

    /**
     * fetchAdTimeout and defaultAdSourceConfig are ignored, so a load never times out. TopOn uses
     * the timeout to limit how long the load may take.
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(placementId)) {
            main.post(() -> listener.onNoAdError(new AdError("4001", "placement id is empty")));
            return;
        }
        main.post(() -> {
            loaded = new ATAdInfo(placementId);
            listener.onAdLoaded(false);
        });
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> caches = new ArrayList<>();
        if (loaded != null) caches.add(loaded);
        return caches;
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = loaded;
        if (info == null || container == null) return;
        loaded = null;
        View ad = new View(container.getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        container.addView(ad, -1, -1);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onAdShow(info));
        // The click fires without any tap, unlike TopOn, where onAdClick comes only when the user
        // taps the splash.
        main.post(() -> listener.onAdClick(info));
        main.post(() -> {
            container.removeView(ad);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
