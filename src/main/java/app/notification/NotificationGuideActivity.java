/*
 * Shows a short strip at the bottom of the screen with the app's launcher icon, which closes
 * itself after five seconds. It starts in a new task that is kept out of recents. Its window is
 * made non-focusable and not touch-modal, so touches outside the strip reach whatever lies behind
 * it.
 */
package app.notification;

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

import app.core.main.R;
import app.ui.base.BaseToolbarActivity;

import app.core.ResourceUtil;

/**
 * 引导打开系统通知权限
 */
public class NotificationGuideActivity extends BaseToolbarActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onInitContent(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();

        // Anchored bottom-left, full width and wrapped height, so the window covers only a strip
        // along the bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        ImageView iv = findViewById(R.id.notification_large_icon);
        // The icon is resolved through ResourceUtil from the resource name "ic_launcher".
        iv.setImageResource(ResourceUtil.getMipmapId(this, "ic_launcher"));

        // Finishes 5000 ms after setup, using the handler from the base class.
        handler.postDelayed(() -> {
            dismiss();
        }, 5000);
    }

    private void dismiss() {
        finish();
    }
}
