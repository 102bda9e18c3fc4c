/*
 * Passes each InterstitialCallback event on, unchanged, to a single ScreenUtil.
 */
package app.reward2;

import app.ads.InterstitialProvider;

/**
 * Hands a feed loader's events on to the caller's ScreenUtil (which may be null).
 */
public class NetworkDispatcher implements InterstitialProvider.InterstitialCallback {
    /**
     * This may be null. Every event checks it first, so the dispatcher can be handed to a loader
     * even when nobody listens.
     */
    private final ScreenUtil listener;

    public NetworkDispatcher(ScreenUtil listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
