/*
 * Adapts a CheckInWindow to AdListener. The response flag goes straight to the window's
 * closeWindow. Show, click and error events go to AdListenerHelper exactly as the interface
 * defaults would send them.
 */
package app.ads.forward;

import app.ads.callback.AdCallbacks;
import app.ads.callback.AdListenerHelper;
import ui.checkin.CheckInWindow;

/**
 * A lightweight callback forwarder.
 */
public final class AdCallbackForwarder implements AdCallbacks.AdListener {

    /**
     * Set once in the constructor. A null window here makes onResponse throw NullPointerException.
     */
    public final CheckInWindow listener;

    public AdCallbackForwarder(CheckInWindow listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        AdListenerHelper.handleAdShow(this);
    }

    @Override
    public void onAdClicked() {
        AdListenerHelper.handleAdClicked(this);
    }

    @Override
    public final void onResponse(boolean hasAd) {
        // The flag is passed unchanged, e.g. onResponse(false) calls closeWindow(false).
        listener.closeWindow(hasAd);
    }

    @Override
    public void onError(int error, String errorMsg) {
        AdListenerHelper.logError(this, error, errorMsg);
    }
}
