/*
 * Shows a seven-day withdrawal page that fetches the daily withdrawal list on init and closes
 * itself unless today's entry is valid and in state 3; otherwise it binds each day view and
 * reveals the root. Tapping the positive button either goes straight to the user-info check or
 * first shows an ad dialog whose outcome returns through onAdResult. The user-info check submits
 * the withdrawal when the account reports alipay as 1, and otherwise opens WithdrawRewardDialog
 * for a result, which onActivityResult turns into a submit or a close. The fields dataLoaded,
 * adWatched and rewardInfo are filled by the list response and read by the click path, so a click
 * before that response only shows a loading toast.
 */
package app.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import adlistener.CloseAdListener;
import app.annotations.AnnotationNotNull;
import app.ui.base.BaseToolbarActivity;
import app.pub.newcomer.R;
import app.newcomer.logic.CheckInManager;
import app.newcomer.ui.WithdrawDayView;
import bean.DayWithdrawInfo;
import app.coin.JsonRequestService;
import app.coin.ServiceManager;
import app.dialog.DialogConfig;
import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import plib.core.tt.advert.PubFeedAdView;

import model.AdStatsDbHelper;
import model.CheckInInfo;

import vch.qqf.common.QfqStatistics;
import app.ui.DebounceClick;

public class DayWithdrawActivity extends BaseToolbarActivity {
    /**
     * Today's entry from the list response; its rewardAmount and additionalInfo feed the reward
     * dialog, the ad-skip check and the withdraw request.
     */
    private DayWithdrawInfo rewardInfo;
    /**
     * Set as soon as the list request succeeds, before the response is validated.
     */
    private boolean dataLoaded;
    /**
     * Server flag; together with a reward of exactly 1.0 it lets the click skip the ad dialog.
     */
    private boolean adWatched;
    /**
     * Filled in order in onInitContent, so index i shows day i + 1.
     */
    private ArrayList<WithdrawDayView> dayViews = new ArrayList<>();

    /**
     * Request code for WithdrawRewardDialog; onActivityResult branches on the result code alone.
     */
    private static final int REQUEST_BIND_ALIPAY = 18;

    /**
     * Passes today's reward as a double extra, which the dialog formats for display.
     */
    private void launchRewardDialog() {
        Intent intent = new Intent(activityRef.get(), WithdrawRewardDialog.class);
        intent.putExtra("reward", rewardInfo.rewardAmount);
        startActivityForResult(intent, REQUEST_BIND_ALIPAY);
    }

    /**
     * Posts v1/getuser to decide whether the withdrawal can be submitted directly or the user must
     * bind first; a request error falls back to the binding dialog.
     */
    private void requestUserInfo() {
        RequestBuilder.newPostRequestWithUrl(ServiceManager.getActivityService().getMainBaseUrl(), "v1/getuser")
                .execute(new JsonRequestService.Callback2<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        launchRewardDialog();
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // optInt yields 0 for a missing key, so an absent alipay field or a null
                        // result is treated as unbound.
                        if (result != null && result.optInt("alipay") == 1) {
                            submitWithdraw();
                        } else {
                            launchRewardDialog();
                        }
                    }
                });
    }

    /**
     * Sends a daywithdraw event tagged show, click or close.
     */
    private void reportWin(String type) {
        QfqStatistics.create("daywithdraw").params("daywithdraw_win", type).send();
    }

    /**
     * Only a successful play continues to the user-info check; a failed play leaves the user on
     * this page with a toast.
     */
    private void onAdPlayed(boolean success, String errorMsg) {
        if (success) {
            requestUserInfo();
        } else {
            ToastHelper.showToast("视频播放无效,请稍后重试");
        }
    }

    /**
     * Public entry handed to CloseAdListener as a method reference.
     */
    public void onAdResult(boolean success, String errorMsg) {
        onAdPlayed(success, errorMsg);
    }

    /**
     * Finishes first, then asks CheckInManager to try its popup, passing popupEnabled only when
     * check-in info exists.
     */
    private void closeAndReturn() {
        finish();
        CheckInManager.getInstance().tryShowPopup(activityRef.get(), CheckInManager.getInstance().getCheckInInfo() != null && CheckInManager.getInstance().getCheckInInfo().popupEnabled);

    }

    /**
     * Example: status -1, or adWatched with reward 1.0, goes straight to the user-info check;
     * status 2 shows the ad dialog with a timed close titled daywithdraw_full; any other status,
     * including no check-in info, shows daywithdraw_reward without the timer.
     */
    private void onWithdrawClicked() {
        if (!dataLoaded) {
            ToastHelper.showToast("数据加载中");
            return;
        }
        reportWin("click");
        @Nullable CheckInInfo checkInStatus = CheckInManager.getInstance().getCheckInInfo();
        if ((checkInStatus != null && checkInStatus.status == -1)
                || (adWatched && rewardInfo.rewardAmount == 1.0)) {
            requestUserInfo();
            return;
        }
        DialogConfig dialogConfig = new DialogConfig(activityRef.get());
        if (checkInStatus != null && checkInStatus.status == 2) {
            dialogConfig.setTimerClose(true);
            dialogConfig.setTitle("daywithdraw_full");
        } else {
            dialogConfig.setTimerClose(false);
            dialogConfig.setTitle("daywithdraw_reward");
        }
        ServiceManager.getAdService().showDialog(dialogConfig, new CloseAdListener(this::onAdResult));
    }

    /**
     * The positive button runs the same path as a withdraw click.
     */
    private void onConfirmClicked() {
        onWithdrawClicked();
    }

    /**
     * Reports the close before leaving so the event is sent even though the page finishes.
     */
    private void onCloseClicked() {
        reportWin("close");
        closeAndReturn();

    }

    /**
     * The coin parameter is the reward times 10000, rounded: 0.3 becomes 3000 and 1.0 becomes
     * 10000; drawtype is fixed at 2.
     */
    private void submitWithdraw() {
        RequestBuilder.newPostRequestWithUrl(ServiceManager.getActivityService().getWithdrawBaseUrl(), "Withdraw/Withdraw")
                .addParam("additional", rewardInfo.additionalInfo)
                .addParam("coin", Math.round(rewardInfo.rewardAmount * 10000))
                .addParam("drawtype", 2)
                .execute(new JsonRequestService.Callback2<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Opens the result page in its failure state with the server message.
                        startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class).putExtra("success", false).putExtra("errorMsg", errorMsg));
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Closes this page whatever the outcome; the result page is opened from
                        // onSuccess or onError.
                        finish();
                    }

                    @Override
                    public void onSuccess(String result) {
                        QfqStatistics.create("daywithdraw").params("daywithdraw_don", rewardInfo.rewardAmount).send();
                        // The amount is reported before the success screen is opened.
                        startActivity(new Intent(activityRef.get(), WithdrawResultActivity.class).putExtra("success", true));
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @AnnotationNotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK means the user bound an account in the dialog; any other result, including its
        // close button, leaves the page.
        if (resultCode == RESULT_OK) {
            submitWithdraw();
        } else {
            closeAndReturn();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed, so the page ends only through the close button or the
        // withdraw flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw;
    }

    @Override
    public void onInitContent(@Nullable @AnnotationNotNull Bundle bundle) {
        // Called on every init, before the list is known to be valid.
        CheckInManager.getInstance().markRewardPageSkipped();
        // Add order matters: the response's day list is matched to these views by index.
        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));
        RequestBuilder.newPostRequestWithUrl(ServiceManager.getActivityService().getAlipayBaseUrl(), "application/alipay-every-day-withdraw-list")
                .execute(new JsonRequestService.Callback2<AdStatsDbHelper>() {
                    @Override
                    public Class<AdStatsDbHelper> getClazz() {
                        return AdStatsDbHelper.class;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // A failed list request closes the page instead of showing empty day
                        // views.
                        closeAndReturn();
                    }

                    @Override
                    public void onSuccess(AdStatsDbHelper result) {
                        dataLoaded = true;
                        // Also bails out if the activity is already going away when the response
                        // arrives.
                        if (result == null || result.days == null || result.days.isEmpty() || isDestroyedOrFinishing()) {
                            closeAndReturn();
                            return;
                        }
                        int currentDay = result.currentDay;
                        List<DayWithdrawInfo> dayList = result.days;
                        // only show the page when today's entry is in the exchangeable state
                        if (currentDay < 1 || currentDay > dayList.size() || result.days.get(result.currentDay - 1).state != 3) {
                            closeAndReturn();
                            return;
                        }
                        adWatched = result.adWatched;
                        // Entries beyond the seven views are ignored, and views without an entry
                        // are left unbound.
                        for (int i = 0; i < result.days.size(); i++) {
                            if (i < dayViews.size()) {
                                DayWithdrawInfo dayInfo = result.days.get(i);
                                int day = i + 1;
                                if (result.currentDay == day) {
                                    rewardInfo = dayInfo;
                                }
                                // The first argument highlights today; the label puts the day
                                // number into the format.
                                dayViews.get(i).bindState(result.currentDay == day, String.format("第%d天", day), dayInfo);
                            }
                        }
                        // The root is revealed only after binding, and the feed ad loads after
                        // that.
                        findViewById(R.id.root).setVisibility(View.VISIBLE);
                        PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
                        feedAdView.loadFeed();
                    }
                });

        // Listeners are attached before the response arrives; dataLoaded guards the withdraw path.
        DebounceClick.setDebouncedClick(findViewById(R.id.iv_close), this::onCloseClicked);
        DebounceClick.setDebouncedClick(findViewById(R.id.btn_positive), this::onConfirmClicked);
        // Reported on every init, even if the page closes once the response is checked.
        reportWin("show");

    }
}
