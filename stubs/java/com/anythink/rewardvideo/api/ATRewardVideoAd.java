// Stand-in for the TopOn (AnyThink) SDK (not served by any registry): load answers on the main looper (an empty placement id fails); show plays a full life: start, click, reward, end, close.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private ATAdInfo loaded;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    /**
     * The extras are ignored, unlike TopOn, which sends them with the ad request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(placementId)) {
            main.post(() -> listener.onRewardedVideoAdFailed(new AdError("4001", "placement id is empty")));
            return;
        }
        main.post(() -> {
            loaded = new ATAdInfo(placementId);
            listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded != null);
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
        main.post(() -> listener.onRewardedVideoAdPlayStart(info));
        // The click fires without any tap, unlike TopOn, where onRewardedVideoAdPlayClicked comes
        // only from a user tap.
        main.post(() -> listener.onRewardedVideoAdPlayClicked(info));
        main.post(() -> listener.onReward(info));
        main.post(() -> listener.onRewardedVideoAdPlayEnd(info));
        main.post(() -> listener.onRewardedVideoAdClosed(info));
    }
}
