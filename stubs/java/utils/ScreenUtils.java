// Stand-in for the vivo ad SDK's screen helper (not served by any registry), as its privacy dialog calls it.
package utils;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Configuration.ORIENTATION_PORTRAIT (1) or ORIENTATION_LANDSCAPE (2). */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
