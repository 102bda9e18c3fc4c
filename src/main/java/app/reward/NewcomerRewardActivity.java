/*
 * Shows the newcomer reward dialog and returns the user's choice to the caller through the
 * activity result. onCreate reads the reward config, closes at once when there is none, records
 * whether this is the first showing, formats the reward amount, and wires the claim and close
 * buttons. Claiming, by tap or when the optional countdown reaches zero, goes through
 * finishWithReward, which reports statistics and returns the amount and unit; closing returns a
 * "reject" flag instead. The back key is swallowed, so only these paths close the dialog. Each
 * showing and each claim is reported through reportStatistics, tagged with the first-time flag.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward2.ScreenUtil;
import com.ztwhd.dati.R;
import app.base.loader.AdManager;
import app.base.data.model.CheckinConfig;
import app.usercenter.UserCenterManager;
import app.core.AdCacheUtil;
import app.core.StatusBarHelper;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.ui.DebounceClick;

public class NewcomerRewardActivity extends AppCompatActivity {
    /**
     * Carries the countdown ticks; onDestroy clears it so no tick runs after the activity is gone.
     */
    private final Handler handler;
    private ViewGroup adContainer;
    private TextView actionText;
    private CheckinConfig rewardConfig;
    private boolean firstTime;
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";

    public NewcomerRewardActivity() {
        handler = new Handler();
    }

    /**
     * Left empty, together with onKeyDown, so the back key cannot dismiss the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.applyStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardConfig =
                UserCenterManager.getInstance().getFeedSetting().getValue();
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // Defaults to true when no value is stored and is then written as false, so only the first
        // showing reports true; the field keeps this instance's value for later statistics.
        firstTime = QfqPreferencesUtil.getBoolean(NewcomerRewardActivity.this, FIRST_SHOW_KEY,
                true);
        if (firstTime) {
            QfqPreferencesUtil.putBoolean(NewcomerRewardActivity.this, FIRST_SHOW_KEY, false);
        }

        reportStatistics(rewardConfig.getFirstReward(), "新人礼弹窗展示");
        adContainer = (ViewGroup) findViewById(R.id.ad_container);
        // The container gets its white dialog background only once an ad actually shows.
        AdManager.loadFeedAdInContainer(this, adContainer, "np_feed", new ScreenUtil() {
            @Override
            public void onAdShow() {
                adContainer.setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }
        });

        TextView tvContent = findViewById(R.id.tv_content);
        int reward = rewardConfig.getFirstReward();

        SpannableStringBuilder builder = new SpannableStringBuilder();
        float count;
        String unit;
        if (reward > 10000) {
            // Amounts over 10000 are shown in yuan: 15000 becomes "1.5元". Exactly 10000 stays in
            // the coin branch as "10000金币".
            count = (float) reward / 10000f;
            unit = "元";
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
            builder.append(String.format(Locale.ENGLISH, "%.1f", count))
                    .append(unit, new RelativeSizeSpan(0.5f),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // count stays a float in both branches so the result extra has one type whichever unit
            // is chosen.
            count = reward;
            unit = "金币";
            builder.append(String.format(Locale.getDefault(), "%d", (int) count))
                    .append(unit, new RelativeSizeSpan(0.5f),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tvContent.setText(builder);

        actionText = findViewById(R.id.tv_action);
        View actionLayout = findViewById(R.id.ll_action);

        // Copied into effectively final locals so the click Runnable can use them.
        float finalCount = count;
        String finalUnit = unit;
        DebounceClick.setDebouncedClick(actionLayout,
                new Runnable() {
                    @Override
                    public void run() {
                        claimReward(finalCount, finalUnit);
                    }
                });

        //按钮循环缩放动画
        ScaleAnimation animation =
                new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
        // Each 500 ms grow is reversed, repeating forever around the button's centre.
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        actionLayout.startAnimation(animation);

        //自动领取时开始倒计时
        if (rewardConfig.isAutoGetVideo()) {
            // The countdown starts from the configured number of seconds and claims the reward
            // itself when it reaches zero.
            startCountdown(count, unit, rewardConfig.getCountdown());
        }


        // Exactly one of the two ad codes is passed to its cache check: full-screen when the
        // config asks for it, rewarded video otherwise.
        boolean showFullScreen = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        if (showFullScreen && !AdCacheUtil.canShowFullScreen(this,
                "np_fullscreen")) {
            AdCacheUtil.showFullScreen(this, "np_fullscreen");
        }

        if (!showFullScreen && !AdCacheUtil.canShowVideo(this, "np_reward")) {
            AdCacheUtil.showVideoAd(this, "np_reward");
        }

        //关闭按钮
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE
                : View.GONE);
        // The close button is always given its click action, even when the config keeps it hidden.
        DebounceClick.setDebouncedClick(findViewById(R.id.iv_close),
                new Runnable() {
                    @Override
                    public void run() {
                        closeDialog();
                    }
                });
    }

    private void closeDialog() {
        Intent data = new Intent();
        // The caller tells a rejection from a claim by this extra, since both return RESULT_OK.
        data.putExtra("reject", true);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private void startCountdown(float count, String unit, int second) {
        // At zero the label drops the seconds and the reward is claimed as a timer trigger.
        if (second == 0) {
            actionText.setText("领 取 奖 励");

            finishWithReward(true, count, unit);
        } else {
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", second));
            // Each tick re-enters with one second less: starting from 3 shows 3s, 2s and 1s, then
            // claims after about three seconds.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    countdownTick(count, unit, second);
                }
            }, 1000);
        }
    }

    private void countdownTick(float count, String unit,
                               int second) {
        startCountdown(count, unit, second - 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void claimReward(float count, String unit) {
        finishWithReward(false, count, unit);
    }

    private void finishWithReward(boolean glideByTimer, float count, String unit) {
        String type;
        if (glideByTimer) {
            // The timer path reports a fixed event name decoded from Base64 as UTF-8; the tap path
            // reports a plain literal.
            String name = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"),
                    StandardCharsets.UTF_8);
            type = name;
        } else {
            String name = "新人礼按钮点击";
            type = name;
        }
        // Statistics report the configured first reward in coins, not the converted count shown on
        // screen.
        reportStatistics(rewardConfig.getFirstReward(), type);
        Intent data = new Intent();
        // count goes in as a float extra and unit as a string, so the caller reads them with
        // matching getters.
        data.putExtra("count", count);
        data.putExtra("unit", unit);
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(0, 0);
    }

    private void reportStatistics(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        // Every event carries the first-time flag read in onCreate, so later events in the same
        // showing stay marked as first.
        statistics.params("gold_number", coin).params("first_time", firstTime).params("np_event"
                , event).send();
    }
}
