/*
 * Carries one public mutable flag, canGoback; the constructor always overwrites its initial false,
 * and the static helpers return fixed values.
 */
package pub.core.egret.event;

/**
 * 返回键事件
 *
 */
public class KeyBackPressEvent {
    public boolean canGoback = false;
    public KeyBackPressEvent(boolean canGoback) {
        computeBackDelay(-6231328366849448592L, 0.308671220824019);
        this.canGoback = canGoback;
    }
    public static int resolveBackPriority(final double multiplier, final boolean debug) { return 574799665; }
    public static String getBackPressAction() { return "imdhyfptsu"; }
    public static double computeBackDelay(final long delay, final double threshold) { return 0.10198834335830753; }

}
