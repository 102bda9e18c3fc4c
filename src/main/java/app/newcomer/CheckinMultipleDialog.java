/*
 * Shows the sign-in reward screen as a full-screen activity with the back key blocked and, when a
 * multiple is passed in, offers to multiply the reward. show packs the reward count, multiple and
 * request code into the intent. onInitContent reads them, together with the shared CheckInInfo
 * from CheckInManager, then fills the views and wires the buttons. The double button either opens
 * a feed ad or plays a video ad, and then calls claimMultipleReward, whose server result opens
 * RewardResultDialog. The give-up path, the plain continue path and failed claims call
 * releaseState to reschedule the sign-in reminder.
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

import java.util.Locale;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;

import model.CheckInInfo;

import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import app.coin.JsonCallbackUtil;
import app.coin.JsonRequestService;
import app.coin.ServiceManager;

import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoAdEventHelper;

import app.dialog.DialogConfig;

import vch.qqf.common.QfqStatistics;
import android.text.TextUtils;
import app.ui.DebounceClick;

/**
 * 签到多倍奖励弹窗
 *
 * <p>展示签到奖励及倍数信息。</p>
 * <ul>
 *   <li><b>可领取状态</b>：点击翻倍按钮，打开 Feed 广告后调用倍数领取接口</li>
 *   <li><b>不可领取状态</b>：点击翻倍按钮展示视频广告，回调成功后调用倍数领取接口</li>
 *   <li><b>放弃</b>：点击关闭图标，重置签到状态并关闭弹窗</li>
 * </ul>
 *
 * <p>通过 {@link #show(Activity, int, int, String)} 启动。</p>
 */
public class CheckinMultipleDialog extends BaseToolbarActivity {

    /**
     * Shared sign-in state fetched in onInitContent; trackCheckin reads it from click handlers,
     * which are only wired after it is known to be non-null.
     */
    private CheckInInfo checkinInfo;

    // --- 生命周期 ---

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 屏蔽返回键。
     */
    @Override
    public void onBackPressed() {}

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        // Only the back key is swallowed here, and onBackPressed is also empty, so the screen can
        // only be left through its own buttons.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onInitContent(@Nullable Bundle savedInstanceState) {
        checkinInfo = CheckInManager.getInstance().getCheckInInfo();
        // Without sign-in state there is nothing to show or report, so the activity closes before
        // any view is filled or any listener is set.
        if (checkinInfo == null) {
            finish();
            return;
        }

        boolean claimable = checkinInfo.isClaimable();
        boolean fullScreenFlag = checkinInfo.isFullScreen();
        // This ad placement title is used for the early ad on open and for the video ad config;
        // the full-screen flag picks which one.
        String title = fullScreenFlag ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        // Missing extras default to 0, which gives a plain reward with no double button and a coin
        // amount of 0.
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextViewText(R.id.tv_title, "获得奖励");
        String rewardCountInfo;
        String rewardUnit;
        // Amounts above 10000 are shown in yuan at one decimal, e.g. 25000 becomes 2.5 元. Exactly
        // 10000 stays 10000 金币 because the test is strict. The decimal separator follows the
        // default locale.
        if (rewardCount > 10000) {
            rewardCountInfo = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            rewardUnit = "元";
        } else {
            rewardCountInfo = String.format(Locale.getDefault(), "%d", rewardCount);
            rewardUnit = "金币";
        }

        setTextViewText(R.id.tv_money, rewardCountInfo);

        setTextViewText(R.id.tv_unit, rewardUnit);
        // The description line shows the account's current coin balance and its yuan value from
        // the result service, not the reward just earned.
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元",
                ServiceManager.getResultService().getCoinCount(), ServiceManager.getResultService().getYuanValue()));

        // 显示多倍角标
        if (multiple > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // The badge shows multiple plus one, so a multiple of 2 reads x3倍.
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            // 不可领取状态提前展示广告
            if (!claimable) {
                // The ad kind follows the full-screen flag: either a full-screen ad or a window
                // ad, both under the same title.
                if (fullScreenFlag) {
                    ServiceManager.getCheckinService().showFullscreen(activityRef.get(), title);
                } else {
                    ServiceManager.getCheckinService().showWindow(activityRef.get(), title);
                }
            }
        }

        ImageView settleIv = findViewById(R.id.btn_action);
        // The button art signals the mode: the double-reward image when a multiple exists,
        // otherwise the take-red-packet image.
        settleIv.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // 领取奖励按钮
        DebounceClick.setDebouncedClick(settleIv, () -> {
            if (multiple > 0) {
                // When claimable, the feed ad is opened and the claim request fires right away,
                // without waiting for the ad.
                if (claimable) {
                    ServiceManager.getCheckinService().openFeed(activityRef.get(), "checkin_result_feed");
                    claimMultipleReward(multipleCode);
                } else { // 不可领取状态展示广告
                    // Timer-close is enabled only when the full-screen flag is set; the title
                    // reuses the placement chosen above.
                    DialogConfig dialogConfig = new DialogConfig(activityRef.get())
                            .setTimerClose(fullScreenFlag)
                            .setTitle(title);
                    ServiceManager.getAdService().loadAd(dialogConfig, new AdCallbacks.VideoAdListener() {
                        @Override
                        public void onResponse(boolean isLoaded, String errMsgInfo) {
                            // The claim is made only when the video reports loaded. Otherwise a
                            // toast appears and the dialog stays open, so the user can tap again.
                            if (isLoaded) {
                                claimMultipleReward(multipleCode);
                            } else {
                                ToastHelper.showToast("无效视频, 请稍后再试");
                            }
                        }

                        @Override
                        public void onVideoShow(String advName) {
                            // Opens the result feed once the video starts showing.
                            ServiceManager.getCheckinService().openFeed(activityRef.get(), "checkin_result_feed");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            // Bar clicks and skips are handed to the shared helper together with
                            // this listener.
                            VideoAdEventHelper.handleVideoBarClick(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            VideoAdEventHelper.handleVideoSkip(this);
                        }
                    });
                }
                // Tracked for both claimable and unclaimable taps, with the reward count shown on
                // screen as the earned amount.
                trackCheckin(rewardCount, "普通签到-翻倍奖励点击");
            } else {
                // Without a multiple, the button only closes the screen: it tracks with no coin,
                // resets the reminder, then finishes.
                trackCheckin(0, "普通签到-继续赚钱");
                releaseState();
                finish();
            }
        });

        PubFeedAdView adContainer = findViewById(R.id.qfq_feed);
        // Loads the feed ad under this screen's own placement name.
        adContainer.loadFeed("checkin_multiple_feed");

        // 放弃按钮（关闭图标）
        ImageView closeIv = findViewById(R.id.iv_close);
        // The close icon runs dismiss; the delayed post below makes it visible one second after
        // setup, using the inherited handler.
        DebounceClick.setDebouncedClick(closeIv, this::dismiss);

        // 延迟展示关闭图标
        handler.postDelayed(() -> closeIv.setVisibility(View.VISIBLE), 1_000L);
    }

    // --- 领取奖励接口 ---

    /**
     * 调用倍数领取多倍奖励接口。
     * 成功时打开奖励到账弹窗，失败弹 Toast 并重置签到状态。
     */
    private void claimMultipleReward(String multipleCode) {
        String domain = ServiceManager.getActivityService().getBaseUrl();
        // Sends a GET to Charge/MultipleDo on the activity service's base URL, passing the code
        // received through the intent extra.
        RequestBuilder.newGetRequestWithUrl(domain, "Charge/MultipleDo")
                .addParam("code", multipleCode)
                .execute(new JsonRequestService.Callback2<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // A null result or a missing coin field counts as zero and goes to the
                        // failure branch.
                        int coin = result != null ? result.optInt("coin") : 0;
                        if (coin > 0) {
                            String rewardCountInfo;
                            String unit;
                            // Uses the same rule as the first amount: above 10000 in yuan with one
                            // decimal, else whole coins.
                            if (coin > 10000) {
                                rewardCountInfo = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                unit = "元";
                            } else {
                                rewardCountInfo = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }

                            // On success the result dialog takes over. The reminder is not reset
                            // here; RewardResultDialog's finish does that.
                            RewardResultDialog.start(activityRef.get(), rewardCountInfo, unit);
                        } else {
                            // 服务返回失败时重置状态
                            ToastHelper.showToast("奖励失败, 请稍后再试");
                            releaseState();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Errors show the server message and reset the reminder.
                        ToastHelper.showToast(errorMsg);
                        releaseState();
                    }

                    @Override
                    public void onFinish(boolean isSucceed) {
                        // Closes this dialog without looking at isSucceed.
                        finish();
                    }

                    @Override
                    public void onExtResponse(JSONObject result) {
                        // Extra response data is handed to the shared JSON callback helper.
                        JsonCallbackUtil.callbackExtResponse(this, result);
                    }
                });
    }

    // --- 私有工具方法 ---

    /** 放弃领取：重置签到状态并关闭 Activity。 */
    private void dismiss() {
        releaseState();
        finish();
    }

    /** 重置签到状态，委托给 {@link CheckInManager#scheduleReminder()}。 */
    private void releaseState() {
        CheckInManager.getInstance().scheduleReminder();
    }

    /** 上报签到统计事件。 */
    private void trackCheckin(int coin, String checkinEvent) {
        // Every event carries the sign-in count, the streak, the current balance and whether
        // signing in is available, as 可签到 or 不可签到.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceManager.getResultService().getCoinCount())
                .params("windows_type", checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");

        // A coin of 0 leaves the earned-amount field out, as happens for the continue-earning
        // event.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }

        if (!TextUtils.isEmpty(checkinEvent)) {
            statistics.params("checkin_event", checkinEvent);
        }
        statistics.send();
    }

    // --- 外部调用 ---

    /**
     * 打开签到多倍领取弹窗
     *
     * @param activity      宿主 Activity
     * @param rewardCount   签到奖励金币数
     * @param multiple      奖励倍数
     * @param multipleCode  倍数领取请求码，透传给接口
     */
    public static void show(Activity activity, int rewardCount, int multiple, String multipleCode) {
        // These extra keys must match those read in onInitContent: rewardCount, multiple and
        // multipleCode.
        Intent intent = new Intent(activity, CheckinMultipleDialog.class);
        intent.putExtra("rewardCount", rewardCount).putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode);
        activity.startActivity(intent);
    }
}
