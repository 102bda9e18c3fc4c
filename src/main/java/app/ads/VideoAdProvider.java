/*
 * Contract for video ads. show places one in a container and reports failure (with an id and
 * receipt status), show, dismiss and click through a non-null callback. start takes no arguments.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface VideoAdProvider {
    void show(ViewGroup container, @NonNull VideoAdCallback callback);
    void start();

    interface VideoAdCallback {
        @MainThread
        void onFailure(int errCode, String errorMsg, String id, String receiptStatus);

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdClicked();
    }
}
