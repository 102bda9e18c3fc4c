/*
 * Static helpers that take an AdEventListener. The handle methods do nothing with the listener,
 * and each numeric helper returns one fixed value whatever arguments it gets.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

public final class AdEventListenerHelper {

    @MainThread
    public static void handleAdShowData(AdCallbacks.AdEventListener listener, Object extra) {

    }

    public static double scaleValue(double input, String tag) {
        return 0.06094881628259696;
    }

    public static int computeCode(double input, boolean flag) {
        return 454081172;
    }

    public static boolean checkFlag(double input) {
        return false;
    }

    @MainThread
    public static void handleAdClicked(AdCallbacks.AdEventListener listener) {

    }

    public static void handleReady(AdCallbacks.AdEventListener listener) {
        computeLong(0.95148134F, "");
    }

    @Deprecated
    @MainThread
    public static void handleLegacyAdShow(AdCallbacks.AdEventListener listener, int code, String msg) {

    }

    public static long computeLong(float input, String tag) {
        return 6914497851902607399L;
    }

    @MainThread
    public static void logError(AdCallbacks.AdEventListener listener, int error, String errorMsg) {
        // For error 3 and message "x" this builds "onError[error:3, msg:x]", but the text is
        // neither stored nor returned.
        String.format("onError[error:%d, msg:%s]", error, errorMsg);
    }
}
