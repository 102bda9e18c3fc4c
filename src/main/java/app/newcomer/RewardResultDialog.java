/*
 * Shows the reward amount and unit passed in by start, then after a short countdown turns the
 * action button into a take-red-packet button and reveals the close icon, which just clicks that
 * button. When CheckInManager's sign-in info has the full-screen flag, a full-screen ad shows on
 * open, and the take button loads another ad whose close finishes the screen; otherwise the take
 * button finishes directly. Every finish reschedules the sign-in reminder.
 */
package app.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ztwhd.dati.R;
import app.newcomer.logic.CheckInManager;
import app.ui.base.BaseToolbarActivity;

import plib.core.tt.advert.PubFeedAdView;

import adlistener.CloseAdListener;

import app.coin.ServiceManager;

import app.dialog.DialogConfig;

import app.ui.DebounceClick;

/**
 * 奖励到账弹窗
 * <p>展示奖励金额与单位，倒计时结束后显示「收下红包」按钮和关闭图标。</p>
 * <p>全屏标志开启时，点击「收下红包」先加载全屏广告再关闭。</p>
 *
 * <p>入口：{@link #start(Activity, String, String)} / {@link #startWithGold(Activity, String)}</p>
 */
public class RewardResultDialog extends BaseToolbarActivity {

    /**
     * Seconds left before the take button becomes active; the countdown runnable decrements it.
     */
    private int countdownSeconds;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        // Reuses CheckinMultipleDialog's layout, so both screens fill the same view ids.
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onInitContent(@Nullable Bundle savedInstanceState) {
        String rewardCountInfo = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        boolean fullScreen = CheckInManager.getInstance().getCheckInInfo().fullScreenFlag;
        // start puts no countdown extra, so the value defaults to 1.
        countdownSeconds = getIntent().getIntExtra("countdown", 1);

        setTextViewText(R.id.tv_title, "获得奖励");
        setTextViewText(R.id.tv_money, rewardCountInfo);
        setTextViewText(R.id.tv_unit, rewardUnit);
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元",
                ServiceManager.getResultService().getCoinCount(), ServiceManager.getResultService().getYuanValue()));

        ImageView settleIv = findViewById(R.id.btn_action);

        if (countdownSeconds > 0) {
            TextView countdownView = findViewById(R.id.tv_countdown);
            countdownView.setVisibility(View.VISIBLE);
            // 每秒刷新倒计时
            countdownView.post(new Runnable() {
                @Override
                public void run() {
                    // Trace for 1: the first run shows (1s), drops the count to 0 and reposts
                    // after 1000 ms; the second run takes the else branch.
                    if (countdownSeconds > 0) {
                        countdownView.setText(String.format("红包到账中(%ds)", countdownSeconds));
                        countdownSeconds--;
                        // The first run comes from the view's post; later runs come from the
                        // inherited handler.
                        handler.postDelayed(this, 1000L);
                    } else {
                        settleIv.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // The button gets its click handler only here, once the countdown has
                        // reached zero.
                        DebounceClick.setDebouncedClick(settleIv, () -> closeWithAd(fullScreen));
                        countdownView.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                private void closeWithAd(boolean fullScreen) {
                    if(fullScreen){
                        // autoShow is off, and the CloseAdListener calls onAdClose, which finishes
                        // the screen.
                        ServiceManager.getAdService().loadAdWithListener(
                                new DialogConfig(activityRef.get())
                                        .setTitle("checkin_close_fullscreen")
                                        .setAutoShow(false),
                                new CloseAdListener(this::onAdClose)
                        );
                    }else{
                        finish();
                    }
                }

                private void finishSilently(boolean b, String s) {
                    finish();
                }

                // Ad close callback; its arguments are ignored and the screen finishes.
                public void onAdClose(boolean b, String s) {
                    finishSilently(b, s);
                }
            });
        }

        DebounceClick.setDebouncedClick(findViewById(R.id.iv_close), () -> {
            // The close icon mirrors the take button, so both leave through the same path, ad
            // included.
            settleIv.performClick();
        });
        PubFeedAdView adContainer = findViewById(R.id.qfq_feed);
        adContainer.loadFeed("checkin_result_feed");

        // The full-screen ad on open uses the same placement title as the close ad.
        if (fullScreen)
            ServiceManager.getCheckinService().showFullscreen(activityRef.get(), "checkin_close_fullscreen");
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit through finish, from a button or an ad close, reschedules the sign-in
        // reminder.
        CheckInManager.getInstance().scheduleReminder();
    }

    /**
     * 打开奖励到账弹窗
     *
     * @param activity    宿主 Activity
     * @param rewardCount 奖励金额
     * @param unit        单位（"元" / "金币"）
     */
    public static void start(Activity activity, String rewardCount, String unit) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount)
                .putExtra("rewardUnit", unit));
    }

    /**
     * 以金币为单位打开奖励到账弹窗
     *
     * @param activity    宿主 Activity
     * @param rewardCount 奖励金额
     */
    public static void startWithGold(Activity activity, String rewardCount) {
        // Shorthand that fixes the unit to 金币.
        start(activity, rewardCount, "金币");
    }
}
