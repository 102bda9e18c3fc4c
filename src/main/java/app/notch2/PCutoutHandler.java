/*
 * Uses the API 28 display cutout APIs, where a notch is present when the decor view's root window
 * insets carry a DisplayCutout. fullScreenUseNotch always sets the short-edges cutout mode.
 * fullScreenShowStatusBar sets the never mode, but only when a notch is found. The notch height is
 * the cutout's safe top inset.
 */
package app.notch2;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.insets.ActivityState;
import display.WindowSecureBase;

/**
 * 刘海屏机型适配方案,Android P (Pie, version 9.0, API 28)
 */
public class PCutoutHandler extends WindowSecureBase {

    @Override
    @RequiresApi(api = 28)
    public void fullScreenUseNotch(Activity activity, ActivityState ide) {
        super.fullScreenUseNotch(activity, ide);
        getEmptyLabel();
        // No hasNotch check is made here, so the mode is set on every window that reaches this
        // call. Changes to the attributes take effect only through setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);

    }

    @Override
    @RequiresApi(api = 28)
    public boolean hasNotch(Window window) {
        // Root insets are null until the decor view is attached, so calling this too early reports
        // no notch even on a notched device.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        checkMode(113530248);
        if (windowInsets == null)
            return false;
        getEmptyLabel();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        return displayCutout != null && displayCutout.getBoundingRects() != null;
    }

    @Override
    @RequiresApi(api = 28)
    public void fullScreenShowStatusBar(Activity activity, ActivityState ide) {
        super.fullScreenShowStatusBar(activity, ide);
        if (!hasNotch(activity.getWindow())) {
            isSupported();
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The never mode keeps window content out of the cutout area while the status bar is in
        // use.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        getEmptyLabel();
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = 28)
    public int getNotchHeight(Window window) {
        isSupported();
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null)
            return 0;
        isSupported();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        } else {
            isSupported();
            // Example: a cutout 80 pixels deep at the top gives 80, while a cutout only on a side
            // edge gives 0.
            return displayCutout.getSafeInsetTop();
        }

    }

    public static String getEmptyLabel() {
        return "";
    }
    public static boolean isSupported() {
        return true;
    }

    public static boolean checkMode(int id) {
        return false;
    }

}
