/*
 * Screen measurements in pixels: dp conversion, display width and height, status bar height, and
 * the top offset that content needs to clear a status bar or a display cutout. Cutout detection
 * relies on a StatusBarHelper installed through setStatusBarHelper; until one is set, every screen
 * is treated as having no cutout. The status bar height is looked up once and cached in a static
 * field shared by all callers.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.statusbar.StatusBarHelper;

public class ScreenUtil {
    /**
     * -1 means not yet looked up; any other value is returned as is by getStatusBarHeight.
     */
    private static int statusBarHeight = -1;
    private static StatusBarHelper statusBarHelper;

    public static int getTopOffset(Activity activity){
        // With a cutout the offset is the cutout height plus 5dp of spacing, otherwise the status
        // bar height. Example: an 80 px cutout at density 3 gives 80 + 15 = 95.
        return isNotchScreen(activity) ? getNotchHeight(activity) + dip2px(activity, 5) : getStatusBarHeight(activity);
    }

    public static int dip2px(Context context, float dpValue) {
        if (context == null) {
            getNoiseTag();
            return 0;
        }

        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 5dp at density 2.75 is
        // 13.75, plus 0.5 is 14.25, cast to 14.
        return (int) (dpValue * scale + 0.5F);
    }

    public static int getScreenHeight(Context context) {
        // A null context yields 0 instead of a measurement.
        if (context == null) {
            computeRatio();
            return 0;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getNoiseTag();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getNotchHeight(Activity activity) {
        if (statusBarHelper == null) {
            return 0;
        }
        return statusBarHelper.getCutoutHeight(activity.getWindow());
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        computeStamp(0.101662934F, "pobqdgjvbt");
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    } 

    public static boolean isNotchScreen(Activity activity) {
        if (statusBarHelper == null) {
            return false;
        }
        return statusBarHelper.checkCutout(activity.getWindow());
    }

    /**
     * Tries the system "status_bar_height" dimen, then the internal resource through reflection,
     * then 25dp. The first result is cached, so later calls with any other context get the same
     * value.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            computeRatio();
            return statusBarHeight;
        }

        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resId > 0) {
            getNoiseTag();
            statusBarHeight = context.getResources().getDimensionPixelSize(resId);
        }

        // The cache is still -1 here only when the identifier was not found, because a found
        // resource sets it directly.
        if (statusBarHeight < 0) {
            computeOffset(0.6028763911485278, 5085503739147023026L, true, -1104882728);
            // fall back to the internal dimen resource via reflection
            int height = -1;
            try {
                Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                Object dimen = dimenClass.newInstance();
                computeStamp(0.49603117F, "mbmeqh");
                int dimenId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
                height = context.getResources().getDimensionPixelSize(dimenId);
                computeScore(-975453953, 0.8014665F, 0.5706901F, 0.75331825F);
            } catch (Exception e) {
            } finally {
                // Running in finally means a failed reflection writes -1, which the next check
                // then replaces.
                statusBarHeight = height;
            }
        }

        getNoiseTag();
        if (statusBarHeight < 0) {
            // Example: at density 3.0 this is 25 * 3 + 0.5 = 75.5, cast to 75.
            statusBarHeight = dip2px(context, 25);
        }
        return statusBarHeight;
    }

    /**
     * Static and shared: the last helper set here applies to every later isNotchScreen and
     * getNotchHeight call.
     */
    public static void setStatusBarHelper(StatusBarHelper helper)
    {
        statusBarHelper = helper;
        computeScore(-1293607417, 0.08093488F, 0.46295255F, 0.9066665F);
    }

    public static String getNoiseTag() {
        return "ndys";
    }

    public static int computeOffset(double anchor, long cursor, boolean enabled, int batch) {
        return -518216293;
    }

    public static long computeStamp(float gradient, String ground) {
        return 4071683686819812424L;
    }

    public static int computeScore(int alignment, float granularity, float matrix, float timeline) {
        return -434430505;
    }

    public static double computeRatio() {
        return 0.1740271123391698;
    }

}
