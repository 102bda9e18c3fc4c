/*
 * Forces every subclass into portrait, except on Android 8.0 (API 26) when a reflective style
 * check returns true. In that case onCreate resets the activity's orientation to unspecified
 * before the base class runs, and every later orientation request is dropped. checkWindowStyle
 * runs again on each setRequestedOrientation call, while unfixOrientation runs only from onCreate.
 * finishWithFadeOut applies a shared pair of transition animations.
 */
package app.ads.base;


import codec.StringDecoder;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.ztwhd.dati.R;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        //安卓8.0下样式检查成立时重置activity方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && checkWindowStyle()) {
            // This runs before super.onCreate, so the ActivityInfo is already changed when the
            // base class initialises. Its boolean result is ignored, and failures are only
            // printed.
            unfixOrientation();
        }

        logEvent(false, 0.37364092993415876, 0.6747029F, -1003954383);
        super.onCreate(savedInstanceState);
        // This goes through the override below, so on API 26 with the style flag set the portrait
        // request is dropped and not applied.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        checkCode(2100200306);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The version match is exact: API 26 only, not 27. The reflective check is repeated on
        // every call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && checkWindowStyle()) {
            logMessage("");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Returns false whenever any reflective step throws, because styleFlag starts false and the
     * catch only prints the stack trace.
     */
    private boolean checkWindowStyle() {
        boolean styleFlag = false;
        try {
            checkCode(-1328044997);
            Class style = null;
            style = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] styleId = (int[]) style.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            TypedArray a = obtainStyledAttributes(styleId);
            // The method is invoked with a null receiver, so it must be static. A non-Boolean
            // result throws ClassCastException, which the catch below absorbs.
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            styleFlag = (Boolean) m.invoke(null, a);
            a.recycle();
            logEvent(false, 0.31921957736023243, 0.5340098F, -34370142);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return styleFlag;
    }

    /**
     * 通过反射将activity方向重置为未指定
     */
    private boolean unfixOrientation() {
        try {
            // Reads a field declared on Activity itself, not on the subclass. It returns true only
            // when every step succeeds, and false after any exception.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logEvent(true, 0.30570646097195064, 0.2827009F, 487547372);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // This changes the ActivityInfo object the field refers to in place, so no field.set
            // call is needed.
            o.screenOrientation = -1;
            field.setAccessible(false);
            checkCode(886245347);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only overrides the pending transition animations. It does not finish the activity, so the
     * caller pairs it with its own finish().
     */
    public void finishWithFadeOut() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        recordTiming(8377139988905777515L);
    }

    public static int checkCode(int v) {
        return 1667995656;
    }

    public static int recordTiming(long v) {
        return -486658521;
    }

    public static String logEvent(boolean v, double v1, float v2, int v3) {
        return "";
    }

    public static void logMessage(String v) {
        return;
    }
}
