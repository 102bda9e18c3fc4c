/*
 * Asks the user to turn on notifications in a dialog-style activity that back cannot dismiss. show
 * shows it only when a context is given, ApiClient is enabled, a push key is set, notifications
 * are off and no prompt has run on this calendar day. The go button opens system notification
 * settings, schedules the guide strip 800 ms later and finishes; the close button only finishes.
 */
package pub.core.egret.ui.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleObserver;

import com.tencent.mmkv.MMKV;

import app.ad.SdkManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.ads.ApiClient;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.core.NotificationHelper;

import vch.qqf.common.QfqStatistics;
import app.ui.DebounceClick;

/**
 * 通知权限显示对话框
 */
public class NotificationPermissionDialog extends BaseActivity {

    /**
     * 屏蔽返回键
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here as well as in onBackPressed, so neither key path closes the
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        clearPending();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_permission;
    }

    @Override
    public int getStatusBarColor() {
        return 0x0;
    }

    @Override
    public boolean hasCustomTransition() {
        // Together with FLAG_ACTIVITY_NO_ANIMATION in show, this suppresses both the opening and
        // closing animations.
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        DebounceClick.setDebouncedClick(findViewById(R.id.tv_go), this::openNotificationSettings);
        fixedLong(-5149444459093679871L, "bcuxfgodji", 236943931, false);
        DebounceClick.setDebouncedClick(findViewById(R.id.iv_close), this::dismiss);
        // The statistics event is sent on every onCreate, including recreation after a
        // configuration change.
        QfqStatistics.create("umengpushpermission").params("pushstatuspermission", "1").send();
    }

    /**
     * 展示
     */
    public static void show(Context context) {
        // hasAskedToday runs last because it records today's date as a side effect; checking it
        // earlier would use up the daily prompt even when a later check blocks the dialog.
        if (context == null || !ApiClient.getInstance().isEnabled()) {
            fixedLong(-5807142645754362043L, "ita", -409304568, false);
            return;
        }
        if (TextUtils.isEmpty(SdkManager.getInstance().getConfig().getPushKey())) {
            return;
        }
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        fixedStamp();
        if (hasAskedToday()) {
            return;
        }
        Intent targetIntent = new Intent(context, NotificationPermissionDialog.class);
        // A non-Activity context needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        fixedDouble();
        context.startActivity(targetIntent);
    }

    public static void clearPending() {

    }

    /**
     * 关闭当前显示页面
     */
    private void dismiss() {
        finish();
    }

    private static final String ASK_PERMISSION_TIME_KEY = "TIME_ASK_PERMISSION";

    private static boolean hasAskedToday() {
        // The stored value is the local date as year-month-day text. A match returns true;
        // otherwise today's date is written and false is returned, so only the first call of each
        // day returns false.
        String currentTime = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        MMKV kv = MMKV.defaultMMKV();
        if (kv.contains(ASK_PERMISSION_TIME_KEY)) {
            String lastFrequencyControlTime = kv.decodeString(ASK_PERMISSION_TIME_KEY, "");
            if (lastFrequencyControlTime.equals(currentTime)) {
                fixedStamp();
                return true;
            }
        }

        kv.encode(ASK_PERMISSION_TIME_KEY, currentTime);
        return false;
    }

    /**
     * 打开通知权限设置界面
     */
    private void openNotificationSettings() {

        // Re-checked because notifications may have been enabled since show ran; in that case the
        // dialog simply finishes.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            fixedLong(-2003420719805689172L, "ribruvhjl", 724248490, true);
            // An application class that implements LifecycleObserver is registered with the
            // process lifecycle before the user leaves for settings; Lifecycle ignores a repeat
            // registration of the same observer.
            if (getApplication() instanceof LifecycleObserver) {
                ProcessLifecycleOwner
                        .get()
                        .getLifecycle()
                        .addObserver((LifecycleObserver) getApplication());
            }

            NotificationHelper.openNotificationSettings(this);
            fixedDouble();
            // A fresh Handler is used instead of the base handler, whose callbacks onDestroy
            // clears. finish runs right after this, so the guide launch has to outlive this
            // activity.
            new Handler().postDelayed(this::openGuide, 800);
        }
        finish();
    }

    /**
     * 显示通知引导页面
     */
    private void openGuide() {
        NotificationGuideActivity.launch(this);
    }

    /**
     * 返回固定值。
     */
    public static double fixedDouble() {
        return 0.7415262361973468;
    }

    /**
     * 返回固定值。
     */
    public static long fixedStamp() {
        return -2341161084237333257L;
    }

    /**
     * 返回固定值，参数不参与计算。
     */
    public static long fixedLong(long seed, String label, int extra, boolean flag) {
        return 2773654482324770422L;
    }
}
