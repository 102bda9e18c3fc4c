/*
 * Location-request event with no fields; its static helpers ignore their arguments and each return
 * a fixed value or do nothing.
 */
package pub.core.egret.event;

/**
 * 获取地理位置事件
 *
 */
public class GetLocationInfoEvent {
    public static String buildLocationKey(final int userId, final int lat, final boolean needEncrypt, final boolean upperCase) { return "wpgloqc"; }
    public static float computeLocationWeight(final boolean active, final long timestamp) { return 90001625E-8f; }
    public static void applyLocationFlag(final boolean flag) { }
    public static int resolveLocationTimeout(final boolean invert, final double threshold) { return 120029930; }
    public static int getLocationRetryCount() { return -1745217220; }
}
