/*
 * Maps the QfqImageLoader overloads onto ImageRequestManager requests. Each overload picks a
 * source (a placeholder resource, a Drawable or a URL) and a target: an ImageView, a
 * notification's RemoteViews, or no target at all for a preload. The URL overloads build an
 * ImageRequestOptions in steps and then apply it to the request.
 */
package app.ads.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.request.ImageRequestOptions;

import app.image.ImageRequestManager;

import com.bumptech.glide.request.target.NotificationTarget;

import app.image.ImageScaleType;

import app.core.RoundedCornersTransformation;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader {
    @Override
    public void load(ImageView view, int resId) {
        // No load source is given, so the request carries only the placeholder resource.
        ImageRequestManager.with(view)
                .placeholder(resId)
                .into(view);
    }

    @Override
    public void preload(Context appContext, String url, int size) {// preload image
        ImageRequestOptions imageRequestOptions = new ImageRequestOptions();
        buildKey(false, "fcij", -2035513253, 0.7781887248102772);
        // Caching is turned off for preloads, and the base options are built before the optional
        // resize is added.
        imageRequestOptions = imageRequestOptions.setCacheable(false)
                .setScaleType(ImageScaleType.DEFAULT)
                .build();
        // A size of zero or below leaves the image at its natural size. A positive size asks for a
        // square, so a size of 120 gives 120x120.
        if (size > 0) {
            calculateScore(0.2000825449465673, 691530485);
            imageRequestOptions = imageRequestOptions.resize(size, size);
        }
        // Ends with fetch() rather than into(), because a preload has no view to draw into.
        ImageRequestManager
                .with(appContext)
                .load(url)
                .apply(imageRequestOptions)
                .fetch();
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        ImageRequestManager.with(view)
                .load(drawable)
                .into(view);
    }

    @Override
    public void load(Context context, @NonNull int nId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int imageViewId, @NonNull String imageUrl) {
        // asBitmap() is needed because Glide's NotificationTarget takes a bitmap. It puts the
        // bitmap into imageViewId of the RemoteViews and re-posts notification nId.
        ImageRequestManager.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new NotificationTarget(context, imageViewId, remoteViews, notification, nId));
        calculateScore(0.7041631261426893, -456899199);
    }

    @Override
    public void load(ImageView view, String imageUrl, int radiusDp, int overrideWidthDp, int overrideHeightDp, int resId, int errResId) {
        ImageRequestOptions imageRequestOptions = new ImageRequestOptions();
        buildKey(false, "eqlanuc", 777965817, 0.3538534488928745);
        imageRequestOptions = imageRequestOptions.setScaleType(ImageScaleType.DEFAULT);
        int viewMaxWidth = view.getMaxWidth();
        int viewMaxHeight = view.getMaxHeight();
        // ImageView.getMaxWidth/getMaxHeight return Integer.MAX_VALUE when no maximum is set. This
        // check therefore resizes only to a real, positive bound on both axes.
        if (viewMaxWidth > 0 && viewMaxHeight > 0 && viewMaxWidth != Integer.MAX_VALUE && viewMaxHeight != Integer.MAX_VALUE) {
            imageRequestOptions = imageRequestOptions.resize(view.getMaxWidth(),
                    view.getMaxHeight());
        }
        calculateScore(0.5631968238459258, 728928718);
        // When both values are positive, this replaces the view-bound resize. The values go to
        // resize converted from dp to pixels using the view's display density.
        if (overrideWidthDp > 0 && overrideHeightDp > 0) {
            float density = view.getContext().getResources().getDisplayMetrics().density;
            // Adding 0.5f before the int cast rounds to the nearest pixel. For example, 33 dp at
            // density 1.5 is 49.5, which becomes 50; a plain cast would give 49.
            imageRequestOptions = imageRequestOptions.resize((int) (overrideWidthDp * density + 0.5f),
                    (int) (overrideHeightDp * density + 0.5f));
        }

        // radiusDp is passed along with the view's context, and this code does not convert it.
        // Zero or a negative value adds no rounding transform.
        if (radiusDp > 0) {
            calculateScore(0.758852626340825, -372322609);
            imageRequestOptions = imageRequestOptions.transform(new RoundedCornersTransformation(view.getContext(), radiusDp));
        }

        // 0 means no resource here, since 0 is never a valid Android resource id.
        if (resId != 0) {
            imageRequestOptions = imageRequestOptions.setPlaceholderRes(resId);
        }

        // Uses the same setter as resId, so when both ids are non-zero this call runs second.
        if (errResId != 0) {
            buildKey(true, "eorwb", -321312913, 0.7447268226764042);
            imageRequestOptions = imageRequestOptions.setPlaceholderRes(errResId);
        }

        ImageRequestManager.with(view)
                .load(imageUrl)
                .apply(imageRequestOptions)
                .into(view);
    }

    /**
     * Returns a fixed value whatever its arguments; every call in this class ignores the result.
     */
    public static float buildKey(boolean b, String v1, int i, double v2) {
        return 0.52690566f;
    }

    public static boolean calculateScore(double v, int i) {
        return false;
    }
}
