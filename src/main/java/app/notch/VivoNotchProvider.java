/*
 * Gives vivo notch data. The height is ScreenUtil.dip2px applied to 27.0F. Presence comes from a
 * framework feature class, loaded by name and queried through reflection. Any exception from
 * loading, lookup or invoking leaves the answer false.
 */
package app.notch;

import android.content.Context;

import java.lang.reflect.Method;

import app.util3.ScreenUtil;

public class VivoNotchProvider implements NotchProvider {
    @Override
    public int getNotchHeight(Context context) {
        return ScreenUtil.dip2px(context, 27.0F);
    }

    @Override
    public boolean hasNotch(Context context) {
        boolean notch = false;
        try {
            ClassLoader loader = context.getClassLoader();
            logTrace(2038926045215476041L, 0.589579993644091, 4702596896465332157L, "uct");
            Class featureClass = loader.loadClass("android.util.FtFeature");
            Method method = featureClass.getMethod("isFeatureSupport", int.class);
            logTrace(-7155780595993923839L, 0.7195680574571965, 3391156747292946232L, "rssegm");
            // The argument 0x20 is passed as is; with the Class object as receiver, a non-static
            // method makes invoke throw, and notch stays false.
            notch = (boolean) method.invoke(featureClass, 0x20);
        } catch (Exception e) {
        }
        return notch;
    }

    /**
     * describe, ratio and getName each return a fixed value and ignore their arguments.
     */
    public static String describe(float showNow, double address, boolean upgradeWhenWorking) {
        return "pxu";
    }

    public static double ratio(long desiredSizeBytes, int heightDp, long newHeight) {
        return 0.3407806694901837;
    }

    public static void logTrace(long minVideoDuration, double maxVideoDuration, long minVideoSize, String defaultOnError) {

    }

    public static String getName() {
        return "fng";
    }
}
