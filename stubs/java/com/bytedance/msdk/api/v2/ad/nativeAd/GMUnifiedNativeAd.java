// Stand-in for the GroMore ad mediation SDK (not served by any registry): the native loader; custom native adapters first, then the built-in network's plain ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GMUnifiedNativeAd extends TTLoadBase {
    private GMAdSlotNative slot;
    private GMNativeAdLoadCallback callback;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        this.slot = slot;
        this.callback = callback;
        load(slot, NATIVE);
    }

    @Override
    protected void deliver(int event, Object arg) {
        if (event == FAILED && callback != null) callback.onAdLoadedFail((AdError) arg);
        if (event != LOADED || callback == null) return;
        List<GMNativeAd> ads = new ArrayList<>();
        List<?> loadedAds = arg instanceof List ? (List<?>) arg : Collections.singletonList(new Plain(context, slot));
        for (Object a : loadedAds) ads.add(new GMNativeAd((GMCustomNativeAd) a, slot.getHeight() == 0, ecpm));
        callback.onAdLoaded(ads);
    }

    /** The built-in network's ad: a plain view (express) or the app's own layout (self-rendered); shown once on screen, clicked when tapped. */
    private static class Plain extends GMCustomNativeAd {
        private final Context context;
        private final GMAdSlotNative slot;
        private View view;

        Plain(Context context, GMAdSlotNative slot) {
            this.context = context;
            this.slot = slot;
            setAdImageMode(3);
        }

        @Override
        public void render() {
            // Success is reported at the slot's own width and height without rendering anything,
            // unlike the GroMore SDK, whose template-rendered ads report the size they actually
            // rendered at.
            callNativeRenderSuccess(slot.getWidth(), slot.getHeight());
        }

        @Override
        public View getExpressView() {
            if (view == null) view = plainView(context, (event, arg) -> {
                if (event == SHOW) callNativeAdShow();
                else callNativeAdClick();
            });
            return view;
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
            for (List<View> views : new List[]{clickViews, creativeViews}) {
                if (views != null) for (View v : views) if (v != null) v.setOnClickListener(x -> callNativeAdClick());
            }
            // The ad is reported shown as soon as its views are registered, whereas the GroMore
            // SDK waits until the ad is actually visible on screen.
            callNativeAdShow();
        }
    }
}
