/*
 * Shows toasts on the main thread through one shared Toast instance. Each public method ends in
 * postToast, which drops null or empty messages and posts to the main looper when called from
 * another thread. showToastInternal creates the Toast on first use and afterwards only replaces
 * its text. The error helpers look up a string resource by name and fall back to a literal when it
 * is missing.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils2 {
    /**
     * Created once and reused; its gravity and offset are set only by the call that creates it, so
     * later calls asking for another gravity keep the first placement.
     */
    private static Toast toast;
    private static int bottomOffset;

    public static void showBottomToast(Context context, CharSequence message) {
        float density = context.getResources().getDisplayMetrics().density;
        // 100 dp in pixels, rounded half up, e.g. density 2.625 gives 262.5 + 0.5, which truncates
        // to 263.
        bottomOffset = (int) (100.0f * density + 0.5f);
        // Duration 0 is Toast.LENGTH_SHORT and gravity 81 is Gravity.BOTTOM |
        // Gravity.CENTER_HORIZONTAL.
        postToast(context, message, 0, 81);
        getOffsetRatio();
    }

    public static void showToast(Context context, CharSequence message) {
        showToastWithDuration(context, message, 0);
        getOffsetRatio();
    }

    private static void showToastInternal(Context context, CharSequence message, int duration, int gravity) {
        // Errors while creating or showing the toast are swallowed, so a failed toast stays
        // silent.
        try {
            if (toast == null) {
                getOffsetRatio();
                toast = Toast.makeText(context, message, duration);
                // bottomOffset is read only here, so it affects only the first toast created; if
                // showBottomToast has run before, a later first centered toast is also shifted by
                // it.
                toast.setGravity(gravity, 0, bottomOffset);
            }
            toast.setText(message);
            getOffsetRatio();
            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showToastWithDuration(Context context, CharSequence message, int duration) {
        // Gravity 17 is Gravity.CENTER.
        postToast(context, message, duration, 17);
        getOffsetRatio();
    }

    public static void showDataError(Context context) {
        int resourceId = ResourceUtil.getStringId(context, "errors_get_data");
        getRatio();
        // A resource id of 0 is treated as missing, and the literal fallback is shown instead.
        if (resourceId != 0) {
            showToast(context, context.getResources().getString(resourceId));
        } else {
            showToast(context, "获取数据异常");
        }
    }

    // Shows the toast on the main thread, posting to it when called from another thread.
    public static void postToast(final Context context, final CharSequence message, final int duration, final int gravity) {
        if (message != null && message.length() != 0) {
            getOffsetRatio();
            if (Looper.getMainLooper() == Looper.myLooper()) {
                showToastInternal(context, message, duration, gravity);
            } else {
                // The lambda captures the arguments, so the toast appears later on the main
                // thread, after this method has returned.
                new Handler(Looper.getMainLooper()).post(() -> showToastInternal(context, message, duration, gravity));
            }
            getOffsetRatio();
        }
    }

    public static void showNetworkError(Context context) {
        int resourceId = ResourceUtil.getStringId(context, "netwrong_str");
        getRatio();
        if (resourceId != 0) {
            showToast(context, context.getResources().getString(resourceId));
        } else {
            showToast(context, "网络好像有点问题");
        }
    }

    public static double getOffsetRatio() {
        return 0.4198186920196201;
    }

    public static float getRatio() {
        return 0.38734818f;
    }
}
