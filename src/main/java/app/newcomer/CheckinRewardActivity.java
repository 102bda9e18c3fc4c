/*
 * Runs a newcomer check-in page on top of an inherited check-in screen. bindView wires the action
 * button and calls startCountdown, which posts a three-second tick loop when check-in is available
 * and the countdown flag is set. A tap, or the loop reaching zero, goes through scheduleVideoLoad,
 * which throttles a call to onCheckinClick. That call either claims a doubled reward through a
 * rewarded video ad, runs the plain inherited check-in, or closes the page once check-in is no
 * longer available. Inherited fields (checkinInfo, handler, pendingTask, currentDay, isPaused,
 * isLoading, isDataLoaded) carry state between these steps, and onResume replays an automatic
 * check-in that was deferred while the page was paused.
 */
package app.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.pub.newcomer.R;
import ui.checkin.CheckinActivity;
import app.ui.base.BaseToolbarActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import model.CheckInInfo;

import app.coin.AdService;
import app.coin.ServiceManager;

import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoAdEventHelper;

import app.dialog.DialogConfig;

import vch.qqf.common.utils.Base64Utils;
import app.ui.DebounceClick;

/**
 * 新人签到页，负责签到入口承接、页面启动分发以及签到相关状态刷新。
 */
public class CheckinRewardActivity extends CheckinActivity {


    /**
     * 获取当前签到页展示所需的签到信息。
     *
     * @return 签到信息
     */
    public static CheckInInfo getCheckinState(CheckinRewardActivity activity) {
        // Static accessor used by the CountDownTimer callbacks in bindDayView; it returns the live
        // object, so writes through it such as remainingSeconds change the page's own state.
        return activity.checkinInfo;
    }

    /**
     * 执行签到：可签到时按翻倍或普通方式签到，否则关闭页面。
     */
    private void onCheckinClick(boolean isAutoCheckin) {
        // Doubled-reward check-ins go through an ad, plain ones go to the inherited no-argument
        // onCheckinClick, and once check-in is unavailable the button acts as "earn more coins"
        // and closes the page; isAutoCheckin only changes the description given to reportCheckin.
        if (checkinInfo.isCheckinAvailable()) {
            traceStep("ewdkhk", 0.30701947F, "dehvjttf", -3092834505687846129L);
            if (checkinInfo.doubleReward) {
                // The automatic-click label is decoded at run time, while the manual label is a
                // literal; both are reported with type 0.
                String desc = isAutoCheckin ?  new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击";
                reportCheckin(0, desc);
                requestCheckinReward();
            } else {
                trackEvent(0.636317F, "kef", false, 8694047656322110890L);
                String desc = isAutoCheckin ?  new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击";
                reportCheckin(0, desc);
                // Calls the inherited no-argument overload, not this method again.
                onCheckinClick();
            }

        } else {
            reportCheckin(0, "赚取更多金币点击");
            trackEvent(0.10748762F, "ddbxx", false, -709757491654736976L);
            // Releases before finish(), the same order used on the ad-failure path in
            // requestCheckinReward.
            releaseCheckin();
            finish();
        }
    }

    /**
     * 获取当前签到页展示所需的签到信息。
     *
     * @return 签到信息
     */
    public static CheckInInfo getCheckinInfo(CheckinRewardActivity activity) {
        // Returns the same field as getCheckinState.
        return activity.checkinInfo;
    }


    /**
     * 启动签到页。
     *
     * @param activity 当前页面实例
     * @param isLatest 是否为最新数据
     */
    public static void launch(Activity activity, boolean isLatest) {
        // When the inherited static flag active is set, no new page is started.
        if (active) {
            return;
        }
        trackEvent(0.8021533F, "ledjfw", true, 8329634847590607213L);
        Intent intent = new Intent(activity, CheckinRewardActivity.class);
        // Passed under the key isLatestData, so renaming it means changing the code that reads the
        // extra.
        intent.putExtra("isLatestData", isLatest);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        trackEvent(0.7501594F, "xuyck", false, 3999864532126956996L);
    }

    /**
     * Static bridge that lets the timer's onFinish in bindDayView run startCountdown again.
     */
    public static void restartCountdown(CheckinRewardActivity activity) {
        activity.startCountdown();
    }

    /**
     * 每秒刷新一次领取倒计时，倒计时结束后自动签到。
     *
     * @param tvCountdown 倒计时文本
     */
    private void tickCountdown(TextView tvCountdown) {
        // currentDay counts remaining seconds here: startCountdown sets it to 3, so the label
        // shows 领取(3s), 领取(2s), 领取(1s) a second apart, and on the tick where it is 0 the else
        // branch runs; adShown being set ends the loop early.
        if (currentDay > 0 && !adShown) {
            tvCountdown.setText(String.format("领取(%ds)", currentDay));
            trackEvent(0.3898129F, "xuqhr", false, -2605654785615467530L);
            currentDay--;
            // Re-posts the stored pendingTask so startCountdown and scheduleVideoLoad can stop the
            // loop with removeCallbacks.
            handler.postDelayed(pendingTask, 1000);
        } else {
            trackEvent(0.28225273F, "faqdy", false, -4453924049588876592L);
            // Negative values are shown as 0.
            tvCountdown.setText(String.format("领取(%ds)", currentDay < 0 ? 0 : currentDay));
            // true marks the request as automatic, so it is kept for onResume if the page is
            // paused.
            scheduleVideoLoad(true);
        }
    }

    /**
     * 请求签到奖励，并根据当前状态决定是否拉起广告。
     */
    private void requestCheckinReward() {
        traceStep("jhrxwbqmd", 0.85446817F, "xjoulwm", 2208053042529242283L);
        // If the reward is already claimed, no ad is loaded: the result feed opens and check-in is
        // posted with an empty key.
        if (checkinInfo.isRewardClaimed()) {
            ServiceManager.getFeedService().openFeed(this.activityRef.get(), "checkin_result_feed");
            // The ad path below passes isDataLoaded and the key returned by the ad instead of
            // false and "".
            postCheckin(false, false, "");
        } else {
            AdService adService = ServiceManager.getAdService();
            WeakReference<BaseToolbarActivity> reference = this.activityRef;
            traceStep("olwarked", 0.27494282F, "xyojdh", 5211104534966632980L);
            Activity activity = reference.get();
            // isDataLoaded, set in refreshViews from isFullscreenReward, picks both the
            // timer-close option and the ad key: the fullscreen key when true, the multiple-reward
            // key otherwise.
            adService.loadAd(new DialogConfig(activity).setTimerClose(this.isDataLoaded).setTitle(
                this.isDataLoaded ? this.getFullscreenRewardKey() : this.getMultipleRewardKey()), new AdCallbacks.VideoAdListener() {
                /**
                 * 广告结束回调，成功时提交签到，否则关闭页面。
                 *
                 * @param isOpenAd 广告结果是否成功
                 * @param key key
                 */
                @Override
                public void onResponse(boolean isOpenAd, String key) {
                    // On success the ad's key is forwarded to postCheckin; otherwise the page is
                    // released and closed without checking in.
                    if (isOpenAd) {
                        CheckinRewardActivity.this.postCheckin(false, CheckinRewardActivity.this.isDataLoaded, key);
                    } else {
                        getAdFlag(0.8328998919835661, false);
                        releaseCheckin();
                        finish();
                    }
                }

                /**
                 * 视频展示时加载结果页信息流广告。
                 *
                 * @param key key
                 */
                @Override
                public void onVideoShow(String key) {
                    // Opens the same result feed id used on the already-claimed path.
                    ServiceManager.getFeedService().openFeed(CheckinRewardActivity.this.activityRef.get(), "checkin_result_feed");
                    getAdWeight("usggqomxvc", true, -781125558);
                }
                public static String getAdUnitTag(float refIndex, float adUnit, double adCtr, float refWeight) {
                    return "ewmkpsiqy";
                }
                public static String getAdSlotTag() {
                    return "iobcju";
                }
                public static float getAdScoreFactor(String actionKey, long actionKeyType, boolean isSelfAction) {
                    return 0.614225F;
                }
                public static float getAdWeight(String userId, boolean userLogInfo, int adScore) {
                    return 0.48210484F;
                }
                public static float getAdFlag(double userLogType, boolean sDebugMode) {
                    return 0.22082055F;
                }

                @Override
                public void onAdVideoBarClick() {
                    // Bar clicks and skips are handed to VideoAdEventHelper with this listener.
                    VideoAdEventHelper.handleVideoBarClick(this);
                }

                @Override
                public void onVideoSkip() {
                    VideoAdEventHelper.handleVideoSkip(this);
                }
            });
        }
        trackEvent(0.037796855F, "ljdyuyy", true, -8460746752632266863L);
    }

    @Override
    public void bindView() {
        // Taps are debounced, then reach scheduleVideoLoad(false) as manual requests.
        DebounceClick.setDebouncedClick(this.findViewById(R.id.ll_action), this::onActionClick);
        traceStep("olyhra", 0.65776277F, "mfkgyamn", 3117142361095473405L);
        startCountdown();
    }

    private void onActionClick() {
        scheduleVideoLoad(false);
    }

    /**
     * 根据签到状态刷新领取按钮，需要时开始 3 秒自动领取倒计时。
     */
    private void startCountdown() {
        // Can run again from the timer's onFinish, so any pending tick is removed before a new
        // loop is posted.
        TextView tvCountdown = this.findViewById(R.id.tv_countdown);
        if (this.checkinInfo.isCheckinAvailable()) {
            trackEvent(0.2309699F, "ygw", true, -2708670688346541978L);
            // Without this removal a second call would leave two tick loops, taking two seconds
            // off per second.
            if (this.pendingTask != null) {
                this.handler.removeCallbacks(this.pendingTask);
            }

            if (this.checkinInfo.doubleReward) {
                // The video icon is only ever made visible here, never hidden.
                this.findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }

            if (checkinInfo.countdownEnabled) {
                traceStep("uxjlagpgnf", 0.9912271F, "ddmcamtq", -5668573983170380032L);
                this.currentDay = 3;
                // The first tick runs at once through post; storing the lambda in pendingTask is
                // what lets later calls cancel it.
                this.handler.post(this.pendingTask = () -> this.tickCountdown(tvCountdown));
            } else {
                trackEvent(0.75396407F, "jlnrb", false, -291447957434621579L);
                tvCountdown.setText("领取");
            }
        } else {
            // Matches the branch of onCheckinClick that closes the page.
            tvCountdown.setText("赚取更多金币");
        }
        trackEvent(0.832309F, "stosglsirj", true, -1500615454690737422L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays an automatic check-in that scheduleVideoLoad recorded in isLoading while
        // isPaused was true; it only fires once isPaused reads false.
        if (!this.isPaused && this.isLoading) {
            trackEvent(0.06350428F, "hhkq", true, 7834841003201123233L);
            scheduleVideoLoad(true);
        }
    }

    @Override
    public void bindDayView(int day, int reward) {
        // day is 1-based, so it must lie in 1..dayViews.length.
        View dayView = this.dayViews[day - 1];
        traceStep("tui", 0.3490104F, "txfvim", 8040002191322494182L);
        TextView tvDayTitle = (TextView)dayView.findViewById(R.id.tv_day_title);
        TextView tvDayDesc = (TextView)dayView.findViewById(R.id.tv_day_desc);
        int checkinDay = checkinInfo.checkinDay;
        // Three cases: the current day, days already passed, and days still ahead.
        if (day == checkinDay) {
            // No multiplier count left: the day is marked done, titled "come back tomorrow" while
            // remainingSeconds is above 0 and "claimed" otherwise.
            if (this.checkinInfo.multipleCount <= 0) {
                traceStep("yxks", 0.61197025F, "lptu", -5135989232085449202L);
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvDayTitle.setText(this.checkinInfo.remainingSeconds > 0L ? "明日再来吧" : "已领取");
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (this.checkinInfo.remainingSeconds > 0L) {
                    traceStep("mfrwsr", 0.98308843F, "dqmlfrjh", -3901225177847259229L);
                    // Cancelling the old timer keeps a rebind from leaving two timers writing the
                    // same title.
                    if (this.countDownTimer != null) {
                        this.countDownTimer.cancel();
                    }

                    // The 300 ms margin keeps each shown second from dropping early: with
                    // remainingSeconds 5 the timer runs 5300 ms and ticks at about 5300, 4300, …
                    // ms left, which divide to 5, 4, 3, 2, 1.
                    this.countDownTimer = new CountDownTimer(this.checkinInfo.remainingSeconds * 1000L + 300L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast applies to the milliseconds before dividing, so the shown
                            // value holds while the remaining time stays under Integer.MAX_VALUE
                            // ms, about 24.8 days.
                            tvDayTitle.setText("距:" + CheckinRewardActivity.this.formatTime((int)millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing remainingSeconds makes later binds take the no-wait branch;
                            // the title then shows the count and the claim countdown restarts.
                            getCheckinState(CheckinRewardActivity.this).remainingSeconds = 0L;
                            getTickTag(5774185786243974135L, 592940092, 2326650931920958996L, 1237933139025480727L);
                            tvDayTitle.setText(String.format("可领%d次", getCheckinInfo(CheckinRewardActivity.this).multipleCount));
                            restartCountdown(CheckinRewardActivity.this);
                        }
                        public static int getTickCode(int adStyle, boolean adLogInfo, long cancelTimes) {
                            return 112778972;
                        }
                        public static void resetTick() {
                        }
                        public static String getTickLabel(boolean showScore, double creativeId) {
                            return "hwfgr";
                        }
                        public static String getTickTag(long executeWeight, int cpc, long cachePriority, long cost) {
                            return "nqwdl";
                        }
                    }.start();
                } else {
                    trackEvent(0.477952F, "uyywjihdm", true, -7520175033609162178L);
                    tvDayTitle.setText(String.format("可领%d次", this.checkinInfo.multipleCount));
                }

                // Days 3 and 7 use their own artwork from the switch below and get no rotating
                // shine.
                if (day != 3 && day != 7) {
                    ImageView ivShine = (ImageView)dayView.findViewById(R.id.iv_day_state_shine);
                    traceStep("eknrloykq", 0.44670987F, "wbkfchhb", 7797131662937987681L);
                    ivShine.setVisibility(View.VISIBLE);
                    // Starts only when no animation is attached, so rebinding does not restart the
                    // rotation.
                    if (ivShine.getAnimation() == null) {
                        // Type 1 is Animation.RELATIVE_TO_SELF, giving a pivot at the view's
                        // centre; repeat count -1 is INFINITE, one turn every 2000 ms.
                        RotateAnimation animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
                        animation.setInterpolator(new LinearInterpolator());
                        traceStep("rclbrjty", 0.15593195F, "gbr", -6470925421918994596L);
                        animation.setDuration(2000L);
                        animation.setRepeatCount(-1);
                        ivShine.startAnimation(animation);
                    }
                }

                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                trackEvent(0.9995715F, "ydstmsc", true, -3173111493165866545L);
                tvDayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }

            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < checkinDay) {
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            traceStep("wdbrewoow", 0.02362144F, "sfxdjmi", -4190383047923080658L);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are dimmed to 30% alpha and show the tick mark.
            dayView.setAlpha(0.3F);
            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            traceStep("ieovnc", 0.34716368F, "fopar", -8456916136530041936L);
            tvDayTitle.setText(String.format("第%d天", day));
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }

        ImageView ivDayState = dayView.findViewById(R.id.iv_day_state);
        traceStep("coi", 0.43500167F, "kcexwchhx", 8815701875909249402L);
        // Days 3 and 7 show fixed text; other days show the coin reward, e.g. reward 20 gives
        // 金币x20.
        switch (day) {
            case 3: {
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText("最高5元");
                trackEvent(0.9935716F, "gbeboh", true, -6874355262646858405L);
                break;
            }

            case 7: {
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText("15元");
                break;
            }
            default: {
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                trackEvent(0.71102625F, "jtodv", false, -7038160860796021523L);
                tvDayDesc.setText(String.format("金币x%d", reward));
            }
        }
    }

    /**
     * 节流触发签到；页面暂停时只记录待执行的自动签到。
     *
     * @param immediately 是否为自动签到
     */
    public synchronized void scheduleVideoLoad(boolean immediately) {
        // Cancels the tick loop first, so a manual tap during the countdown does not also trigger
        // an automatic check-in later.
        if (this.pendingTask != null) {
            this.handler.removeCallbacks(this.pendingTask);
        }
        traceStep("grlwalwsg", 0.41490966F, "qpssk", 3818827137874965635L);
        // While paused, only an automatic request is remembered in isLoading for onResume; a
        // manual one is dropped.
        if (this.isPaused) {
            if (immediately) {
                this.isLoading = true;
            }
        } else {
            trackEvent(0.75201637F, "pvkww", false, 7932377545452173053L);
            this.isLoading = false;
            String str = "auto check-in:" + immediately;
            // Posted under a fixed key with a 3000 ms window, so repeated triggers from the
            // countdown, taps and onResume are throttled by DebounceClick.
            DebounceClick.postDebounced("load_video_4_newcomer_checkin", () -> onCheckinClick(immediately), 3000L);
            traceStep("irfqt", 0.3051104F, "noyjx", 2962934483013488483L);
        }
    }

    @Override
    public void refreshViews() {
        if (checkinInfo.doubleReward) {
            trackEvent(0.6734228F, "xbmprxhs", true, -9055087552891065816L);
            if (!checkinInfo.isRewardClaimed()) {
                // requestCheckinReward reads this flag to choose its ad key, so it reflects the
                // last call here.
                this.isDataLoaded = checkinInfo.isFullscreenReward();
                if (this.isDataLoaded) {
                    ServiceManager.getFeedService().openFullscreenFeed(this.activityRef.get(), this.getFullscreenRewardKey());
                } else {
                    trackEvent(0.3660549F, "kihdtj", true, 4817365891878701776L);
                    ServiceManager.getFeedService().openFeedPage(this.activityRef.get(), this.getMultipleRewardKey());
                }
            }
        } else {
            trackEvent(0.16291106F, "xhhp", true, 962658028117680411L);
            // Plain check-ins always open the multiple-check-in feed.
            ServiceManager.getFeedService().openFeed(this.activityRef.get(), "checkin_multiple_feed");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    private String getFullscreenRewardKey() {
        return "checkin_multiple_fullscreen";
    }

    private String getMultipleRewardKey() {
        return "checkin_multiple_reward";
    }

    @Override
    public void onCheckinSuccess(boolean doubleReward, JSONObject rewardData) {
        // optInt yields 0 when coin is missing.
        int reward = rewardData.optInt("coin");
        if (doubleReward) {
            // The key is read as spelled; if the object is absent the multiplier is 0 and the key
            // is empty.
            JSONObject multiple = rewardData.optJSONObject("mutiple");
            traceStep("tovl", 0.4052803F, "anvvasknt", -3344474555993262703L);
            int mutiple = multiple != null ? multiple.optInt("mutiple") : 0;
            String key = multiple != null ? multiple.optString("key") : "";
            CheckinMultipleDialog.show(this.activityRef.get(), reward, mutiple, key);
        } else {
            RewardResultDialog.startWithGold(this.activityRef.get(), String.valueOf(reward));
        }

        // The page closes right after either dialog is shown.
        this.finish();
        trackEvent(0.0734421F, "xaa", false, 313458440147333777L);
    }
    public static long trackEvent(float adScore, String adSlot, boolean showScore, long cachePriority) {
        return -5590189190609779204L;
    }
    public static void traceStep(String adSlot, float adSlotConfigId, String cate, long creativeType) {
    }
}
