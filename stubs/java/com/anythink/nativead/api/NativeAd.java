// Stand-in for the TopOn (AnyThink) SDK (not served by any registry): a loaded native ad; render puts a plain view in the ATNativeAdView, prepare reports impression then click.
package com.anythink.nativead.api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;

    NativeAd(ATAdInfo info) {
        this.info = info;
    }

    public ATAdInfo getAdInfo() {
        return info;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        eventListener = listener;
    }

    // The plain view has no close button, so the dislike callback never fires.
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        View ad = new View(view.getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        view.removeAllViews();
        view.addView(ad, -1, -1);
    }

    public void prepare(ATNativeAdView view, View prepareInfo) {
        if (eventListener == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> eventListener.onAdImpressed(view, info));
        main.post(() -> eventListener.onAdClicked(view, info));
    }
}
