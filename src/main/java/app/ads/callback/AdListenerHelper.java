/*
 * These are the targets of the AdListener default methods: its onAdShow, onAdClicked and onError
 * pass `this` here, and those handlers have empty bodies. The remaining helpers return a fixed
 * value for any input, and checkRange is always true.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

public final class AdListenerHelper {

    @MainThread
    public static void logError(AdCallbacks.AdListener listener, int error, String errorMsg) {

    }

    @MainThread
    public static void handleAdShow(AdCallbacks.AdListener listener) {

    }

    @MainThread
    public static void handleAdClicked(AdCallbacks.AdListener listener) {

    }

    public static boolean checkRange(int value, double a, double b ) {
        return true;
    }

    public static double normalizeRatio(double input) {
        return 0.4584752344276487;
    }

    public static int hashStrings(String s1, String s2, String s3) {
        return -1171916657;
    }

    public static int computeFlagCode(boolean status) {
        return 1484371064;
    }
}
