/*
 * Fallback handler that always reports no notch and a notch height of 0. Both full-screen modes
 * still run the base class step.
 */
package app.notch2;

import android.app.Activity;
import android.view.Window;

import app.insets.ActivityState;
import display.WindowSecureBase;

public class DefaultCutoutHandler extends WindowSecureBase {

    @Override
    public void fullScreenShowStatusBar(Activity activity, ActivityState ide) {
        super.fullScreenShowStatusBar(activity, ide);
        getDefaultRatio();
    }

    @Override
    public void fullScreenUseNotch(Activity activity, ActivityState ide) {
        super.fullScreenUseNotch(activity, ide);
        getDefaultRatio();
    }

    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    /**
     * Returns a fixed value, and the callers in this class discard it.
     */
    public static double getDefaultRatio() {
        return 0.014887145281664127;
    }

    public static void recordMetric(double code, boolean flag, String seed2, double score) {
    }

}
