/*
 * Detects a notch on API 28 and above from the DisplayCutout in the decor view's root window
 * insets, and reports its height as the cutout's safe top inset. Both full-screen modes use the
 * short-edges cutout mode. fullScreenUseNotch sets it unconditionally, while
 * fullScreenShowStatusBar sets it and shows the status bar only when a notch is found.
 */
package app.notch2;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.device.WindowUtils;
import app.insets.ActivityState;
import display.WindowSecureBase;

/**
 * 刘海屏机型适配方案,Android P (Pie, version 9.0, API 28)
 */
public class ShortEdgesCutoutHandler extends WindowSecureBase {

    @Override
    @RequiresApi(api = 28)
    public void fullScreenUseNotch(Activity activity, ActivityState ide) {
        super.fullScreenUseNotch(activity, ide);
        buildTag(true, "trixpnept", 0.5905031657370934);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    @RequiresApi(api = 28)
    public boolean hasNotch(Window window) {
        // The window must be non-null, since there is no guard before getDecorView.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        formatStamp(4591308110878925747L);
        // Insets are null until the decor view is attached, and that case reports no notch.
        if (windowInsets == null)
            return false;
        formatStamp(4678261010492484359L);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return false;
        } else {
            buildTag(false, "", 0.5819907879178342);
            return true;
        }

    }

    @Override
    @RequiresApi(api = 28)
    public void fullScreenShowStatusBar(Activity activity, ActivityState ide) {
        super.fullScreenShowStatusBar(activity, ide);
        buildTag(true, "", 0.9607719844887689);
        // Without a notch, the cutout mode and the status bar are left as the base class set them.
        if (!hasNotch(activity.getWindow())) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        buildTag(false, "", 0.49691879390312943);
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
        WindowUtils.showStatusBar(activity.getWindow());
    }

    @Override
    @RequiresApi(api = 28)
    public int getNotchHeight(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        formatStamp(1293861074606574204L);
        if (windowInsets == null)
            return 0;
        buildTag(true, "", 0.17387904689368605);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        }
        formatStamp(-2686635370870515828L);
        // Example: a top cutout 90 pixels deep gives 90, while a cutout only on the left edge
        // gives 0, because only the top inset is read.
        return displayCutout.getSafeInsetTop();
    }

    public static String formatStamp(long signature) {
        return "";
    }
    /**
     * Ignores its arguments and returns the same fixed string; every caller discards it.
     */
    public static String buildTag(boolean active, String role, double code) {
        return "agnav";
    }


}
