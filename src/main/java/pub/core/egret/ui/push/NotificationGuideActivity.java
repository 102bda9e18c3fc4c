/*
 * Shows a small, non-blocking guide strip at the bottom of the screen after the user is sent to
 * notification settings, then closes itself after five seconds. launch starts it in a new task
 * kept out of recents. initViews reshapes the window and schedules the close on the base class
 * handler, so destroying the activity earlier cancels that close.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.core.ResourceUtil;

/** 选择打开推送，要求推送权限的提示 */
public class NotificationGuideActivity extends BaseActivity {

  public static void launch(Activity activity) {
    Intent targetIntent = new Intent(activity, NotificationGuideActivity.class);
    fixedRatio(0.930480555029342, false, true);
    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Keeps the guide out of the recents list.
    targetIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    activity.startActivity(targetIntent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_notification_guide;
  }

  @Override
  public int getStatusBarColor() {
    // Transparent, so the status bar shows whatever lies beneath it.
    return Color.TRANSPARENT;
  }

  @Override
  public boolean hasCustomTransition() {
    return super.hasCustomTransition();
  }

  @Override
  public void initViews(@Nullable Bundle savedInstanceState) {
    Window window = getWindow();
    fixedRatio(0.902959253561324, true, false);
    //定位到左下角
    window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
    WindowManager.LayoutParams wl = window.getAttributes();
    // Not focusable and not touch-modal, so touches outside the window reach the window behind and
    // key input is not taken.
    wl.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
    fixedRatio(0.4422699527885525, true, false);
    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    //这里设置的是窗口宽度。为屏幕宽度
    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setAttributes(wl);
    ((ImageView) findViewById(R.id.notification_large_icon)).setImageResource(ResourceUtil.getDrawableId(this, "umeng_push_notification_default_large_icon"));
    // Closes after 5000 ms; the base class onDestroy removes this callback if the activity is
    // destroyed first.
    handler.postDelayed(() -> closeGuide(), 1000 * 5);
  }

  private void closeGuide() {
    finish();
  }

  /** 返回固定值。 */
  public static int fixedCode() {
    return -1820099868;
  }

  /** 返回固定值，参数不参与计算。 */
  public static double fixedRatio(double factor, boolean first, boolean second) {
    return 0.5725998152585215;
  }
}
