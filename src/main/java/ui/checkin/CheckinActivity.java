/*
 * Runs the newcomer check-in popup. It takes check-in info either from the CheckInManager cache or
 * from a fetch, and checks that the info is usable. It then binds seven day views, loads a feed ad
 * picked by remote config, and leaves the rest of the drawing to subclasses through the abstract
 * bind and refresh hooks. A check-in request goes to Home/Checkin: success hands the response to
 * the subclass, while failure shows a toast, schedules a reminder and closes. Back navigation is
 * swallowed, so the delayed close button, which first shows an ad, is the way out.
 */
package ui.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.sdk.feature.R;
import app.newcomer.logic.CheckInManager;
import app.ui.base.BaseToolbarActivity;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import model.CheckInInfo;

import app.ads.callback.AdCallbacks;
import app.ads.callback.AdEventListenerHelper;
import app.ads.callback.FullscreenAdHelper;
import app.ads.forward.AdCallbackForwarder;
import app.coin.JsonCallbackUtil;
import app.coin.JsonRequestService;
import app.coin.ServiceManager;
import app.dialog.DialogConfig;
import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import vch.qqf.common.QfqStatistics;
import app.ui.DebounceClick;

/**
 * 新人签到弹窗信息
 */
public abstract class CheckinActivity extends BaseToolbarActivity implements CheckInWindow {
    public boolean isChecked;
    /**
     * Assigned only after applyCheckinInfo accepts the data; reportCheckin, bindDayViews and
     * loadFeedAd dereference it, so none of them may run before that.
     */
    public CheckInInfo checkinInfo;
    public int currentDay;
    public View[] dayViews;
    /**
     * Cancelled in cancelTimers when non-null, so a subclass that starts it gets it stopped on
     * close and destroy.
     */
    public CountDownTimer countDownTimer;
    public Runnable pendingTask;
    public boolean isLoading;
    /**
     * Becomes true only when a feed ad reports it was shown while checkinInfo.showAd is set.
     */
    public boolean adShown;
    public boolean isDataLoaded;
    public final String checkInTag = "NewcomerCheckInTag";

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Runs as the config callback; the isNativefeed flag picks between the native template view
     * and the plain template view.
     */
    private void loadFeedAd(JSONObject config) {

        // A null config falls into the template branch, same as isNativefeed being false.
        if (config != null && config.optBoolean("isNativefeed")) {
            //展示原生模板Feed广告
            PubNativeFeedAdView feedAdView = findViewById(R.id.qfq_native_feed);
            if (feedAdView != null) {
                feedAdView.setListener(new AdCallbacks.AdEventListener() {
                    @Override
                    public void onAdShow(Object o) {
                        if (checkinInfo.showAd) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A native ad error hides its view, so no empty slot is left on screen.
                        feedAdView.setVisibility(View.GONE);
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
                feedAdView.loadFeed();
            }
        } else {
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                //展示模板Feed广告
                if (checkinInfo.showAd) {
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
                        public void onError(int code, String message) {
                            FullscreenAdHelper.logError(this, code, message);
                        }
                    });
                }

                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadFeed();
            }
        }
        // Runs whether or not either ad view was found, so subclasses can refresh after ad setup.
        refreshViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true during base setup; finish clears
        // it.
        CheckinActivity.active = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        CheckinActivity.active = false;
        super.finish();
    }

    /**
     * Back is ignored here, and onKeyDown also consumes KEYCODE_BACK, so neither path closes the
     * popup.
     */
    @Override
    public void onBackPressed() {
        // 禁止跳转
    }

    public void closeWindow(boolean ad) {
        dismiss(ad);
    }

    private void applyCheckinInfo(CheckInInfo info) {
        // Exactly seven day coin values are required because bindDayViews maps seven views to list
        // indexes 0 to 6; bad data toasts and finishes before checkinInfo is assigned.
        if (info == null || !info.valid || info.dayCoins == null || info.dayCoins.size() != 7) {
            ToastHelper.show("获取签到数据失败");
            finish();
            return;
        }
        checkinInfo = info;

        if (info.hasCloseButton()) {
            ImageView iv_close = findViewById(R.id.iv_close);
            DebounceClick.setDebouncedClick(iv_close, this::onCloseClick);
            // The close icon appears 3 seconds later; cancelTimers drops this post if it runs
            // first.
            handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 3000);
        }

        // Placed after the assignment because reportCheckin reads checkinInfo.
        reportCheckin(0, "签到弹窗展示");
        bindDayViews();
        // Ad loading waits on the config request, so loadFeedAd and its refreshViews may run after
        // bindView.
        ServiceManager.getConfigService().requestConfig(this::loadFeedAd);
        bindView();
    }

    private void handleCheckinInfo(CheckInInfo info) {
        applyCheckinInfo(info);
    }

    /**
     * Clears every pending handler post and message, not only the close-button reveal.
     */
    private void cancelTimers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void onCloseClick() {
        cancelTimers();
        // Timers are cancelled first so the delayed reveal cannot fire while the interstitial
        // shows; the ad's callbacks are routed through an AdCallbackForwarder wrapping this
        // window.
        ServiceManager.getAdService().show(new DialogConfig(activityRef.get()).setTitle("checkin_close_newinteraction"), new AdCallbackForwarder(this));
        reportCheckin(0, "关闭按钮点击");
    }

    /**
     * Schedules the reminder before finishing.
     */
    private void dismiss(boolean needReset) {
        releaseCheckin();
        finish();
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds an mm:ss string. Up to 3600 seconds the minutes are the whole count, so 125 gives
     * 02:05 and 3600 gives 60:00. Above 3600 only the remainder within the hour is used, so 3725
     * gives 02:05 and 7200 gives 00:00.
     */
    public String formatTime(int secondTime) {
        int BASE = 3600;
        int i = secondTime % BASE;
        int str1 = 0;
        int str2 = 0;
        if (secondTime > BASE) { //超过一小时
            if (i != 0) {
                int level = i;
                if (level >= 60) {
                    str1 = level / 60;
                    str2 = level % 60;

                    if (str2 == 0) {
                        str2 = 0;
                    }
                } else {
                    str2 = level;
                }

            }

        } else { //不足一小时
            str1 = secondTime / 60;
            str2 = secondTime % 60;

            if (str2 == 0) {
                str2 = 0;
            }
        }
        // Values below 10 get a leading zero, so 5 becomes "05".
        String strMin = str1 < 10 ? "0" + str1 : str1 + "";
        String strSec = str2 < 10 ? "0" + str2 : str2 + "";
        return strMin + ":" + strSec;
    }

    public static boolean active;

    public abstract void bindView();

    public abstract void refreshViews();

    /**
     * Called once per day, with day numbered 1 to 7 and that day's coin value.
     */
    public abstract void bindDayView(int day, int coin);

    /**
     * Receives postCheckin's isFree flag as its first argument, along with the raw response
     * object.
     */
    public abstract void onCheckinSuccess(boolean isRetry, JSONObject data);

    @Override
    public void onInitContent(@Nullable Bundle savedInstanceState) {
        // With isLatestData the cached info is used at once; otherwise the info is fetched and
        // handled in a callback.
        boolean fromHome = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!fromHome) {
            CheckInManager.getInstance().fetchCheckInData(this::handleCheckinInfo);
        } else {
            applyCheckinInfo(CheckInManager.getInstance().getCheckInInfo());
        }
    }

    public void onCheckinClick() {
        // A free check-in with no ad, so no ad parameters are sent.
        postCheckin(true, false, null);
    }

    public void bindDayViews() {
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };
        // 初始化七天的金币数据
        for (int i = 1; i <= dayViews.length; i++) {
            // Day i reads list index i - 1; the size check in applyCheckinInfo guarantees seven
            // entries.
            bindDayView(i, checkinInfo.dayCoins.get(i - 1));
        }
    }

    public void postCheckin(boolean isFree, boolean adWatched, String scene) {
        RequestBuilder builder = RequestBuilder
                .newGetRequestWithUrl(ServiceManager.getActivityService().getHost(), "Home/Checkin");
        // Ad parameters are added only when scene is non-empty: adtype is 5 when an ad was watched
        // and 4 otherwise, and tadc carries the same number after encoding.
        if (!TextUtils.isEmpty(scene)) {
            builder.addParam("adcode", scene);
            builder.addParam("adtype", adWatched ? 5 : 4);
            builder.addParam("tadc", ServiceManager.getCodecService().encode(adWatched ? 5 : 4));
        }
        // checkinType is 0 for a free check-in and 1 otherwise.
        builder.addParam("checkinType", isFree ? 0 : 1);
        builder.send(new JsonRequestService.Callback2<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body counts as a failure: toast, reminder, close.
                if (data == null) {
                    ToastHelper.show("签到失败，请稍后再试");
                    releaseCheckin();
                    finish();
                    return;
                }

                // A missing coin field yields 0, and reportCheckin then leaves out the earned-coin
                // parameter.
                int coins = data.optInt("coin");
                reportCheckin(coins, "签到成功");
                onCheckinSuccess(isFree, data);
            }

            @Override
            public void onError(String error) {
                releaseCheckin();
                ToastHelper.show(TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                finish();
            }

            @Override
            public void onExtResponse(JSONObject data) {
                JsonCallbackUtil.callbackExtResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) {
            }
        });

    }

    public void releaseCheckin() {
        // Schedules the next reminder through CheckInManager; this runs on dismiss and on every
        // failed check-in.
        CheckInManager.getInstance().scheduleReminder();
    }

    public void reportCheckin(int number, String event) {
        // Needs a non-null checkinInfo; the window type records whether check-in is currently
        // available.
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceManager.getResultService().getCoins())
                .params("windows_type", checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");
        // A zero amount is treated as "nothing earned" and is not sent.
        if (number != 0) {
            qfqStatistics.params("checkin_goldearned_number", number);
        }
        if (!TextUtils.isEmpty(event)) {
            qfqStatistics.params("checkin_event", event);
        }
        qfqStatistics.send();


    }

}
