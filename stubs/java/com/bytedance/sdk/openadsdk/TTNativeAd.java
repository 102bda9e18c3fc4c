// Stand-in for the csj ad network SDK (not served by any registry): a self-rendered ad with no material; binding its views reports it shown, tapping them reports clicks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTNativeAd {
    public String getTitle() { return ""; }
    public String getDescription() { return ""; }
    public Bitmap getAdLogo() { return null; }
    public List<TTImage> getImageList() { return Collections.emptyList(); }
    public int getInteractionType() { return 0; }
    public void setActivityForDownloadApp(Activity activity) { }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        if (listener == null) return;
        if (creativeViews != null) for (View v : creativeViews) if (v != null) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        TTAdSdk.post(() -> listener.onAdShow(this));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }
}
