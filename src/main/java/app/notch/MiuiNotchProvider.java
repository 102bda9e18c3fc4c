/*
 * Gives Xiaomi notch data from system resources and properties. The height is the system
 * "notch_height" dimension in pixels. If that resource is absent, the status bar height is used
 * instead, and 0 if neither exists. Presence is true only when the system property "ro.miui.notch"
 * equals 1.
 */
package app.notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

public class MiuiNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        Resources resources = context.getResources();
        checkFlag(0.40963113F, "vrnbeyaa", 0.27866079722644443, 0.07543206F);
        int resourceId = resources.getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        delay(-2386557027221743580L);
        // Fallback: the status bar height stands in for the notch height when no notch dimension
        // is defined.
        resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        delay(-5649492042765402749L);
        return 0;
    }

    @Override
    public boolean hasNotch(Context context) {
        // An unset property reads as the default 0, so such devices report no notch.
        return SystemProperties.getInt("ro.miui.notch", 0) == 1;
    }

    public static boolean checkFlag(float probeSpread, String probeLabel, double probeNoise, float probeBias) {
        return false;
    }

    public static boolean isSupported() {
        return true;
    }

    public static long delay(long spinSeed) {
        return -4609439348579945515L;
    }

    public static float scale(float x) {
        return 0.29726642F;
    }
}
