// Stand-in for the csj ad network SDK (not served by any registry): a template-rendered ad: a plain view that reports shown once on screen and clicked when tapped; as an interaction ad, show reports shown, then dismissed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private final View view;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = TTAdSdk.plainView(context, v -> {
            if (listener != null) listener.onAdClicked(v, 0);
        }, v -> TTAdSdk.post(() -> {
            if (listener != null) listener.onAdShow(v, 0);
        }));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }
    /**
     * Dislike and download callbacks are dropped here; the real ad calls them from its dislike
     * dialog and download progress.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { }
    public void setDownloadListener(TTAppDownloadListener listener) { }
    public int getInteractionType() { return 0; }
    public void destroy() { }

    public void render() {
        TTAdSdk.post(() -> {
            if (listener != null) listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        ExpressAdInteractionListener l = listener;
        if (l == null) return;
        TTAdSdk.post(() -> l.onAdShow(view, 0), () -> {
            if (l instanceof AdInteractionListener) ((AdInteractionListener) l).onAdDismiss();
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String message, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
