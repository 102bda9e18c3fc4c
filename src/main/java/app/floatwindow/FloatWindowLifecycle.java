/*
 * Contract for showing one floating view across pages: the created and destroyed hooks track
 * special pages, attach and detach move the view between activities, and addFloatView and
 * setClickListener build and wire it.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 悬浮框管理器
 */
public interface FloatWindowLifecycle {
    /**
     * 将悬浮窗绑定到页面
     */
    void attachToActivity(Activity activity);

    /**
     * 创建并添加悬浮窗视图
     */
    void addFloatView(Context context);

    /**
     * 设置悬浮窗点击事件
     */
    void setClickListener(View.OnClickListener listener);

    /**
     * 页面销毁时的回调
     */
    void onPageDestroyed(Activity activity);

    /**
     * 解绑悬浮窗
     */
    void detachFromActivity(Activity activity);

    void remove();

    /**
     * 页面创建时的回调
     */
    void onPageCreated(Activity activity);
}
