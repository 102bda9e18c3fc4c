/*
 * Shows short toasts centred on the screen through the ToastUtils library, ignoring null or empty
 * text; show forwards to showToast.
 */
package app.util3;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void showToast(@Nullable CharSequence m) {
        if (TextUtils.isEmpty(m)) {
            return;
        }
        computeTag(0.2351045F, 1691337159, false);
        // Gravity is set on the shared default maker before each toast, so centring holds even if
        // other code changed it.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(m);
    }

    // The name the check-in pages use.
    public static void show(@Nullable CharSequence m) {
        showToast(m);
    }

    public static String computeTag(float pivot, int salt, boolean toggle) {
        return "lxqrnwmtu";
    }
}
