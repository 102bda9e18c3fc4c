/*
 * Decides whether to prompt the user to enable notifications, at most once per calendar day, and
 * hosts that prompt dialog. showIfNeeded returns early when notifications are already on or when
 * today's date is already stored in MMKV. Otherwise it stores today, reads the startup
 * InitializationProvider meta-data to see which push initializers are registered, and launches the
 * dialog only when a matching app id is configured. Confirm opens the system notification settings
 * and then, after a delay, a guide overlay; back presses are swallowed.
 */
package app.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.ad.SdkManager;

import app.core.main.R;
import app.ui.base.BaseToolbarActivity;

import app.annotations.AnnotationNotNull;

import app.util3.DateUtils2;
import app.util3.MetaDataUtils;
import app.util3.NumberUtils;

import app.coin.ServiceManager;

import app.core.NotificationHelper;

import app.ui.DebounceClick;

/**
 * 引导打开通知权限
 */
public class NotificationPermissionActivity extends BaseToolbarActivity {

    /**
     * A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; the launch
     * animation is suppressed in both cases.
     */
    private static void launchSelf(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void showIfNeeded(Context context) {
        if(context==null)return;
        if(NotificationHelper.areNotificationsEnabled2(context))return;
        // Day strings are compared, so the check resets when the calendar date changes, not 24
        // hours after the last prompt.
        String today = DateUtils2.formatNow("yyyy-MM-dd");
        String time = MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION","");
        if(time.equals(today))return;
        // Today is recorded before the push checks run, so a day on which those checks fail still
        // counts as asked.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION",today);
        // 只有集成了推送，并配置了相关内容，才引导跳转
        boolean hasGe = false;
        boolean hasYouMeng = false;
        // Each initializer shows up as a meta-data key on the androidx.startup provider; if the
        // lookup throws, both flags stay false and nothing is shown.
        try {
            ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo pi = context.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA);
            Bundle metaData = pi.metaData;
            if (metaData != null) {
                hasGe = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                hasYouMeng = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The hasYouMeng path wins when the config app id is set; only otherwise does hasGe, with
        // a non-empty GETUI_APPID meta-data value, go on to the remote config.
        if(hasYouMeng&&!TextUtils.isEmpty(SdkManager.getInstance().getConfig().getAppId())){
            // 如果配置了友盟推送
            launchSelf(context);
        }else if(hasGe&&!TextUtils.isEmpty(MetaDataUtils.readMetaData(context, "GETUI_APPID"))){
            // 如果执行到这里，说明友盟推送不启用或未配置，但集成了个推SDK
            int abTestId = NumberUtils.readMetaInt(context, "ABTEST_4_OPEN_GETUI");
            // An empty config value or "geTuiTrue" launches the dialog; any other value skips it.
            ServiceManager.getConfigService().fetchConfig(abTestId, configValue -> {
                if (TextUtils.isEmpty(configValue) || "geTuiTrue".equals(configValue)) {
                    launchSelf(context);
                }
            });
        }
    }

    private void onConfirmClick() {
        // Settings and the guide are opened only while notifications are still off; the dialog
        // finishes in either case.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            // 跳转系统界面打开通知
            NotificationHelper.openNotificationSettings(this);
            // Runs openGuide 800 ms after the settings screen is requested.
            handler.postDelayed(() -> {
                openGuide();
            }, 800);
        }

        finish();
    }
    private void openGuide(){
        // 展示通知引导
        NotificationGuideActivity.start(this);
    }

    private void onCancelClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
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
    public void onInitContent(@Nullable @AnnotationNotNull Bundle savedInstanceState) {
        DebounceClick.setDebouncedClick(findViewById(R.id.tv_go), this::onConfirmClick);
        DebounceClick.setDebouncedClick(findViewById(R.id.iv_close), this::onCancelClick);
    }
}
