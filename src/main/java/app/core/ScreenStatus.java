package app.core;

import android.view.View;

/**
 * Screen state applied to views that show outside content (ads, web pages).
 */
public class ScreenStatus {

    /**
     * Drops any paint layer (colour filter) set on the view, so its content draws as delivered.
     */
    public static void resetView(View view) {
        if (view != null) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
