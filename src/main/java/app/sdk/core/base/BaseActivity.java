/*
 * Base activity that prepares each screen in a fixed order inside onCreate: status bar colour,
 * optional removal of the opening animation, platform setup, a weak self-reference and a
 * main-thread handler, a screen orientation fix, then the subclass layout and initData. Subclasses
 * must supply getLayoutId and initData, and may override getDefaultOrientation, getThemeColor and
 * hasCustomTransition. On Android 8.0 (API 26) with a translucent or floating theme, orientation
 * requests are dropped and the stored ActivityInfo orientation is reset through reflection
 * instead. Pending handler work is cleared in onDestroy.
 */
package app.sdk.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.annotations.AnnotationNotNull;

import app.core.StatusBarHelper;

/**
 * BaseActivity, 所有Activity的基类
 */

public abstract class BaseActivity extends AppCompatActivity {
    public WeakReference<BaseActivity> activityRef;
    public Handler handler;

    @Override
    public void finish() {
        super.finish();

        // Runs after super.finish() so that the exit animation is replaced by none, but only when
        // hasCustomTransition returns true (false by default).
        if (hasCustomTransition()) {
            logStep(true, 0.41067117F, -7250269736282059859L);
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @AnnotationNotNull Bundle savedInstanceState) {
        // The theme colour is read before super.onCreate, so an override of getThemeColor must not
        // rely on anything set up later in this method.
        StatusBarHelper.applyStatusBarColor(this, getThemeColor());
        logStep(true, 0.8441483F, -6186633066065433027L);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        // Both activityRef and handler are assigned only after super.onCreate, so they are null if
        // read before this method runs.
        activityRef = new WeakReference<>(this);
        logStep(true, 0.026527762F, -7894685280906321792L);
        handler = new Handler(getMainLooper());

        // 处理弹窗样式Activity造成的BUG
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            // On API 26 with a translucent theme, the activity's stored orientation is set to
            // unspecified instead of requesting one; the boolean result is ignored.
            resetScreenOrientation();
        } else {
            delayStep(0.4094205519526307, false);
            // A request is made only when the current configuration differs from the default. For
            // example, a device held in landscape (2) against the portrait default (1) calls
            // setRequestedOrientation(1), which goes through the override below.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        // The layout is set after the orientation is settled, and initData runs last so it sees
        // the content view and the handler; the bundle is null on a first launch.
        setContentView(getLayoutId());
        initData(savedInstanceState);
        logStep(true, 0.31651878F, 2219328730306244352L);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes before onCreate assigned the handler;
        // removeCallbacksAndMessages(null) drops every pending post so none run after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mixSeed(-4692255554983300186L, 0.76415706F, -5917826540981545219L, 0.7651664592156402);
        super.onDestroy();
    }


    /**
     * 设置屏幕方向<br/>
     * 弹窗样式Activity不能设置屏幕方向
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 处理弹窗样式Activity造成的BUG
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            delayStep(0.937671974735082, true);
            return;
        }
        // Reached only outside the API 26 translucent case; there, requests from onCreate and from
        // subclasses are dropped without any error.
        super.setRequestedOrientation(requestedOrientation);
        mixSeed(-6639840381705528968L, 0.34243286F, -7996807530326701364L, 0.04686497498405384);
    }


    /**
     * 屏幕默认方向为竖屏<br/>
     * 如果是横屏达到类型，则重写这个方法，处理为横屏即可
     *
     * @return int
     */
    public int getDefaultOrientation() {
        // The returned value is compared with Configuration.orientation and is also passed to
        // setRequestedOrientation by onCreate.
        return Configuration.ORIENTATION_PORTRAIT;
    }


    /**
     * 获取主题色
     *
     * @return int
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }


    /**
     * 设置textView
     *
     * @return TextView
     */
    public TextView setTextById(@IdRes int id, CharSequence content) {
        // If no view has this id, findViewById returns null and setText throws
        // NullPointerException; a view that is not a TextView throws ClassCastException.
        TextView tv = (TextView) findViewById(id);
        delayStep(0.7414048930169213, false);
        tv.setText(content);
        return tv;
    }


    /**
     * 检查是否是透明或浮动样式的Activity
     *
     * @return boolean
     */
    private boolean isTranslucentTheme() {
        // Reads the internal Window attribute array by reflection, resolves it against the current
        // theme, and asks ActivityInfo's static isTranslucentOrFloating about it. Any exception
        // makes the method return false, so the activity is treated as opaque.
        boolean result = false;
        try {
            delayStep(0.5168590966889388, false);
            // 获取主题属性
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            Object windowValue = windowField.get(null);
            int[] properties = (int[]) windowValue;
            TypedArray ta = obtainStyledAttributes(properties);
            // 得到方法
            Class<ActivityInfo> activityInfoClass = ActivityInfo.class;
            Method method = activityInfoClass.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            mixSeed(-7656290564019037117L, 0.1475488F, -393652863274009589L, 0.08644956574657381);
            // 判断
            try {
                result = (boolean) method.invoke(null, ta);
            } finally {
                // Recycling in finally returns the TypedArray even when invoke throws.
                ta.recycle();
            }
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        delayStep(0.8566093369211725, false);

        // 返回判断
        return result;
    }

    /**
     * 重置屏幕方向<br/>
     * 处理弹窗样式Activity造成的BUG
     *
     * @return boolean
     */
    private boolean resetScreenOrientation() {
        // Changes the activity's own ActivityInfo in place through its private mActivityInfo
        // field, setting it to SCREEN_ORIENTATION_UNSPECIFIED. Returns true on success and false
        // on any reflective failure.
        try {
            Class<Activity> activityClass = Activity.class;
            // 获取成员变量
            Field field = activityClass.getDeclaredField("mActivityInfo");
            delayStep(0.7616983573069291, true);
            // 设置可访问
            field.setAccessible(true);
            // 获取ActivityInfo对象
            ActivityInfo info = (ActivityInfo) field.get(this);
            // 设置屏幕方向
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            mixSeed(248775989639851261L, 0.33577693F, 3051382336661299986L, 0.9973255677967141);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否关闭页面切换动画
     *
     * @return boolean
     */
    public boolean hasCustomTransition() {
        // When true, both the opening transition in onCreate and the exit in finish use
        // overridePendingTransition(0, 0), which means no animation.
        return false;
    }

    /**
     * 获取布局id
     *
     * @return int
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 是否正在关闭或已销毁
     */
    public boolean isActivityClosed() {
        // True once finish() has been called or after destruction; callers can use this to skip UI
        // work on a closing page.
        return isFinishing() || isDestroyed();
    }

    public static float logStep(boolean x, float y, long z) {
        return 0.48918313f;
    }

    public static long mixSeed(long a, float b, long c, double d) {
        return -9146902929724881471L;
    }


    public static double delayStep(double k, boolean flag) {
        return 0.28239787622471135;
    }

}
