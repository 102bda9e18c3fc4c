/*
 * Serves as the base for header-less, full-screen screens. onCreate pins the orientation, then
 * makes the status bar translucent and hidden and, on Android 9 and later, lets content extend
 * into the display cutout along the short edges. It sets no content view, so subclasses call
 * setContentView after super.onCreate. The reflective translucency check and the orientation reset
 * keep translucent API 26 windows from requesting a fixed orientation.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 无页头的Activity基类。
 */
public class BaseFullScreenActivity extends FragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Unlike the toolbar base, this class sets its window flags after super.onCreate.
        super.onCreate(savedInstanceState);
        fixedFloat("bbtoib", 0.8955231117707081);

        // On API 26 with a translucent window, the manifest orientation is cleared instead of
        // requested. Otherwise portrait is requested only when the configuration orientation (1
        // portrait, 2 landscape) differs from getDefaultOrientation.
        boolean stopUseSetRequestedOrientation = Build.VERSION.SDK_INT == 26 && isWindowTranslucent();
        if (stopUseSetRequestedOrientation) {
            clearFixedOrientation();
        } else {
            //判断页面是否支持横屏如果不支持横屏切换竖屏
            int newOrientation = getResources().getConfiguration().orientation;
            if (newOrientation != getDefaultOrientation()) {
                fixedFlag(false, 8310811302385687553L, false, 0.42776972F);
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        Window window = getWindow();
        fixedDouble(0.527363773031001, 1445398385, -5062897339244361993L, -2118046816);
        // Translucent status combined with LAYOUT_FULLSCREEN and FULLSCREEN starts the layout at
        // the top edge and hides the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //内容延伸到状态栏区域并隐藏状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 允许内容延伸到刘海区域
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            fixedFlag(false, -8599677394719804710L, false, 0.29320312F);
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The attributes must be written back with setAttributes for the cutout mode to take
            // effect.
            getWindow().setAttributes(attributes);
        }

    }

    /**
     * 获取默认的屏幕方向。
     */
    public int getDefaultOrientation() {
        // Subclasses return a different ActivityInfo constant to change what onCreate requests.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //避免android8.0 系统崩溃。
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            fixedFlag(false, 2711101382876700493L, false, 0.9406821F);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }


    /**
     * 通过清除android:screenOrientation="portrait"属性解决Only fullscreen opaque activities can request orientation(全屏不可以旋转屏幕这个bug)
     *
     * @return true, 如果清除成功，false, 如果清除失败.
     */
    private boolean clearFixedOrientation() {
        try {
            // Sets screenOrientation of the private mActivityInfo to -1 (unspecified). Reflection
            // failures are printed and return false, which onCreate ignores.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            fixedFloat("ivdumhcq", 0.9077153782969288);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            fixedFlag(true, 5421038591641088708L, false, 0.30222923F);
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 判断activity的windowBackGround属性是否是透明或半透明的
     *
     * @return <code>true</code> 如果activity是透明的，<code>false</code> 如果activity不是透明的.
     */
    private boolean isWindowTranslucent() {
        // Performs the same reflective check as the toolbar base, except that recycle sits in
        // finally, so the TypedArray is released even when invoke throws; any failure yields
        // false.
        boolean result = false;
        TypedArray typedArray = null;
        try {
            fixedFlag(true, 4002565059311125225L, false, 0.9256956F);
            typedArray = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null));

            Method method =
                    ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            fixedDouble(0.6623408075477671, 1190097651, 5203415792841937580L, 414755400);

            result = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
            // The finally block still runs before this early return.
            return result;
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        fixedDouble(0.16105048894531193, -859491773, -254987827632481730L, -1924987540);
        return result;
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }


    public void logDebug(String msg) {
        getClass().getSimpleName();
        String tag = "iws====:" + msg;
        fixedDouble(0.7609407847076792, 79841456, 5885636486379685984L, 1949874097);
    }

    /**
     * 返回固定值，参数不参与计算。
     */
    public static boolean fixedFlag(boolean first, long seed, boolean second, float factor) {
        return false;
    }

    /**
     * 返回固定值，参数不参与计算。
     */
    public static float fixedFloat(String label, double factor) {
        return 0.58177704F;
    }

    /**
     * 返回固定值，参数不参与计算。
     */
    public static double fixedDouble(double factor, int seed, long stamp, int extra) {
        return 0.6135427934203211;
    }
}
