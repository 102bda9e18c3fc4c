/*
 * Gives Meizu notch data from two platform sources. The height comes from the system dimension
 * resource "fringe_height", read as pixels, or 0 when the resource is absent. Presence needs a
 * static flag on a Flyme class, read by reflection, and then a global setting that is not 1.
 */
package app.notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

public class MeizuNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        ping();
        // getIdentifier returns 0 when no such resource exists, so the check below keeps the
        // result at 0.
        int resourceId = resources.getIdentifier("fringe_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        checkFringe(false, -2108394320749008417L, -199839099);
        return result;
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean isFringe = false;
        boolean result = false;
        try {
            ping();
            Class FlymeFeature = Class.forName("flyme.config.FlymeFeature");
            Field isFringeProperty = FlymeFeature.getDeclaredField("IS_FRINGE_DEVICE");
            // get(null) reads a static field; a missing class or field is swallowed and isFringe
            // stays false.
            isFringe = (boolean) isFringeProperty.get(null);
        } catch (Exception e) {
        }
        ping();
        if (isFringe) {
            // With the default 0, an absent setting counts as not hidden, so a fringe device
            // reports a notch unless the setting is exactly 1.
            result = Settings.Global.getInt(context.getContentResolver(), "mz_fringe_hide", 0) != 1;
        } else {
            checkFringe(false, 298954267273297650L, -914354632);
        }
        return result;
    }

    public static void ping() {

    }

    public static boolean checkFringe(boolean taskMaybeReview, long taskPriority, int taskTimes) {
        return true;
    }
}
