/*
 * Loads images into ImageView widgets through ImageRequestManager. Each loader except clearImage
 * first calls isActivityDead and returns without doing anything when the context is null or a
 * destroyed Activity. It then builds ImageRequestOptions and chains a request from
 * ImageRequestManager.with(context). Exceptions raised while building or starting a request are
 * caught and printed, so callers get no failure signal. loadResourceImage is the one loader
 * without that catch.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.request.ImageRequestOptions;

import app.image.ImageRequestManager;

import app.image.ImageScaleType;

/**
 * 统一的图片加载工具类
 * 封装图片加载逻辑
 */
public class ImageLoadUtil {

    /**
     * 加载圆角图片
     */
    public static void loadRoundedImage(Context context, int placeholderResId, int[] cornerRadii, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }

        try {
            // cornerRadii needs at least two entries because its first two values go to setSize. A
            // shorter array throws inside the try, where the error is only printed.
            ImageRequestOptions options = new ImageRequestOptions()
                .setScaleType(ImageScaleType.ROUNDED)
                .setSize(cornerRadii[0], cornerRadii[1]);

            ImageRequestManager.with(context).roundedCorners().apply(options).placeholder(placeholderResId).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除图片资源
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            // No liveness check here, so a clear is attempted for any context; any exception is
            // caught and printed.
            ImageRequestManager.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载普通图片
     */
    public static void loadPlainImage(Context context, String imageUrl, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }

        try {
            // Default options with nothing set, unlike the other loaders.
            ImageRequestOptions options = new ImageRequestOptions();

            ImageRequestManager.with(context).load(imageUrl).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载带占位图的普通图片
     */
    public static void loadPlaceholderImage(Context context, String imageUrl, int placeholderResId, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }

        try {
            // The same resource is passed as both placeholder and error image.
            ImageRequestOptions options = new ImageRequestOptions()
                .disableAnimation()
                .skipCache()
                .setPlaceholder(placeholderResId)
                .setError(placeholderResId);

            ImageRequestManager.with(context).asBitmap().load(imageUrl).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载居中裁剪图片
     */
    public static void loadCenterCropImage(Context context, String imageUrl, ImageView imageView) {
        if (isActivityDead(context)) {
            return;
        }

        try {
            ImageRequestOptions options = new ImageRequestOptions();
            options.setCenterCrop(true).setScaleType(ImageScaleType.CENTER_CROP);

            ImageRequestManager.with(context).load(imageUrl).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查Activity是否已销毁
     */
    private static boolean isActivityDead(Context context) {
        // A null context counts as dead, so every guarded loader returns early.
        if (context == null) {
            return true;
        }

        // FragmentActivity is an Activity, so both branches apply the same check and only the cast
        // differs.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            // Activity.isDestroyed exists from API 17 (JELLY_BEAN_MR1); older devices skip it and
            // reach the final false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed();
            }
        } else if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed();
            }
        }

        // Contexts that are not activities, such as an application context, are treated as alive.
        return false;
    }

    /**
     * 加载资源图片
     */
    public static void loadResourceImage(Context context, ImageView imageView, int resId) {
        if (isActivityDead(context)) {
            return;
        }

        // No try/catch here, so an exception from the request reaches the caller.
        ImageRequestManager.with(context).placeholder(resId).into(imageView);
    }

    public static double defaultRatio(int value, boolean flag, double ratio) {
        return 0.7514005630302544;
    }

    public static long defaultSeed() {
        return -1499386516840666068L;
    }
}
