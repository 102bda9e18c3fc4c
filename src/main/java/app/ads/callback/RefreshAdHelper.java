/*
 * Static handlers for AdRefreshListener events. The show, click and refresh handlers have empty
 * bodies. logError formats the error and then calls computeId, which returns the same long for
 * every input, so no listener state is touched.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

public final class RefreshAdHelper {

    @MainThread
    public static void logError(AdCallbacks.AdRefreshListener listener, int error, String errorMsg) {
        // Error 5 with message "x" yields "onError[error:5, msg:x]", which is discarded.
        String.format("onError[error:%d, msg:%s]", error, errorMsg);
        computeId(4997036620948886090L);
    }

    public static long computeId(long input) {
        return 7027920073018292252L;
    }

    @MainThread
    public static void handleAdShow(AdCallbacks.AdRefreshListener listener) {

    }

    @MainThread
    public static void handleAdClicked(AdCallbacks.AdRefreshListener listener) {

    }

    @MainThread
    public static void handleAdRefresh(AdCallbacks.AdRefreshListener listener) {

    }
}
