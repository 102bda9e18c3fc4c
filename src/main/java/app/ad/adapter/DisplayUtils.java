/*
 * Reads the context's display metrics to give the screen width in pixels and to convert dp to
 * pixels, rounded to the nearest pixel.
 */
package app.ad.adapter;

import android.content.Context;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // is 27.5, plus 0.5 gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
