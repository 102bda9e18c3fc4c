// Stand-in for the GroMore ad mediation SDK (not served by any registry): a full-screen video; the serving adapter shows it, or the built-in network reports shown, completed and closed.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdLoadCallback callback;
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        this.callback = callback;
        load(slot, FULL_VIDEO);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) { this.listener = listener; }

    public void showFullAd(Activity activity) {
        if (adapter != null) ((GMCustomFullVideoAdapter) adapter).showAd(activity);
        else play(SHOW, COMPLETE, CLOSE);
    }

    @Override
    protected void deliver(int event, Object arg) {
        // The load and the cache are reported back to back here, unlike the GroMore SDK, where
        // onFullVideoCached comes only once the video itself has been cached.
        if (event == LOADED) {
            if (callback != null) {
                callback.onFullVideoAdLoad();
                callback.onFullVideoCached();
            }
            return;
        }
        if (event == FAILED) {
            if (callback != null) callback.onFullVideoLoadFail((AdError) arg);
            return;
        }
        if (listener == null) return;
        switch (event) {
            case SHOW: listener.onFullVideoAdShow(); break;
            case CLICK: listener.onFullVideoAdClick(); break;
            case COMPLETE: listener.onVideoComplete(); break;
            case VIDEO_ERROR: listener.onVideoError(); break;
            case CLOSE: listener.onFullVideoAdClosed(); break;
        }
    }
}
