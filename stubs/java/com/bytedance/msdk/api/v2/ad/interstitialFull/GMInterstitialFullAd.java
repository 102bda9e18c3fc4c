// Stand-in for the GroMore ad mediation SDK (not served by any registry): an interstitial-full ad, served by a custom interstitial or full-video adapter, else the built-in network (reports shown and closed).
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdLoadCallback callback;
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        this.callback = callback;
        load(slot, INTERSTITIAL, FULL_VIDEO);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) { this.listener = listener; }

    public void showAd(Activity activity) {
        if (adapter instanceof GMCustomInterstitialAdapter) ((GMCustomInterstitialAdapter) adapter).showAd(activity);
        else if (adapter != null) ((GMCustomFullVideoAdapter) adapter).showAd(activity);
        else play(SHOW, CLOSE);
    }

    @Override
    protected void deliver(int event, Object arg) {
        // Load and cache are reported together here, whereas the GroMore SDK calls
        // onInterstitialFullCached only after the ad's media has been cached.
        if (event == LOADED) {
            if (callback != null) {
                callback.onInterstitialFullAdLoad();
                callback.onInterstitialFullCached();
            }
            return;
        }
        if (event == FAILED) {
            if (callback != null) callback.onInterstitialFullLoadFail((AdError) arg);
            return;
        }
        if (listener == null) return;
        switch (event) {
            case SHOW: listener.onInterstitialFullShow(); break;
            case CLICK: listener.onInterstitialFullClick(); break;
            case OPENED: listener.onAdOpened(); break;
            case LEFT_APP: listener.onAdLeftApplication(); break;
            case COMPLETE: listener.onVideoComplete(); break;
            case VIDEO_ERROR: listener.onVideoError(); break;
            case CLOSE: listener.onInterstitialFullClosed(); break;
        }
    }
}
