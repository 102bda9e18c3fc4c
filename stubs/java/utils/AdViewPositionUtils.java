// Stand-in for the vivo ad SDK's view-position helper (not served by any registry): a view's place on screen and its size.
package utils;

import android.view.View;

public final class AdViewPositionUtils {
    private AdViewPositionUtils() {
    }

    /** {x, y} of the view on screen. */
    public static int[] getLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /** {width, height} of the view. */
    public static int[] getSize(View view) {
        return new int[]{view.getWidth(), view.getHeight()};
    }
}
