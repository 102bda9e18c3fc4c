package app.ads;

import android.view.ViewGroup;

/** A banner shown in a container. */
public interface BannerAdCallbacks {
    void show(ViewGroup container, AdCallback callback);

    void destroy();

    interface AdCallback {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);

        /** The user closed (disliked) the banner. */
        void onAdClosed();
    }
}
