/*
 * Static accessors that each return one fixed float, int or double. The arguments of computeCode
 * and adjustRatio do not affect what they return.
 */
package app.ads.callback;

public final class AdRatioUtils {

    public static float getDefaultScale() {
        return 0.9070844F;
    }

    public static int getDefaultCode() {
        return -219458091;
    }

    public static float getDefaultAlpha() {
        return 0.21708512F;
    }

    public static int computeCode(boolean input, String mode) {
        return -190783352;
    }

    public static double adjustRatio(double input) {
        return 0.9874333941277258;
    }
}
