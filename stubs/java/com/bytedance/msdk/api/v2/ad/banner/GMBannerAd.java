// Stand-in for the GroMore ad mediation SDK (not served by any registry): a banner from the built-in network (no custom banner adapters exist); its plain view reports shown once on screen, clicked when tapped.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends TTLoadBase {
    private GMBannerAdLoadCallback callback;
    private GMBannerAdListener listener;
    private View view;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        this.callback = callback;
        load(slot);
    }

    public View getBannerView() {
        if (view == null && loaded) view = plainView(context, self);
        return view;
    }

    @Override
    protected void deliver(int event, Object arg) {
        if (event == LOADED) {
            if (callback != null) callback.onAdLoaded();
        } else if (event == FAILED) {
            if (callback != null) callback.onAdFailedToLoad((AdError) arg);
        } else if (listener != null) {
            if (event == SHOW) listener.onAdShow();
            else if (event == CLICK) listener.onAdClicked();
        }
    }
}
