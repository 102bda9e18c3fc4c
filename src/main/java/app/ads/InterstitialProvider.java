/*
 * Contract for interstitial ads. present and presentWithRetry show one in a container and report
 * error, show and click through a non-null InterstitialCallback on the main thread. preload takes
 * no callback.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialProvider {
    void present(ViewGroup container, @NonNull InterstitialCallback callback);

    void presentWithRetry(ViewGroup container, @NonNull InterstitialCallback callback, boolean retry);

    void preload();

    interface InterstitialCallback {
        @MainThread
        void onError(int errorCode, String errorMsg);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }
}
