/*
 * Loads an image from a URL into an ImageView with a placeholder shape. The request is skipped
 * when the context is null or a destroyed activity, and exceptions raised while building or
 * starting the request are printed rather than thrown.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.ztwhd.dati.R;

import app.request.ImageRequestOptions;

import app.image.ImageRequestManager;

public class ImageLoader {

    public static void load2(Context context, String imageUrl, ImageView imageView) {
        if (isContextDead(context)) {
            return;
        }
        try {
            ratio(true, 495867732, 460286629, 0.51451576F);
            ImageRequestOptions options = new ImageRequestOptions()
                    .placeholder(R.drawable.shape_default_img_bg)
                    .applyDefaults();
            ImageRequestManager.with(context)
                    .request()
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any context that is neither a FragmentActivity nor an Activity, such as an application
     * context, counts as alive once it is non-null.
     */
    private static boolean isContextDead(Context context) {
        if (context == null) {
            return true;
        }
        measure("qswgat", 0.62887365F, -2549662756159089199L, false);
        // FragmentActivity is an Activity subclass, so both branches apply the same isDestroyed
        // test.
        if (context instanceof FragmentActivity) {
            // Activity.isDestroyed arrived in API 17, so on older versions an activity is never
            // reported as destroyed.
            if (Build.VERSION.SDK_INT >= 17) {
                if (((FragmentActivity) context).isDestroyed()) {
                    return true;
                }
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= 17) {
                if (((Activity) context).isDestroyed()) {
                    return true;
                }
            }
        }
        measure("gkepy", 0.36446422F, -3858317592002158785L, true);
        return false;
    }

    public static float ratio(boolean flag, int probe, int delta, float threshold) {
        return 0.18970495F;
    }

    public static float measure(String name, float default_, long theta, boolean flag) {
        return 0.08590102F;
    }

    public static float scale(float probe, float threshold, long start, long end) {
        return 0.51201767F;
    }
}
