// Stand-in for the Baidu Mobads SDK (not served by any registry): one loaded express ad; its view is a plain one, and render reports render success, exposure, click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ExpressResponse {
    private final View adView;
    private ExpressInteractionListener interactionListener;

    ExpressResponse(Context context) {
        adView = new View(context);
        adView.setBackgroundColor(Color.LTGRAY);
    }

    public View getExpressAdView() {
        return adView;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    // The plain view offers no dislike window, so these callbacks never fire.
    public void setAdDislikeListener(ExpressDislikeListener listener) {
    }

    public void render() {
        if (interactionListener == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> interactionListener.onAdRenderSuccess(adView, adView.getWidth(), adView.getHeight()));
        main.post(interactionListener::onAdExposed);
        main.post(interactionListener::onAdClick);
    }

    public String getECPMLevel() {
        return "100";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public interface ExpressInteractionListener {
        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String reason, int code);

        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }
}
