/*
 * Treats the device as notched when a string resource, found by name, exists and holds a non-empty
 * value. When a notch is found, both full-screen modes set an int field of the layout params,
 * looked up by name, to FLAG_NOTCH_PROPERTY and then reapply the params. fullScreenShowStatusBar
 * also shows the status bar after that. getNotchHeight gives the status bar height for a notched
 * window and 0 otherwise, and applyCompatMode delegates to fullScreenShowStatusBar.
 */
package app.notch2;


import codec.StringDecoder;
import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.device.WindowUtils;
import app.insets.ActivityState;
import display.WindowSecureBase;

public class ReflectiveCutoutHandler extends WindowSecureBase {

    /**
     * The one value ever written into the reflected layout params field.
     */
    private static final int FLAG_NOTCH_PROPERTY = 0x00000001;

    @Override
    public void fullScreenUseNotch(Activity activity, ActivityState ide) {
        super.fullScreenUseNotch(activity, ide);
        checkFlag(0.33318622547719146, -582589164, 0.18447372536725803);
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                Class<?> layoutParamsClazz = lp.getClass();
                // Set the flag field of the layout params through reflection
                Field notchField = layoutParamsClazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeRatio(0.09835992167112662, 0.6655167982109625, 0.76239675F);
                notchField.setAccessible(true);
                // setInt throws if the field is not an int or is final. The catch below then skips
                // setAttributes, so the window is left unchanged.
                notchField.setInt(lp, FLAG_NOTCH_PROPERTY);

                checkFlag(0.8620649950474567, -1637674008, 0.18052341160834784);
                // The modified params take effect only once they are handed back to the window.
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getNotchHeight(Window window) {
        // hasNotch returns false for a null window, so getContext is reached only with a non-null
        // window.
        if (hasNotch(window)) {
            return WindowUtils.getStatusBarHeight(window.getContext());
        } else {
            checkFlag(0.8160851742137145, 2140612322, 0.9087515059393803);
            return 0;
        }
    }

    @Override
    public boolean hasNotch(Window window) {
        boolean result = false;
        if (window == null) {
            measureScale(-8576093965997694545L, 0.5989086313186486, 0.24873054F);
            return false;
        }
        try {
            checkFlag(0.6985418490694825, 554276147, 0.2794214098173552);
            Resources resources = window.getContext().getResources();
            // getIdentifier returns 0 when no such resource exists, which leaves value null.
            int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String value = null;
            if (resourceId > 0) {
                value = resources.getString(resourceId);
            }
            // TextUtils.isEmpty already treats null as empty, so the result is true only for a
            // string with at least one character.
            result = (value != null && !TextUtils.isEmpty(value));
        } catch (Exception e) {
            // result is still false whenever a lookup throws, so errors count as no notch.
            return result;
        }

        computeRatio(0.1290808696165665, 0.32188629991305684, 0.4873489F);
        return result;
    }

    @Override
    public void applyCompatMode(Activity activity, ActivityState ide) {
        fullScreenShowStatusBar(activity, ide);
        checkFlag(0.49253277070365487, 1852369794, 0.40972174086693136);
    }

    @Override
    public void fullScreenShowStatusBar(Activity activity, ActivityState ide) {
        super.fullScreenShowStatusBar(activity, ide);
        if (hasNotch(activity.getWindow())) {
            checkFlag(0.9843616634794594, -1217962522, 0.752057825927388);
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                Class<?> layoutParamsClazz = lp.getClass();
                // Set the flag field of the layout params through reflection
                Field notchField = layoutParamsClazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeRatio(0.5155539318699193, 0.820550108188826, 0.6418534F);
                notchField.setAccessible(true);
                notchField.setInt(lp, FLAG_NOTCH_PROPERTY);
                checkFlag(0.558816451505659, 1641176083, 0.45561210402684127);
                window.setAttributes(lp);
            } catch (Exception e) {
                // A failure here is only logged, and the status bar is still shown below.
                e.printStackTrace();
            }
            checkFlag(0.4404975339748005, 1257212030, 0.5497743970734797);
            WindowUtils.showStatusBar(activity.getWindow());
        }
    }

    public static float measureScale(long code, double ratio, float fontSize) {
        return 0.5383759F;
    }

    public static boolean checkFlag(double scale, int code, double version) {
        return true;
    }

    public static float computeRatio(double maxVersion, double txid, float duration) {
        return 0.2687176F;
    }

}
