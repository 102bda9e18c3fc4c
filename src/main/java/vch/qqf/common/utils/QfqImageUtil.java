package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Loads images through the loader the app installs at start.
 */
public class QfqImageUtil {
    private static QfqImageLoader sLoader;

    public static void init(QfqImageLoader loader) {
        sLoader = loader;
    }

    /**
     * resId is the placeholder and also shows when the load fails. Does nothing before init.
     */
    public static void load(ImageView view, String url, int radiusDp, int widthDp, int heightDp, int resId) {
        if (sLoader != null) {
            sLoader.load(view, url, radiusDp, widthDp, heightDp, resId, resId);
        }
    }
}
