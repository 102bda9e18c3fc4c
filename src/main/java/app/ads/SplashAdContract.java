package app.ads;

import android.view.ViewGroup;

/** A splash ad shown in a container. */
public interface SplashAdContract {
    void show(ViewGroup container, SplashAdCallback callback);

    /** SplashManager's form; shouldCache asks to keep the loaded ad, which show does not need. */
    default void showAd(ViewGroup container, SplashAdCallback callback, boolean shouldCache) {
        show(container, callback);
    }

    void destroy();

    interface SplashAdCallback {
        /** The ad ends on its own (dismissed or its time ran out). */
        void onTimeout();

        void onAdShow(String adId, String ecpm);

        void onAdClicked();

        /** The user skipped the ad. */
        void onAdClosed();

        /** sourceId names the backup code to try, if any. */
        void onError(int code, String message, String sourceId);
    }
}
