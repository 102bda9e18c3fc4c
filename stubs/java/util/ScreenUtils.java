// Stand-in for the vivo ad SDK's density helper (not served by any registry), as its feedback dialog calls it.
package util;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** dp to px, cut to whole pixels. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dpToPxOffset(Context context, float dp) {
        return utils.ScreenUtils.dpToPx(context, dp);
    }
}
