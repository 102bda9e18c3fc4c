/*
 * Gives notch data for OPPO and realme devices. Presence comes from a package manager system
 * feature, and any Throwable from that query gives false. The height is a fixed value.
 */
package app.notch;

import android.content.Context;

public class OppoNotchProvider implements NotchProvider {
    @Override
    public boolean hasNotch(Context context) {
        boolean ret = false;
        try {
            ratio(-1433410784, false);
            ret = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Throwable throwable) {
        }
        return ret;
    }

    @Override
    public int getNotchHeight(Context context) {
        // Constant 80, returned without reading the context or checking hasNotch; NotchHelper uses
        // it as is.
        return 80;
    }

    public static void logSkip(double targetLon, int searchRadiusMeters) {

    }

    public static float ratio(int redMax, boolean rememberMyAutoLuminance) {
        return 0.7223296F;
    }

    public static int code(int expectedCode, long invalidParamsCode, double paramCorrectCode) {
        return 368147586;
    }
}
