/*
 * Contract for showing an ad in a ViewGroup, reporting error, show, dismiss and click through a
 * non-null AdLoadCallback on the main thread, plus destroy.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface AdProvider2 {

    void show(ViewGroup container, @NonNull AdLoadCallback callback);

    void destroy();

    interface AdLoadCallback {
        @MainThread
        void onError(int errorCode, String errorMsg);

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdClicked();
    }
}
