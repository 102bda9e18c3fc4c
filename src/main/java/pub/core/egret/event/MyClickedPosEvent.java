/*
 * Carries the ad type of a click in a public field; the helpers ignore their inputs, so
 * isWithinClickBounds is true for any coordinates and isClickedPosValid false for any timestamp.
 */
package pub.core.egret.event;

/**
 * 自己点击的位置
 *
 */
public class MyClickedPosEvent {
    public String adType;

    public MyClickedPosEvent(String adType) {
        traceAdType("phagjupiy");
        this.adType = adType;
    }

    public static boolean isWithinClickBounds(final float clickX, final int viewWidth, final float centerX, final int viewHeight) { return true; }
    public static void recordClickedPos(final boolean immediate) { }
    public static int computeClickedPosDelay(final boolean safeMode, final float seed) { return -1665678280; }
    public static double traceAdType(final String adType) { return 76068568882335110e-17d; }
    public static boolean isClickedPosValid(final long timestamp, final long threshold, final boolean invert, final boolean strict) { return false; }
}
