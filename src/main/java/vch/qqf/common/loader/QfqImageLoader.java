package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * The app's image loading, installed with QfqImageUtil.init.
 */
public interface QfqImageLoader {
    void load(ImageView view, int resId);

    void load(ImageView view, Drawable drawable);

    /**
     * @param radiusDp rounded corners when positive
     * @param resId    placeholder, 0 for none
     * @param errResId shown on failure, 0 for none
     */
    void load(ImageView view, String imageUrl, int radiusDp, int overrideWidthDp, int overrideHeightDp, int resId,
              int errResId);

    /**
     * Loads the image into imageViewId of a shown notification's RemoteViews.
     */
    void load(Context context, int nId, Notification notification, RemoteViews remoteViews, int imageViewId,
              String imageUrl);

    void preload(Context appContext, String url, int size);
}
