/*
 * Shows a seven-day check-in popup: it fills day tiles, buttons and a countdown from the feed
 * setting it observes on UserCenterManager, and it rotates a random reward marquee. Both check-in
 * paths post to Home/Checkin. The red-packet path first plays a rewarded video and sends the ad
 * code with checkinType 1. The normal path sends checkinType 0, then offers a doubling that plays
 * another rewarded video and posts to Charge/MultipleDo. One Handler owns the delayed tasks: the
 * marquee refresh, the five-second auto check-in and the delayed ad load. Nearly every success,
 * failure or declined branch ends by calling finish().
 */
package app.reward;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import com.ztwhd.dati.R;
import app.http.HttpRequest;
import app.base.data.model.CheckinConfig;
import app.base.loader.AdManager;
import app.popup.RewardResultDialog;
import app.core.AdCacheUtil;
import app.core.DurationFormatter;
import app.core.ScreenUtils;
import app.core.StatusBarHelper;
import app.core.ToastUtils2;
import app.reward2.AdAdapterBase;
import vch.qqf.common.ad.AdConfig;
import app.reward2.RewardDialogConfig;
import app.usercenter.ApiUrls;
import app.usercenter.UserCenterManager;
import ads.support.AdProvider;
import ads.support.AdSdkFacade;
import ads.support.ProviderRegistry;

import java.lang.ref.WeakReference;
import java.util.Random;


import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.ui.DebounceClick;

public class CheckinActivity extends AppCompatActivity {
    /**
     * Static guard shared by all instances: set in onCreate and cleared in onDestroy, so launch
     * does nothing while a popup is already alive.
     */
    private static boolean isOpen = false;
    private LottieAnimationView[] lottieViews;
    private ImageView[] dayBgViews;
    private TextView checkinInfoText;
    private ImageButton redPacketButton;
    private ImageButton closeButton;
    private Button normalButton;
    private TextView[] dayStateViews;
    private CheckinConfig checkinConfig;
    private ViewGroup adContainer;
    private WeakReference<Activity> activityRef;
    private LinearLayout parentLayout;
    private TextView broadcastTv;
    private CountDownTimer countdownTimer;
    private Runnable autoCheckinRunnable; // 自动签到任务的引用
    private boolean displayRpBtn;
    private int popupDelay = 0; // 跑马灯刷新间隔（秒）
    private Handler handler = new Handler(); // 用于处理延迟逻辑
    private Runnable delayRunnable; // 跑马灯刷新任务
    /**
     * False means the first config the observer delivers is skipped and a fresh server fetch is
     * awaited; launch passes true so the first delivered value is bound at once.
     */
    private boolean isLatestData = false;
    /**
     * Ad key used for the feed ad shown with the result dialogs and when the popup is bound.
     */
    private final String checkinFeedKey = "checkin_multiple_feed";
    /**
     * Ad key for the video ad shown when the normal check-in is clicked.
     */
    private final String checkinRewardKey = "checkin_multiple_reward";

    /**
     * 为指定视图应用缩放和透明度动画。
     *
     * @param view 要应用动画的视图
     */
    public static void animScaleIn(View view) {
        // 1. 缩放动画 (放大到1.1倍)
        ScaleAnimation scaleAnim = new ScaleAnimation(
                1.0f, 1.1f,
                1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(500); // 设置动画时长
        scaleAnim.setFillAfter(true); // 动画结束后保持结束状态
        scaleAnim.setRepeatMode(ScaleAnimation.REVERSE); // 反向播放以实现缩小效果
        scaleAnim.setRepeatCount(-1); // 无限循环

        // 2. 透明度动画 (透明度变化范围1.0到0.9)
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.9f);
        alphaAnim.setDuration(500); // 设置透明度动画时长
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE); // 反向播放以实现恢复透明
        alphaAnim.setRepeatCount(Animation.INFINITE); // 无限循环
        alphaAnim.setFillAfter(true); // 动画结束后保持结束状态

        // 3. 将两个动画组合成动画集
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnim); // 添加缩放
        animationSet.addAnimation(alphaAnim); // 添加透明度

        // 4. 启动动画
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * Passed to RewardResultDialog.startWithFrom as the caller name for the doubling dialog.
     */
    private String getSimpleClassName() {
        return this.getClass().getSimpleName();
    }

    /**
     * The reward page opens through a 2000 ms debounce keyed "doCheckInPacket", so repeated taps
     * or an auto check-in racing a tap open it only once; the popup content is hidden right away.
     */
    private void doCheckInPacket() {
        // 2秒内只能点击一次
        DebounceClick.postDebounced("doCheckInPacket", () -> showRewardPage(), 2000L);

        // 隐藏签到内容
        if (this.parentLayout != null) this.parentLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Final step of the red-packet flow, reached from loadLatestRewardAd with the ad code of the
     * video that was played. Ad parameters are added only for a non-empty code, and the popup
     * finishes on success and on failure.
     */
    private void requestCheckin(String value) {
        HttpRequest request = HttpRequest.post(ApiUrls.getV2BaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(value)) {
            request.addParam("adcode", value);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdSdkFacade.computeTadc(4));
        }
        request.execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coin = data.optInt("coin");
                    // Report the earned coins before showing the result dialog, whose coin line
                    // shows the user's coin balance and its cash value.
                    trackWindow(coin, "签到成功");
                    // 弹出签到明细弹框
                    Activity activity = activityRef.get();
                    RewardResultDialog.start(activity,
                            new RewardDialogConfig()
                                    .setRewardCount(coin)
                                    .setAdCode(checkinFeedKey)
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()))
                                    .setNoCache(true)
                    );
                } else {
                    ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }
        });
    }

    /**
     * When the red-packet button is enabled, it pulses with the red background only while
     * canCheckinNow is true and otherwise shows the earn-more background. The click listener is
     * attached even when the button is hidden.
     */
    private void updateRedPacketButton() {
        // 是否显示红包签到按钮
        if (displayRpBtn) {
            boolean canCheckIn = canCheckinNow();
            // 判断能否签到，能签到就播放动画
            if (!canCheckIn) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                // 给发起签到的按钮添加缩放动画
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            // 隐藏红包签到按钮
            redPacketButton.setVisibility(View.GONE);
        }
        // 红包签到或赚取更多金币按钮
        redPacketButton.setOnClickListener(CheckinActivity.this::onRedPacketClick);
    }

    /**
     * Returns silently if no feed setting has arrived yet. Otherwise it plays a cached video,
     * schedules loadLatestRewardAd two seconds later, and opens VideoRewardActivity with a reward
     * caption chosen by the streak length.
     */
    private void showRewardPage() {
        CheckinConfig checkinSetting = UserCenterManager.getInstance().getFeedSetting().getValue();
        if (checkinSetting == null) return;

        // The cached video plays first; the delayed fresh load that follows is the one whose
        // result drives requestCheckin.
        AdCacheUtil.showVideoAd(this.activityRef.get(), "checkin_RP_reward");

        // 提前下发广告
        handler.postDelayed(this::loadLatestRewardAd, 2000);

        String reward;
        // Streaks of 3 and 7 days get fixed cash captions. Any other streak reads the coin list at
        // the streak index: with a streak of 2 and a 7-entry list the caption uses entry 2. A list
        // that is too short or a zero value falls back to the one-yuan caption.
        switch (checkinSetting.getCheckinKeepDays()) {
            case 3:
                reward = "最高5元";
                break;
            case 7:
                reward = "最高15元";
                break;
            default:
                int maxCoin = checkinSetting.getCheckinCoinList() != null && checkinSetting.getCheckinCoinList().size() > checkinSetting.getCheckinKeepDays() ?
                        checkinSetting.getCheckinCoinList().get(checkinSetting.getCheckinKeepDays()) : 0;
                reward = maxCoin > 0 ? String.format("最高%d金币", maxCoin) : "最高1元";
                break;
        }

        // 弹出展示签到奖励弹框
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        // The reward page opens without a transition, matching this popup, which also suppresses
        // its own animations.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", reward);
        startActivity(intent);
    }

    /**
     * Filled only when the server sends exactly seven amounts; the labels for day 3 and day 7 are
     * not set here.
     */
    private void fillDayCoins() {
        if (this.checkinConfig.getCheckinCoinList() != null && this.checkinConfig.getCheckinCoinList().size() == 7){
            setTextById(R.id.tv_day1_coin, String.valueOf(this.checkinConfig.getCheckinCoinList().get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(this.checkinConfig.getCheckinCoinList().get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(this.checkinConfig.getCheckinCoinList().get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(this.checkinConfig.getCheckinCoinList().get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(this.checkinConfig.getCheckinCoinList().get(5)));
        }
    }

    /**
     * Finds the view each time it is called, so the id must exist in the current layout or setText
     * throws.
     */
    private TextView setTextById(@IdRes int textViewId, CharSequence code) {
        TextView textView = findViewById(textViewId);
        textView.setText(code);
        return textView;
    }

    /**
     * Hides the info line when a check-in is possible. When today's count is used up it shows a
     * come-back-tomorrow text. Otherwise it starts a ticking countdown to the next slot.
     */
    private void updateCheckinInfo() {
        if (!canCheckinNow()) {
            this.checkinInfoText.setVisibility(View.VISIBLE);

            // A remaining count of zero wins over any countdown value, so no timer is started in
            // that case.
            if (this.checkinConfig.getCheckinRemain() == 0) {
                this.checkinInfoText.setText("明日再来吧");

            } else {
                this.checkinInfoText.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatTime(checkinConfig.getCheckinCountdown()));

                if (this.countdownTimer != null) {
                    this.countdownTimer.cancel();
                }

                // The countdown is in seconds, so 90 becomes a 90000 ms timer ticking once per
                // second; any earlier timer is cancelled first so only one updates the text.
                this.countdownTimer = new CountDownTimer(checkinConfig.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The remaining milliseconds are cut to whole seconds before formatting,
                        // for example 61500 ms shows as 61 seconds.
                        checkinInfoText.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatTime((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown before rebinding lets canCheckinNow pass again, if
                        // a remaining count is left, so the buttons switch to their active state.
                        checkinConfig.setCheckinCountdown(0);
                        bindCheckinData();
                    }
                }.start();
            }
        } else {
            this.checkinInfoText.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden entirely unless the config allows normal check-in. With the red-packet button shown
     * it is a plain secondary text link and hidden while no check-in is possible. Without it, it
     * is the main button with its own background and a larger top margin.
     */
    private void updateNormalButton() {
        if (!this.checkinConfig.isIscheckin()) {
            this.normalButton.setVisibility(View.GONE);
        } else {
            // The cast requires the button's parent in the layout to be a RelativeLayout, or
            // getLayoutParams cannot be cast.
            if (this.displayRpBtn) {
                if (!canCheckinNow()) {
                    this.normalButton.setVisibility(View.GONE);
                } else {
                    normalButton.setBackground(null);
                    if (checkinConfig.getCheckinFromGeneral() > 0) {
                        this.normalButton.setText("普通签到(" + checkinConfig.getCheckinFromGeneral() + "金币)");
                    } else {
                        this.normalButton.setText("普通签到");
                    }
                    this.normalButton.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.normalButton.getLayoutParams();
                    layoutParams.topMargin = ScreenUtils.dpToPx(this, 2);
                    this.normalButton.setLayoutParams(layoutParams);
                }
            } else {
                // Here the button stays visible even when no check-in is possible, showing the
                // earn-more background; its click then finishes the popup.
                if (! canCheckinNow()) {
                    this.normalButton.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    // 给发起签到的按钮添加缩放动画
                    animScaleIn(this.normalButton);
                    this.normalButton.setBackgroundResource(R.drawable.normal_btn);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.normalButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dpToPx(this, 18);
                this.normalButton.setLayoutParams(layoutParams);
                this.normalButton.setVisibility(View.VISIBLE);
                this.normalButton.setText(null);
            }
            // The click is debounced through DebounceClick, so a double tap does not post two
            // check-ins.
            DebounceClick.setDebouncedClick(this.normalButton, this::onNormalCheckinClick);
        }
    }

    /**
     * Rebuilds the whole popup from checkinConfig. It runs on each observed config and again when
     * the countdown finishes, so each step replaces its previous state: the auto check-in task is
     * re-posted and the timer is restarted.
     */
    private void bindCheckinData() {
        if (this.checkinConfig == null) return;

        // 加载广告
        AdManager.loadFeedAdInContainer(this.activityRef.get(), this.adContainer, "checkin_feed", null);

        // 根据配置显示关闭按钮
        this.closeButton.setVisibility(this.checkinConfig.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        // The listener is set even when the close button is hidden by the config.
        this.closeButton.setOnClickListener(this::onCloseClick);

        // 填充签到天数状态
        setupDayStates(this.checkinConfig.getCheckinKeepDays());

        // 更新红包签到按钮
        updateRedPacketButton();

        // 更新签到倒计时
        updateCheckinInfo();

        // 更新普通签到按钮
        updateNormalButton();

        // 自动签到
        if (this.checkinConfig.isIsautocheckin()) {
            // Remove any pending auto check-in before posting a new one, so a rebind never leaves
            // two tasks queued.
            if (this.autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            this.autoCheckinRunnable = CheckinActivity.this::onAutoCheckin;
            // The auto check-in fires five seconds after binding unless a button click or the
            // close button removes it first.
            handler.postDelayed(this.autoCheckinRunnable, 5 * 1000);
        }

        // 签到弹窗展示上报
        trackWindow(0, "签到弹窗展示");

        // The display event is reported and the feed ad is shown on every bind, including the
        // rebind after the countdown ends.
        AdCacheUtil.showFeedAd(this.activityRef.get(), checkinFeedKey);
    }

    /**
     * Opens for a result unless an instance is already open. The isLatestData extra tells onCreate
     * to skip its own fetch and bind the first observed value.
     */
    public static void launch(Activity activity, int requestCode) {
        if (isOpen) return;

        Intent intent = new Intent(activity, CheckinActivity.class);
        // Caller promises the feed setting is already current, so no extra request is made.
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    // ==================== 统计上报 ====================

    /**
     *   跟踪签到窗口
     * @param coin 金币
     * @param feature 签到事件
     */
    private void trackWindow(int coin, String feature) {
        // Builds the checkinWindows event from checkinConfig, which must already be set. The
        // window type follows the countdown only: any nonzero countdown reports not checkable.
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", this.checkinConfig.getCheckinTimes())
                .params("continuous_checkin_days", this.checkinConfig.getCheckinKeepDays())
                .params("account_coins", UserCenterManager.getInstance().getCoin())
                .params("windows_type",
                        this.checkinConfig.getCheckinCountdown() != 0 ? "不可签到" : "可签到");

        // Coin and event fields are added only when present, so a call with 0 and an empty feature
        // sends just the base fields.
        if (coin != 0) {
            qfqStatistics.params("checkin_goldearned_number", coin);
        }
        if (!TextUtils.isEmpty(feature)) {
            qfqStatistics.params("checkin_event", feature);
        }
        qfqStatistics.send();
    }

    /**
     * Claims the doubled reward with the multiple key from the normal check-in response. Every
     * outcome finishes the popup: a null result, a failed status, zero coins, an error response,
     * or an exception while building the dialog.
     */
    private  void chargeMultiple(String key, String codeId) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProviderRegistry.getRewardProvider().postJson(ApiUrls.getV2BaseUrl(), "Charge/MultipleDo", json,
                new AdProvider.AdResponseCallback() {
                    @Override
                    public void onResponse(JSONObject result) {
                        // No result means nothing to show; finish without a dialog.
                        if(result == null) {
                            CheckinActivity.this.finish();
                            return;
                        }
                        int status = result.optInt("status");
                        JSONObject jsonObject = result.optJSONObject("model");
                        int coin = jsonObject != null ? jsonObject.optInt("coin") : 0;
                        // A dialog is shown only for status 0 with a model holding positive coins,
                        // for example status 0 and coin 50.
                        if (status == 0 && jsonObject != null && coin > 0) {
                            try {
                                // The coin line is read from ext. If ext or its coin field is
                                // missing, the code throws, the catch skips the dialog, and the
                                // finally block still finishes.
                                JSONObject ext = result.optJSONObject("ext");
                                // 弹出展示签到明细弹框
                                RewardDialogConfig rdialog = new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin)
                                        .setAdCode(codeId)
                                        .setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash")))
                                        .setNoCache(true);
                                RewardResultDialog.start(CheckinActivity.this.activityRef.get(), rdialog);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                CheckinActivity.this.finish();
                            }
                        } else {
                            CheckinActivity.this.finish();
                        }
                    }

                    @Override
                    public void onErrorResponse(String detailMessage) {
                        CheckinActivity.this.finish();
                    }
                }
        );
    }

    /**
     * Requires checkinConfig; fills the coin labels, then styles the tiles up to totalDays.
     */
    private void setupDayStates(int totalDays) {
        if (this.checkinConfig == null) return;
        fillDayCoins();
        updateDayStates(totalDays);
    }

    /**
     * Only days 1 to totalDays are touched, capped at the seven views. Today's tile, day number
     * equal to totalDays, gets the claimable style only when some check-ins remain. Every earlier
     * day, and today when none remain, shows as claimed.
     */
    private void updateDayStates(int totalDays) {
        // 今日签到次数是否已用完
        boolean canCheckIn = this.checkinConfig.getCheckinRemain() == 0;
        // 签到天数最多按7天处理
        int dayCount = totalDays > dayStateViews.length ? dayStateViews.length : totalDays;
        // 循环处理已签到天数的状态
        for (int i = 0; i < dayCount; i++) {
            int day = i + 1;
            // 第七天特殊处理
            boolean isDay7 = day == 7;
            TextView stateTv = this.dayStateViews[i];

            // Example: a streak of 3 with 2 remaining shows day 3 claimable with two claims and
            // days 1 and 2 claimed; with 0 remaining all three show claimed.
            if (day == totalDays && !canCheckIn) {
                // “今天”可签到：显示小金币动画
                int bg = isDay7 ? R.drawable.ten_green_big : R.drawable.tian_green_bottom;
                stateTv.setBackgroundResource(bg);
                stateTv.setText("可领"+this.checkinConfig.getCheckinRemain()+"次");
                // The Lottie view for today is made visible and looped forever; it is never hidden
                // again in this class.
                LottieAnimationView lottieView = lottieViews[i];
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                lottieView.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                // 普通或已领取
                // 选择对应背景
                int stateBgRes = ((day) == 3
                        ? R.drawable.five_gray : (isDay7
                        ? R.drawable.ten_gray : R.drawable.tian_dark));
                // Day 3 and day 7 get their own gray backgrounds, the others the plain dark one;
                // the day index i matches the array order built in bindViews.
                this.dayBgViews[i].setBackgroundResource(stateBgRes);
                int stateRes = isDay7 ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom;
                stateTv.setBackgroundResource(stateRes);
                stateTv.setText("已领取");
            }
        }
    }

    /**
     * Index i in the day arrays stands for day i+1, so their order must match the day ids;
     * updateDayStates relies on this and on there being seven of each.
     */
    private void bindViews() {
        this.broadcastTv = findViewById(R.id.broastTv);
        this.closeButton = findViewById(R.id.iv_close);

        // 按顺序存储日背景 ImageView
        this.dayBgViews = new ImageView[] {
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };

        // 7个Lottie动画数组
        this.lottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };

        // 按顺序存储日状态 TextView
        this.dayStateViews = new TextView[] {
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state),
        };
        this.checkinInfoText = this.findViewById(R.id.tv_check_in_info);
        this.checkinInfoText.setVisibility(View.GONE);

        // 签到按钮
        this.redPacketButton = this.findViewById(R.id.btn_red_packet);
        this.normalButton = this.findViewById(R.id.btn_normal);

        // 广告容器
        this.adContainer = findViewById(R.id.ad_container);
        this.parentLayout = this.findViewById(R.id.ll_parent);
    }

    // ==================== 生命周期 ====================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The immersive status bar is set up before super.onCreate and before the content view is
        // set.
        StatusBarHelper.enableImmersiveStatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        // Held weakly because ad and network callbacks receive this activity and may return after
        // it is destroyed.
        this.activityRef = new WeakReference<>(this);
        bindViews();
        refreshRedPacketText();
        // Set before the observer is attached, so a second launch is refused from this point on.
        CheckinActivity.isOpen = true;
        Intent intent = this.getIntent();
        if(intent != null) {
            // Keeps the false default when the extra is missing.
            this.isLatestData = intent.getBooleanExtra("isLatestData", this.isLatestData);
        }
        // If the caller did not bring fresh data, fetch it now; onCheckinChanged then ignores the
        // first, older value and binds the next one.
        if (!this.isLatestData) {
            // 拉取服务器最新数据
            UserCenterManager.getInstance().requestFeed(null, 0);
        }
        // The observer is tied to this activity's lifecycle, and each delivered config rebinds the
        // popup.
        UserCenterManager.getInstance().getFeedSetting().observe(this, value -> onCheckinChanged(value));
    }

    /**
     *  刷新签到奖励跑马灯数据
     */
    private void refreshRedPacketText() {
        // Builds a random winner line: six lowercase letters from the ASCII range 97 to 122, a
        // number from 100 to 998, and an amount chosen by a roll from 0 to 99. The method then
        // schedules itself again.
        Random random = new Random();
        String randomString = "";
        for (int index = 0; index < 6; ++index) {
            randomString += (char) (Math.random() * 26 + 97);
        }
        String randomNumbers = String.valueOf(random.nextInt(899) + 100);
        int randomToCent = random.nextInt(100);
        // Each roll maps to one amount by threshold: 0 to 15 gives the first amount, 20 falls in
        // the 5.25 band, and anything above 80 gives 1.
        String amount = randomToCent <= 15 ? "6" :
                (randomToCent <= 23.75 ? "5.25" :
                        (randomToCent <= 32.5 ? "4.12" :
                                (randomToCent <= 41.25 ? "3.88" :
                                        (randomToCent <= 61.25 ? "2.16" :
                                                (randomToCent <= 70.00 ? "2.24" :
                                                        (randomToCent <= 80.00 ? "1.88" : "1")
                                                )
                                        )
                                )
                        )
                );
        String sourceString = "趣友" + randomString + randomNumbers + " 获得" + amount + "元红包";
        SpannableStringBuilder style = new SpannableStringBuilder(sourceString);
        // Colors the amount: the prefix is 2 + 6 + 3 characters and the space plus two more
        // characters make 14, so the amount starts at index 14.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastTv.setText(style);

        // 随机2到5秒
        this.popupDelay = random.nextInt(4) + 2;

        // 移除上一次的刷新任务
        if (delayRunnable != null) {
            handler.removeCallbacks(delayRunnable);
        }
        // The marquee re-posts itself every 2 to 5 seconds until onCloseClick or onDestroy clears
        // the handler.
        delayRunnable = () -> {
            // 再次刷新跑马灯
            refreshRedPacketText();
        };

        // 延迟执行
        handler.postDelayed(delayRunnable, this.popupDelay * 1000L);
    }

    /**
     * True only when config is loaded, no countdown is pending and at least one check-in remains;
     * for example countdown 0 with remain 1 passes, and countdown 30 fails.
     */
    public boolean canCheckinNow() {
        return this.checkinConfig != null && this.checkinConfig.getCheckinCountdown() == 0 && this.checkinConfig.getCheckinRemain() > 0;
    }

    /**
     * Static helper showing the check-in feed ad on any activity without opening the popup.
     */
    public static void showFeed(Activity activity){
        AdCacheUtil.showFeedAd(activity, "checkin_feed");
    }

    /**
     * 自动签到
     */
    private void onAutoCheckin() {
        // Both the countdown and the remaining count are checked here.
        if (canCheckinNow()) {
            // 签到上报
            trackWindow(0, "红包签到点击");
            // 做红包签到逻辑处理
            doCheckInPacket();
        } else {
            // 赚取更多金币点击上报
            trackWindow(0, "赚取更多金币点击");
        }
    }

    /**
     * Finishes at once when neither the red-packet button is shown nor a check-in is possible.
     * Otherwise it cancels the auto check-in, marks normal check-in in preferences, plays a video
     * ad and posts checkinType 0.
     */
    private void onNormalCheckinClick() {
        // With the red-packet button shown, this branch is only reachable when a check-in is
        // possible, because the button is hidden otherwise.
        if (!(this.displayRpBtn || canCheckinNow())) {
            this.finish();
            return;
        }
        // 取消自动签到
        if (this.autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Stores a flag that the normal red package was used; this class never reads it back.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);

        // 普通签到点击上报
        trackWindow(0, "普通签到点击");

        // The video ad starts alongside the check-in request; the result dialog does not wait for
        // it.
        AdCacheUtil.showVideoAd(this.activityRef.get(), checkinRewardKey);
        // 普通签到实现
        HttpRequest.post(ApiUrls.getV2BaseUrl(), "Home/Checkin")
                .addParam("checkinType", 0).execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        CheckinActivity.this.finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            int coin = data.optInt("coin");
                            // Reads the "mutiple" object as named by the server; without it the
                            // multiple is 0 and the key is empty.
                            JSONObject mul = data.optJSONObject("mutiple");
                            int multipleCount = mul != null ? mul.optInt("mutiple") : 0;
                            String multipleKey = mul != null ? mul.optString("key") : "";
                            trackWindow(coin, "签到成功");
                            // 弹出签到明细弹框
                            Activity activity = activityRef.get();
                            RewardResultDialog.startWithFrom(activity,
                                    new RewardDialogConfig()
                                            .setTitle("获得奖励")
                                            .setRewardCount(coin)
                                            .setAdCode(checkinFeedKey)
                                            .setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash()))
                                            .setTopButtonText("奖励翻倍")
                                            .setMultipleCount(multipleCount)
                                            .setTopButtonData("double")
                                            .setTopClose(true)
                                            .setNoCache(true),
                                    CheckinActivity.this.getSimpleClassName(),
                                    (result) -> {
                                        // Only the "double" top-button result starts the doubling
                                        // video; any other result closes the popup.
                                        if ("double".equals(result)) {
                                            // 展示奖励视频
                                            // 翻倍奖励点击
                                            loadRewardAd(multipleKey, checkinRewardKey, checkinFeedKey);
                                            trackWindow(coin, "普通签到-翻倍奖励点击");
                                        } else {
                                            CheckinActivity.this.finish();
                                        }
                                    });
                            // Stores a flag with MMKV so the check-in feed ad is not cached.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            if (null != parentLayout) {
                                // The popup stays alive but invisible behind the dialog, because
                                // the doubling flow still needs it for callbacks.
                                parentLayout.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                            CheckinActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * Loads a rewarded video without caching. When loading succeeds it claims the multiple with
     * chargeMultiple, and when it fails the popup finishes.
     */
    private void loadRewardAd(String multipleKey, String placementId, String feedId){
        Activity activity = this.activityRef.get();
        AdConfig options = new AdConfig(activity, placementId).setAutoCache(false);
        AdManager.loadRewardedVideo(activity, options, new AdAdapterBase() {
            @Override
            public void onResponse(boolean success, String adCode) {
                if (success) {
                    // feedId becomes the ad code of the doubled-reward dialog.
                    chargeMultiple(multipleKey, feedId);
                } else {
                    CheckinActivity.this.finish();
                }
            }
            @Override
            public void onVideoShow() {
                // Show the feed ad as soon as the video starts playing.
                AdCacheUtil.showFeedAd(activityRef.get(), feedId);
            }
        });
    }

    /**
     * Second half of the red-packet flow, run two seconds after showRewardPage. A successful load
     * passes its ad code to requestCheckin, and a failed load finishes the popup.
     */
    private void loadLatestRewardAd(){
        Activity activity = this.activityRef.get();
        AdConfig options = new AdConfig(activity, "checkin_RP_reward").setAutoCache(false);
        AdManager.loadRewardedVideo(activity, options, new AdAdapterBase() {
            @Override
            public void onResponse(boolean success, String adCode) {
                if (success) {
                    requestCheckin(adCode);
                } else {
                    CheckinActivity.this.finish();
                }
            }
            @Override
            public void onVideoShow() {
                AdCacheUtil.showFeedAd(activityRef.get(), checkinFeedKey);
            }
        });
    }

    /**
     * Each delivered config replaces checkinConfig and rebinds the popup. A disabled check-in
     * finishes it, and a null value changes nothing.
     */
    private void onCheckinChanged(CheckinConfig value) {
        // The first delivery is skipped when a fresh fetch is pending; it only flips the flag so
        // the next value is used.
        if(!this.isLatestData) {
            this.isLatestData = true;
            return;
        }
        if(value != null) {
            // 更新数据
            this.checkinConfig = value;
            if(!this.checkinConfig.isCheckinIsOpen()) {
                this.finish();
                return;
            }
            this.displayRpBtn = value.isDisplayRPBtn();
            bindCheckinData();
        }
    }

    /**
     * Finishes when no check-in is possible. Otherwise it cancels the auto check-in and starts the
     * red-packet flow; the else branch below runs only if canCheckinNow changes between the two
     * checks.
     */
    private void onRedPacketClick(View view) {
        if (!canCheckinNow()) {
            this.finish();
            return;
        }
        // Cancel the pending auto check-in so it cannot start the same flow a second time.
        if (this.autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (canCheckinNow()) {
            // 签到上报
            trackWindow(0, "红包签到点击");
            doCheckInPacket();
        } else {
            // 赚取更多金币点击上报
            trackWindow(0, "赚取更多金币点击");
            this.finish();
        }
    }

    /**
     * Clearing every handler task stops the marquee, the auto check-in and any delayed ad load
     * before the popup closes.
     */
    private void onCloseClick(View view) {
        // 移除handler，并关闭界面
        if (this.handler != null) this.handler.removeCallbacksAndMessages(null);
        trackWindow(0, "关闭按钮点击");
        this.finish(); // 直接结束 Activity
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path goes through finish, so no exit animation is played.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clear the pending tasks and the timer, because they call back into views of this
        // destroyed activity.
        if (this.handler != null) this.handler.removeCallbacksAndMessages(null);
        if (this.countdownTimer != null) this.countdownTimer.cancel();
        // Reset only here, so launch stays blocked until the popup is actually destroyed, not just
        // finishing.
        CheckinActivity.isOpen = false;
    }

}
