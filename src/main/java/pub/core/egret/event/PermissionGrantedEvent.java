/*
 * Carries an IMEI string that can be read with getImei and replaced with setImei. The static
 * helpers return fixed values, and the constructor discards the result of isPermissionGranted,
 * which is true for any input.
 */
package pub.core.egret.event;

/**
 * 用户授权事件
 *
 */
public class PermissionGrantedEvent {
    private String imei;

    public PermissionGrantedEvent(String imei) {
        isPermissionGranted(-3673397725585164735L, 0.6836367483884108, 0.6840343102988441, 1292979084482351004L);
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    /**
     * No validation is done, so null or an empty string replaces the stored value.
     */
    public void setImei(String imei) {
        this.imei = imei;
        logPermissionGrant(-2653128683808448671L, "gudkdvgg", false);
    }
    public static boolean isPermissionGranted(final long userId, final double risk, final double threshold, final long timestamp) { return true; }
    public static void applyPermissionRetry(final int count, final float baseDelay, final double mult, final double capped) { }
    public static int resolvePermissionCode(final boolean force, final String fallback) { return 1058083157; }
    public static void logPermissionGrant(final long userId, final String imei, final boolean flag) { }
}
