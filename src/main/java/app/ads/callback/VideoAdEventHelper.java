/*
 * Receives VideoAdListener's default onVideoSkip, onAdVideoBarClick and onVideoShow calls, each
 * with an empty body. computeRatio and computeVideoId return one fixed value whatever they are
 * passed.
 */
package app.ads.callback;

public final class VideoAdEventHelper {

    public static void handleVideoSkip(AdCallbacks.VideoAdListener listener) {

    }

    public static void handleVideoBarClick(AdCallbacks.VideoAdListener listener) {

    }

    public static void handleVideoShow(AdCallbacks.VideoAdListener listener, String pos) {

    }

    public static float computeRatio(String x, float a, int b, int c) {
        return 0.1424908F;
    }

    public static long computeVideoId(long id) {
        return -8632211376857636783L;
    }

    public static void logProgress(double currTime) {

    }
}
