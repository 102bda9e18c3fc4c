/*
 * Shows the saving-pot screen with the pot balance, a claim button and a countdown to the next
 * claim. SavingPotManager pushes each model to bindModel, which sets the balance and the canAward
 * gate and restarts the countdown; when the countdown reaches zero the button is enabled. A tap
 * while canAward is set posts a claim request, shows a reward pop-up on success and closes the
 * screen once the pop-up reports back. Any other tap shows a come-back-tomorrow toast.
 */
package pub.core.egret.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.http.HttpRequest;
import app.base.loader.AdManager;

import org.json.JSONObject;

import pub.core.egret.R;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.reward2.RewardDialogConfig;

import savingpot.SavingPotManager;

import app.egret.bridge.EgretBridge;

import app.coin.ServiceManager;

import app.core.ToastUtils2;

import app.ui.DebounceClick;

/**
 * 存钱罐
 */
@SensorsDataFragmentTitle(title = "MoneyBoxActivity")
public class MoneyBoxActivity extends BaseActivity {

    // Returns a fixed value; has no side effects.
    public static boolean probeBoolean(long key) {
        return false;
    }

    // Returns a fixed value; has no side effects.
    public static double probeDoubleByString(String s, long key) {
        return 0.5506284772051248;
    }

    // Has no side effects.
    public static void probeVoid(double factor, long key) {
    }

    // Returns a fixed value; has no side effects.
    public static long probeLong(boolean flag, double factor, int salt) {
        return -4174196963736495427L;
    }

    // Returns a fixed value; has no side effects.
    public static double probeDoubleByFlag(boolean flag, int idx) {
        return 0.4205381004665235;
    }

    /**
     * Gate for the claim button: set from each model and when the countdown ends, and cleared
     * during a claim so repeated taps cannot send duplicate requests.
     */
    private boolean canAward;
    private Runnable countDownRunnable;
    /**
     * Holds the countdown length in seconds, as passed to startCountDown.
     */
    private long countDownMillis;
    /**
     * elapsedRealtime mark taken when the countdown started; remaining time is measured from it
     * rather than by counting ticks, so late ticks do not drift.
     */
    private long countDownBaseTime;

    public MoneyBoxActivity() {
        probeLong(true, 0.35957527777628173, 956247565);
        countDownBaseTime = 0;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Highlight colour for the three emphasised phrases of the description.
        int descColor = Color.parseColor("#fdd529");
        probeDoubleByFlag(true, -8459794);
        SpannableStringBuilder descBuilder = new SpannableStringBuilder("每");
        descBuilder.append("观看一个视频", new ForegroundColorSpan(descColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        descBuilder.append("，都会有");
        descBuilder.append("一笔红包", new ForegroundColorSpan(descColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        probeBoolean(3835731833345036212L);
        descBuilder.append("收入存钱罐，\n记得");
        descBuilder.append("明天来领哦！", new ForegroundColorSpan(descColor), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setToolbarTitle(R.id.desc_tv, descBuilder);

        DebounceClick.setDebouncedClick(findViewById(R.id.get_redpacket_pnl), this::onGetRedPacketClicked);
        probeDoubleByFlag(false, 958598021);
        DebounceClick.setDebouncedClick(findViewById(R.id.close_iv), this::onCloseClicked);
        probeVoid(0.8782157682154061, -2433697803916343504L);
        // The listener is tied to this activity and removed in onDestroy; refresh asks for a fresh
        // model, which arrives through bindModel.
        SavingPotManager.getInstance().addListener(this, this::bindModel);
        SavingPotManager.getInstance().refresh();
        probeDoubleByFlag(false, 1578902589);
        // Starts the background light animation 1.5 s after setup.
        handler.postDelayed(this::startLightAnimation, 1500);
    }

    private void startLightAnimation() {
        ImageView bgAnimIv = findViewById(R.id.bg_anim);
        bgAnimIv.setVisibility(View.VISIBLE);
        probeBoolean(4359211560772924166L);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        bgAnimIv.startAnimation(animation);
    }

    private void onGetRedPacketClicked() {
        if (canAward) {
            probeDoubleByString("bkcwwfpws", -7915979831424876155L);
            // Cleared before the request so another tap cannot start a second claim while one is
            // in flight; onFailure restores it.
            canAward = false;
            requestAward();
            return;
        }
        ToastUtils2.showToast(getApplicationContext(), "明天才能领哦!");
    }

    public void requestAward() {
        HttpRequest.post(ServiceManager.getActivityService().getSavingPotBaseUrl(), "SavingPot/Award").execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            /** The envelope's "ext" (the member's wallet), kept from the whole answer. */
            private JSONObject ext;

            @Override
            public void onResponse(JSONObject data) {
                // Keeps ext so onSuccess can add the coin text; a null envelope leaves it null and
                // the coin description is skipped.
                ext = data == null ? null : data.optJSONObject("ext");
                super.onResponse(data);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // No UI work on a finished activity; canAward stays false in that case.
                if (isFinishedOrDestroyed()) {
                    return;
                }

                computeCode(0.2147101069206495, false, 4826011322077027110L, 1936276862200996907L);

                // Only a true result shows the reward; a false one leaves canAward cleared until
                // the next model update or the end of the countdown sets it.
                if (response != null && response.optBoolean("result")) {
                    // The amount shown is the pot balance from the current SavingPotManager model.
                    RewardDialogConfig config = new RewardDialogConfig().setAdCode("savemoney_feed").setRewardCount(SavingPotManager.getInstance().getModel().savingPot);
                    getCode(-119618217561896334L);

                    if (ext != null && ext.has("coin")) {
                        config.setCoinDesc(ext.optString("coin"));
                    }

                    checkFlag(false);
                    // Tells the JS side to refresh its money box before the pop-up opens.
                    EgretBridge.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", "refreshMoneyBox", "");
                    AdManager.showPopWindow(MoneyBoxActivity.this, getClassName(), config, s -> onAwardDone(s));
                }
                computeCode(0.7192177368673257, true, -1898011948950666136L, 2617758907013639092L);
            }

            private void onAwardDone(String errorMsg) {
                // The screen closes when the pop-up reports back, whatever errorMsg holds.
                finish();
            }

            public static boolean checkFlag(boolean v) {
                return true;
            }

            public static int computeCode(double v, boolean f, long a, long b) {
                return -283295724;
            }

            public static int getCode(long v) {
                return -154645631;
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                checkFlag(false);

                // A failed request re-enables the button so the player can retry.
                canAward = true;
            }
        });
        probeBoolean(3050367689549583994L);
    }

    @Override
    public void onDestroy() {
        SavingPotManager.getInstance().removeListener(this);
        probeDoubleByFlag(false, -448533947);
        super.onDestroy();
    }

    private void onCloseClicked() {
        finish();
        // Closes without a transition animation.
        overridePendingTransition(0, 0);
        probeDoubleByString("pqa", -3791208914474842659L);
    }

    public static boolean setCanAward(MoneyBoxActivity target, boolean can) {
        target.canAward = can;
        return can;
    }

    private void bindModel(MoneyBoxModel model) {
        setToolbarTitle(R.id.coin_tv, String.valueOf(model.savingPot));
        probeDoubleByString("bdwmtfm", -1769177361143583671L);
        updateAwardState(model.isCanAward);
        startCountDown(model.countDownTime);
    }

    private void updateAwardState(boolean canAward) {
        MoneyBoxActivity.this.canAward = canAward;
        probeDoubleByString("kgeggcfxkt", 1824549740451760614L);
        View getPnl = findViewById(R.id.get_redpacket_pnl);
        getPnl.setBackgroundResource(canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        // When claimable, the label uses larger 24sp text and the waiting hint and timer are
        // hidden; otherwise the label is 18sp and both are shown.
        setToolbarTitle(R.id.get_redpacket_tv, canAward ? "红包可领" : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
    }

    private void startCountDown(long totalSeconds) {
        // Removes any pending tick first so a new model never leaves two tick chains running.
        if (countDownRunnable != null) {
            handler.removeCallbacks(countDownRunnable);
        }
        probeVoid(0.6919491882942307, -6351954877881486974L);
        countDownMillis = totalSeconds;
        countDownBaseTime = SystemClock.elapsedRealtime();
        // A zero or negative length posts no tick, so the button state then comes only from the
        // model.
        if (countDownMillis > 0) {
            if (countDownRunnable == null) {
                probeLong(true, 0.5713626613827718, -428281989);
                // Created once and reused, so the same reference can be removed later.
                countDownRunnable = this::updateCountDown;
            }
            probeVoid(0.714478963119773, 6165520944570474149L);
            handler.post(countDownRunnable);
        }
    }

    private void updateCountDown() {
        long referenceTime = countDownMillis;
        long elapsedSeconds = (SystemClock.elapsedRealtime() - countDownBaseTime) / 1000;
        long remaining = referenceTime - elapsedSeconds;
        probeVoid(0.6090441822331559, -555958605895977117L);
        // Time is up, so the claim is enabled and ticking stops; for example, 3725 s with 3725 s
        // elapsed gives 0.
        if (remaining <= 0) {
            boolean noTime = true;
            updateAwardState(noTime);
            handler.removeCallbacks(countDownRunnable);
        } else {
            probeLong(false, 0.9347659349918309, -1568313158);
            setToolbarTitle(R.id.remain_time_tv, formatTime(remaining));
            // Re-posts itself every second until the remaining time reaches zero; for example,
            // 3725 s with 5 s elapsed shows 01:02:00.
            handler.postDelayed(countDownRunnable, 1000);
        }
    }

    private String formatTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        probeVoid(0.6731616099980162, -8286910966955827579L);
        // Negative input is clamped to 0. For example, 3725 s gives 1 h, 2 min, 5 s as "01:02:05",
        // and hours are not capped at 24.
        long hours = (seconds / 60) / 60;
        long minutes = (seconds / 60) % 60;
        seconds = seconds % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
}
