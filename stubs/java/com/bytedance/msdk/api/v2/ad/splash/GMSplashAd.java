// Stand-in for the GroMore ad mediation SDK (not served by any registry): a splash ad; the serving adapter shows it in the container, or the built-in network puts a plain view there and reports shown, then dismissed.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends TTLoadBase {
    private GMSplashAdLoadCallback callback;
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /** fallback: the built-in network's splash slot, when the app gives one. */
    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        this.callback = callback;
        if (fallback != null) builtInRit = fallback.rit;
        load(slot, SPLASH);
    }

    public void setAdSplashListener(GMSplashAdListener listener) { this.listener = listener; }

    public void showAd(ViewGroup container) {
        if (adapter != null) {
            ((GMCustomSplashAdapter) adapter).showAd(container);
            return;
        }
        container.removeAllViews();
        container.addView(new View(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        play(SHOW, CLOSE);
    }

    @Override
    protected void deliver(int event, Object arg) {
        if (event == LOADED) {
            if (callback != null) callback.onSplashAdLoadSuccess();
            return;
        }
        if (event == FAILED) {
            if (callback != null) callback.onSplashAdLoadFail((AdError) arg);
            return;
        }
        if (listener == null) return;
        switch (event) {
            case SHOW: listener.onAdShow(); break;
            case CLICK: listener.onAdClicked(); break;
            case CLOSE: listener.onAdDismiss(); break;
        }
    }
}
