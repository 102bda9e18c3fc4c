/*
 * Declares registering an AdReadyCallback and unregistering an AdEventListener, whose show, click
 * and error callbacks are marked for the main thread.
 */
package app.ads;

import androidx.annotation.MainThread;

public interface AdManager {
    void register(AdReadyCallback callback);

    void unregister(AdEventListener adEventListener);

    public interface AdReadyCallback {
        void onReady();
    }

    public interface AdEventListener {
        @MainThread
        <T> void onAdShow(T adEvent);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }
}
