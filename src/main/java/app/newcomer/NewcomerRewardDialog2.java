/*
 * Shows a full-screen newcomer reward popup. It reads check-in data from CheckInManager, formats
 * the coin amount, optionally runs a per-second countdown that claims automatically, and can
 * reveal a close button after two seconds. Both the countdown and the reward button go through
 * loadVideoForReward, which clears pending handler work and debounces into showVideoOrDialog. That
 * method either claims directly for award-feed configs, or opens VideoRewardActivity and plays a
 * reward or fullscreen video two seconds later. claimReward calls Home/DoFirst and opens the next
 * reward screen, and the shared handler, countdown and adShown tie the timer, feed ad and buttons
 * together.
 */
package app.newcomer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ui.base.BaseToolbarActivity;
import com.ztwhd.dati.R;
import app.newcomer.logic.CheckInManager;
import gprc5.osalmfpy6.gwsrgmm7.gcrv5.checkin.CoinRewardActivity;
import model.CheckInInfo;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import app.coin.JsonCallbackUtil;
import app.coin.JsonRequestService;
import app.coin.ServiceManager;

import app.ads.callback.AdCallbacks;
import app.ads.callback.AdEventListenerHelper;
import app.ads.callback.FullscreenAdHelper;
import app.ads.callback.VideoAdEventHelper;

import app.dialog.DialogConfig;

import callback.CloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import app.ui.DebounceClick;

public class NewcomerRewardDialog2 extends BaseToolbarActivity {

    /**
     * Only true the first time this popup opens, as read from MMKV, and sent as first_time with
     * every statistics event.
     */
    private boolean firstShow;
    /**
     * Set by the feed ad show callbacks while a countdown is active; the countdown runnable then
     * stops ticking and claims on its next run.
     */
    private boolean adShown;
    private CheckInInfo rewardInfo;
    /**
     * Remaining seconds, decremented once per tick; onRewardButtonClick reads it to pick the event
     * name for a tap.
     */
    private int countdown;
    /**
     * Assigned only when rewardInfo.showClose is set, so it stays null otherwise and
     * showVideoOrDialog checks it before hiding it.
     */
    private ImageView closeButton;
    private LinearLayout countdownLayout;

    @Override
    public int getLayoutResId() {
        // The same shouldShowNewcomer check later decides between CoinRewardActivity and
        // NewcomerRewardDialog in claimReward.
        final boolean v1Enabled = CheckInManager.getInstance().shouldShowNewcomer();
        if (v1Enabled) {
            return R.layout.pub_newcomer_4_dialog_newcomer_reward_v1;
        }
        return R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the popup can only be left through the reward or close
        // buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 不调用 super，屏蔽 back 事件
    }

    @Override
    public void onInitContent(@Nullable Bundle savedInstanceState) {
        rewardInfo = CheckInManager.getInstance().getCheckInInfo();
        // Null means check-in data is not loaded yet; the activity shows a toast and closes before
        // any view or timer is set up.
        if (rewardInfo == null) {
            ToastHelper.show("数据初始化中");
            finish();
            return;
        }
        int coinNum = rewardInfo.coins;
        String coinStr;
        String unitStr;
        float coinAmount;

        // 判断是否为首次弹窗展示
        {
            com.tencent.mmkv.MMKV mmkv = com.tencent.mmkv.MMKV.defaultMMKV();
            // A missing key counts as a first show; the key is written false at once, so later
            // opens report first_time as false.
            firstShow = mmkv.decodeBool("is_first_show_newcomer_reward_dialog", true);
            if (firstShow) mmkv.encode("is_first_show_newcomer_reward_dialog", false);
        }

        trackEvent(coinNum, "新人礼弹窗展示");

        // For example, 25000 coins shows "2.5" with unit 元, while exactly 10000 stays "10000" with
        // unit 金币.
        if (coinNum > 10000) {
            // 大于 10000 显示为 x.x元
            coinAmount = coinNum / 10000f;
            coinStr = String.format(Locale.getDefault(), "%.1f", coinAmount);
            unitStr = "元";
        } else {
            // <= 10000 直接显示金币数
            coinAmount = (float) coinNum;
            coinStr = String.format(Locale.getDefault(), "%d", coinNum);
            unitStr = "金币";
        }

        setTextViewText(R.id.tv_money, coinStr);
        setTextViewText(R.id.tv_unit, unitStr);

        // 绑定领取奖励按钮事件
        countdownLayout = findViewById(R.id.ll_countdown);
        final float amount = coinAmount;
        final String unit = unitStr;
        DebounceClick.setDebouncedClick(countdownLayout,
                () -> onRewardButtonClick(coinNum, amount, unit)
        );

        // 视频图标：不是 awardFeed 就显示
        View ivCountdownVideo = findViewById(R.id.iv_countdown_video);
        ivCountdownVideo.setVisibility(rewardInfo.isAwardFeed() ? View.GONE : View.VISIBLE);

        // 处理倒计时逻辑
        if (rewardInfo.hasCountdown) {
            countdown = rewardInfo.getCountdownSeconds();
            // Posted at once so the first label appears immediately; each run shows the current
            // value, decrements it and reposts itself one second later. With 3 seconds it shows 3,
            // 2 and 1, then claims on the run where countdown is 0.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !adShown) {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));

                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        // 倒计时结束或广告已展示时自动领取
                        setTextViewText(R.id.tv_countdown,
                                String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        // loadVideoForReward removes all handler callbacks, so no further tick
                        // runs after this.
                        loadVideoForReward(amount, unit);
                    }
                }
            });
        } else {
            setTextViewText(R.id.tv_countdown, "领取奖励");
        }

        // 处理关闭按钮显示逻辑
        if (rewardInfo.showClose) {
            closeButton = findViewById(R.id.iv_close);
            DebounceClick.setDebouncedClick(closeButton,
                    this::onCloseClicked);

            // 2 秒后显示关闭按钮
            handler.postDelayed(this::showCloseButton, 2000);
        }
        // The feed ad loads once the config service delivers its JSON, which decides the ad view
        // type.
        ServiceManager.getConfigService().addCallback(this::loadFeedAd);
    }

    /**
     * 奖励按钮点击的业务处理
     */
    private void onRewardButtonClick(int coinNum, float amount, String unit) {
        String eventName;
        // A tap after the countdown has reached zero is logged under a separately encoded event
        // name; any other tap uses the plain button-click event.
        if (rewardInfo.hasCountdown && countdown <= 0) {
            eventName = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"));
        } else {
            eventName = "新人礼按钮点击";
        }
        trackEvent(coinNum, eventName);
        loadVideoForReward(amount, unit);
    }

    /**
     * 根据条件加载视频或者直接领取奖励
     */
    private void loadVideoForReward(float amount, String unit) {
        // 先取消所有 handler 注册的内容（如倒计时）
        handler.removeCallbacksAndMessages(null);

        // 防抖，800ms 内只执行一次
        DebounceClick.postDebounced("newcomer_load_video", () -> {
            showVideoOrDialog(amount, unit);
        }, 800);
    }

    /**
     * awardFeed 时直接领取奖励，否则打开过渡页并延时加载视频
     */
    private void showVideoOrDialog(float amount, String unit) {
        // 禁止重复点击并隐藏关闭按钮
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }

        if (rewardInfo.isAwardFeed()) {
            // 不弹视频直接请求奖励
            claimReward(true, amount, unit);
        } else {
            // 2 秒后加载视频
            handler.postDelayed(() -> loadRewardVideo(amount, unit), 2000);

            // 打开过渡页并传递奖励信息
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // For example, 2.5 and 元 give "+2.5元"; coin counts also get one decimal, so 300 gives
            // "+300.0金币".
            String formattedAmount = String.format(Locale.getDefault(), "+%.1f%s", amount, unit);
            intent.putExtra("data", formattedAmount);
            startActivity(intent);
        }
    }

    /**
     * 加载信息流广告并按类型预加载后续广告
     */
    private void loadFeedAd(JSONObject object) {
        // A null config or a missing isNativefeed flag falls through to the standard feed view.
        if (object != null && object.optBoolean("isNativefeed")) {
            PubNativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
            if (nativeFeedAdView != null) {
                nativeFeedAdView.setListener(new AdCallbacks.AdEventListener() {
                    @Override
                    public void onAdShow(Object adInfo) {
                        // Only a countdown reads adShown, so the flag is set only when one is
                        // running.
                        if (rewardInfo.hasCountdown) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        nativeFeedAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdClicked() {
                        AdEventListenerHelper.handleAdClicked(this);
                    }

                    @Override
                    public void onAdShow(int code, String message) {
                        AdEventListenerHelper.handleLegacyAdShow(this, code, message);
                    }

                    @Override
                    public void onDislike() {
                        AdEventListenerHelper.handleReady(this);
                    }
                });
                nativeFeedAdView.loadFeed();
            }
        } else {
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                // The listener is attached only with a countdown, since its only job here is to
                // set adShown.
                if (rewardInfo.hasCountdown) {
                    feedAdView.setListener(new AdCallbacks.FullscreenAdListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        @Override
                        public void onAdClicked() {
                            FullscreenAdHelper.handleAdClicked(this);
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            FullscreenAdHelper.logError(this, errorCode, message);
                        }
                    });
                }
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadFeed();
            }
        }
        // 展示优先级：awardFeed > fullscreen > 默认 reward
        if (rewardInfo.isAwardFeed()) {
            ServiceManager.getFeedService().showFeed(activityRef.get(), "np_award_feed");
        } else if (rewardInfo.isFullscreen()) {
            ServiceManager.getFeedService().showFullscreen(activityRef.get(), "np_fullscreen");
        } else {
            ServiceManager.getFeedService().showReward(activityRef.get(), "np_reward");
        }
    }

    /**
     * 加载激励视频或全屏视频，回调中领取奖励
     */
    private void loadRewardVideo(float amount, String unit) {
        // Fullscreen videos get a timed close; the title doubles as the ad position key,
        // np_fullscreen or np_reward.
        boolean isFullscreen = rewardInfo.isFullscreen();
        ServiceManager.getAdService()
                .showVideo(
                        new DialogConfig(activityRef.get())
                                .setTitle(isFullscreen ? "np_fullscreen" : "np_reward")
                                .setTimerClose(isFullscreen)
                                .setAutoShow(false),
                        new AdCallbacks.VideoAdListener() {
                            @Override
                            public void onResponse(boolean success, String scenetype) {
                                // The result is passed to claimReward either way; a failed video
                                // closes the popup without requesting the reward.
                                claimReward(success, amount, unit);
                                ServiceManager.getResultService().report("npVideo", scenetype, null);
                            }

                            @Override
                            public void onVideoShow(String posId) {
                                ServiceManager.getFeedService().showFeed(activityRef.get(), "np_award_feed");
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                VideoAdEventHelper.handleVideoBarClick(this);
                            }

                            @Override
                            public void onVideoSkip() {
                                VideoAdEventHelper.handleVideoSkip(this);
                            }
                        }
                );
    }

    /**
     * 领取新人礼：成功时请求 Home/DoFirst 并打开奖励页，否则关闭当前页面
     */
    private void claimReward(boolean isRewardSuccess, float amount, String unit) {
        // 根据配置展示签到信息流广告
        ServiceManager.getConfigService().addCallback(this::showCheckinAd);

        // 请求 Home/DoFirst 领取奖励
        if (isRewardSuccess) {
            RequestBuilder.newGetRequestWithUrl(
                    ServiceManager.getActivityService().getBaseUrl(),
                    "Home/DoFirst"
            ).enqueue(new JsonRequestService.Callback2<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onError(String message) {
                    // 请求失败
                    closeDialog(false);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    Intent intent;
                    if (CheckInManager.getInstance().shouldShowNewcomer()) {
                        intent = new Intent(activityRef.get(), CoinRewardActivity.class);
                    } else {
                        intent = new Intent(activityRef.get(), NewcomerRewardDialog.class);
                    }
                    // The amount is sent with one decimal, so 25000 coins arrives as "2.5" and 300
                    // coins as "300.0".
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", amount));
                    intent.putExtra("unit", unit);
                    startActivity(intent);
                    QfqStatistics.create("npWindows")
                            .params("gold_number", response.optInt("coin"))
                            .params("first_time", firstShow)
                            .params("np_event", "新人礼完成").send();
                }

                @Override
                public void onFinish(boolean success) {
                    // Runs after success or error, so the activity always closes once the request
                    // ends; on error closeDialog has already run.
                    finish();
                }

                @Override
                public void onExtResponse(JSONObject extData) {
                    JsonCallbackUtil.callbackExtResponse(this, extData);
                }
            });
        } else {
            // 未获得奖励，关闭掉当前界面
            closeDialog(false);
            finish();
        }
    }

    /**
     * The same isNativefeed flag that chose the in-page ad view picks the native or standard
     * check-in feed position.
     */
    private void showCheckinAd(JSONObject object) {
        if (object != null && object.optBoolean("isNativefeed")) {
            ServiceManager.getFeedService().showNativeFeed(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getFeedService().showFeed(activityRef.get(), "checkin_newfeed");
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismiss(boolean showNext) {
        dismissDialog(showNext);
    }

    /**
     * Notifies CheckInManager through closeDialog before closing the activity.
     */
    private void dismissDialog(boolean showNext) {
        closeDialog(false);
        finish();
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog(boolean showNext) {
        // Each caller shown passes false, so the newcomer alarm is scheduled on every close path;
        // onCheckInTap runs in all cases.
        if (!showNext) {
            CheckInManager.getInstance().scheduleNewcomerAlarm();
        }
        CheckInManager.getInstance().onCheckInTap(activityRef.get());
    }

    /**
     * 发送默认的统计事件
     */
    private void trackEvent(int coinNum, String vp) {
        QfqStatistics.create("npWindows")
                .params("gold_number", coinNum)
                .params("first_time", firstShow)
                .params("np_event", vp)
                .send();
    }

    /**
     * 展示关闭按钮
     */
    private void showCloseButton() {
        // Reached only through the task posted in onInitContent's showClose branch, where
        // closeButton is non-null.
        closeButton.setVisibility(View.VISIBLE);
    }

    private void onCloseClicked() {
        // Stops the countdown and any pending reveal before the close-confirmation dialog appears;
        // CloseCallback receives this activity to act on the result.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getAdService()
                .showDialog(new DialogConfig(activityRef.get()).setTitle("np_close_newinteraction"),
                        new CloseCallback(this));
    }

}
