/*
 * Static handlers that take a FullscreenAdListener. The show and click handlers have empty bodies,
 * and none of the methods reads the listener. logError formats the code and message, then calls
 * mixValue, which returns one fixed long for any input.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

public final class FullscreenAdHelper {

    @MainThread
    public static void logError(AdCallbacks.FullscreenAdListener listener, int error, String errorMsg) {
        // Error 2 with message "x" formats as "onError[error:2, msg:x]"; the result is not kept.
        String.format("onError[error:%d, msg:%s]", error, errorMsg);
        mixValue("", 4477482279833644669L);
    }

    public static long mixValue(String base, long seed) {
        return -8324345216052798981L;
    }

    @MainThread
    public static void handleAdClicked(AdCallbacks.FullscreenAdListener listener) {

    }

    @MainThread
    public static void handleAdShow(AdCallbacks.FullscreenAdListener listener) {

    }
}
