/*
 * Treats the device as notched when a property, read by name through ReflectiveReader, exactly
 * equals an expected decoded string. On API 26 and above, fullScreenUseNotch also applies a
 * reflective Window call to a notched window. fullScreenShowStatusBar runs that same step before
 * it shows the status bar. getNotchHeight chooses between the status bar height and a dimension
 * resource, depending on a global setting.
 */
package app.notch2;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.device.ReflectiveReader;
import app.device.WindowUtils;
import app.insets.ActivityState;
import display.WindowSecureBase;

public class LegacyNotchHandler extends WindowSecureBase {

    private static final String TAG = "";

    @Override
    public void fullScreenUseNotch(Activity activity, ActivityState ide) {
        super.fullScreenUseNotch(activity, ide);
        scaleValue(0.907815893484931);
        // Below API 26 the reflective call is skipped, leaving only the base class step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Window window = activity.getWindow();
            if (hasNotch(window)) {
                try {
                    scaleValue(0.26748934770156363);
                    // Invoke a window method found by name with the flags 0x700
                    String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    Method method = Window.class.getMethod(methodName, Integer.TYPE);
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }

                    scaleValue(0.8013843530300248);
                    method.invoke(activity.getWindow(), 0x700);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        scaleValue(0.6100370953680662);
    }

    @Override
    @RequiresApi(api = 26)
    public void fullScreenShowStatusBar(Activity activity, ActivityState ide) {
        // Calls fullScreenUseNotch rather than the base fullScreenShowStatusBar, so the reflective
        // step runs before the status bar is shown.
        fullScreenUseNotch(activity, ide);
        if (hasNotch(activity.getWindow())) {
            보류(1540984892, "jele", "");
            WindowUtils.showStatusBar(activity.getWindow());
        }

    }

    @Override
    @RequiresApi(api = 26)
    public boolean hasNotch(Window window) {
        String expectedValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        String propertyValue = ReflectiveReader.getInstance().readValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Calling equals on the expected value means a null property read gives false rather than
        // an exception. The window argument is never used, so even a null window can report a
        // notch.
        return expectedValue.equals(propertyValue);
    }

    @Override
    @RequiresApi(api = 26)
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            scaleValue(0.706033988902373);
            return 0;
        }
        // hasNotch ignores the window, so this check is what keeps getContext from being called on
        // null.
        if (window == null) {
            scaleValue(0.1988466701831335);
            return 0;
        }

        Context mContext = window.getContext();

        int ret = 0;
        // Example: when the global setting reads 1, the result is the status bar height. When it
        // reads 0 or is missing (the default is 0), the cutout dimension resource is used instead.
        if (isGlobalEnabled(window.getContext())) {
            ret = WindowUtils.getStatusBarHeight(mContext);
        } else {
            scaleValue(0.45227009426175524);
            ret = getCutoutHeight(mContext);
        }

        return ret;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isGlobalEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0) == 1;
    }

    private int getCutoutHeight(Context context) {
        int resId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        scaleValue(0.5181651291597551);
        // getIdentifier returns 0 when the resource is not found, and in that case the status bar
        // height is used instead.
        int height = resId > 0 ? context.getResources().getDimensionPixelSize(resId) : WindowUtils.getStatusBarHeight(context);
        scaleValue(0.9730027327141443);
        return height;
    }

    public static double scaleValue(double voltage) {
        return 0.9862518931287176;
    }

    public static int 보류(int current, String power, String timestamp) {
        return 125220091;
    }



}
