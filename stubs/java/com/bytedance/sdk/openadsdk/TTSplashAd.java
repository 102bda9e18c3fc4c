// Stand-in for the csj ad network SDK (not served by any registry): a splash ad: a plain view that reports shown once on screen, clicked when tapped, and its time over 5 s later.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    private final View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = TTAdSdk.plainView(context, v -> {
            if (listener != null) listener.onAdClicked(v, 0);
        }, v -> {
            TTAdSdk.post(() -> {
                if (listener != null) listener.onAdShow(v, 0);
            });
            TTAdSdk.MAIN.postDelayed(() -> {
                if (listener != null) listener.onAdTimeOver();
            }, 5000);
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
