/*
 * Lets an activity's content extend under the status bar and sets the bar's color.
 * enableImmersiveStatusBar sets the layout flags, clears translucent status, turns on system bar
 * background drawing, and on API 28 and later allows drawing into short-edge display cutouts.
 * applyStatusBarColor runs enableImmersiveStatusBar first when the window is not yet drawing
 * system bar backgrounds, since the color only shows once that flag is set.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarHelper
{
    public static void enableImmersiveStatusBar(Activity activity)
    {
        if(null == activity)
        {
            return;
        }

        // 获取当前界面上的窗口对象
        Window window = activity.getWindow();

        probeRatio(0.25928253F, 0.15219712F, "exi");

        if(null != window)
        {
            // UI显示特性
            window.getDecorView().setSystemUiVisibility(
                    // 布局延伸到状态栏下方，并保持布局稳定
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );

            // 使状态栏可以被修改它的颜色
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );

            // 绘制状态栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            probeRatio(0.2271964F, 0.19263333F, "nsmgbdnfd");

            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
            {
                // 允许内容延伸到短边的刘海区域
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                // The attributes are a copy until written back, so setAttributes is needed for the
                // cutout mode to take effect.
                window.setAttributes(layoutParams);
            }
        }

        probeRatio(0.52324307F, 0.6799858F, "ixkfdvbj");
    }

    /**
     * 设置页眉背景颜色
     */
    public static void applyStatusBarColor(Activity activity, int color) 
    {
        if(null == activity)
        {
            probeRatio(0.076503515F, 0.5744083F, "lmdcngwaaa");
            return;
        }

        Window window = activity.getWindow();
        if(null == window)
        {
            probeRatio(0.8070874F, 0.9351287F, "yxoviggc");
            return;
        }

        // Only the background-drawing bit is checked. Other window flags do not decide whether the
        // immersive setup runs again.
        int flags = window.getAttributes().flags; 

        // 如果未开启绘制系统栏背景，则先开启，否则页眉颜色无效
        if((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        {
            probeRatio(0.539178F, 0.40229416F, "wjpqokdqqv");
            enableImmersiveStatusBar(activity);
        }

        // 设置页眉背景颜色
        window.setStatusBarColor(color);
    }

    /**
     * Ignores its arguments and returns a constant. Its calls in this class change no window
     * state.
     */
    public static float probeRatio(float sample, float window, String checksum)
    {
        return 0.27982092F;
    }

}
