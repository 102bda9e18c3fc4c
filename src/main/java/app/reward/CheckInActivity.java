/*
 * Shows the check-in reward popup and turns a tap, or an automatic trigger after 1.5 s, into a
 * rewarded video followed by a check-in request. onCreate reads the check-in config, closes at
 * once when there is none, and builds the headline from the consecutive-day count. setupOpenButton
 * hands requestCheckin to DebounceClick with the open button and a 2000 ms delay; requestCheckin
 * cancels pending handler work and loads the rewarded video. A successful video result leads to
 * fetchCheckinReward, which posts the check-in, reports statistics, shows the reward popup and
 * closes the activity when the request finishes. The static checkInVisible is set on creation and
 * cleared when the video responds or no config exists.
 */
package app.reward;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward2.AdAdapterBase;
import app.reward2.Response2;
import app.reward2.RewardDialogConfig;
import vch.qqf.common.ad.AdConfig;
import com.ztwhd.dati.R;
import app.base.loader.AdManager;
import app.http.HttpRequest;
import app.base.data.model.CheckinConfig;
import ads.support.AdSdkFacade;
import app.usercenter.ApiUrls;
import app.usercenter.UserCenterManager;
import app.core.AdCacheUtil;
import app.core.StatusBarHelper;
import app.core.ToastUtils2;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import app.ui.DebounceClick;

/**
 * 签到弹窗
 */
public class CheckInActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by all instances and readable by other classes without a reference
     * to this activity.
     */
    public static boolean checkInVisible;
    private Handler handler;

    public CheckInActivity() {
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        StatusBarHelper.applyStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);

        CheckInActivity.this.setContentView(R.layout.activity_qfq_check_in_packet);
        checkInVisible = true;

        //读取签到配置
        CheckinConfig config =
                UserCenterManager.getInstance().getFeedSetting().getValue();

        if (config == null) {
            checkInVisible = false;
            finish();
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        //取连签天数
        int consecutiveSign = config.getCheckinKeepDays();
        //放大区间的结束位置,默认放大“最高”后面的一个字符
        int colorEndIndex = 3;
        // colorEndIndex marks the end of the enlarged span, which starts after the two-character
        // prefix. "最高5元" enlarges "5" (index 2 to 3) and "最高15元" enlarges "15" (index 2 to 4).
        if (consecutiveSign == 3) {
            builder.append("最高5元");
        } else if (consecutiveSign == 7) {
            builder.append("最高15元");
            colorEndIndex = 4;
        } else if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
            // With a seven-entry coin list, the entry at the consecutive-day index is shown; an
            // index of 7 or more throws and falls back to the 1-yuan text.
            try {
                String k = config.getCheckinCoinList().get(consecutiveSign).toString();
                builder.append("最高" + k + "金币");
                // Example: entry "300" builds "最高300金币" and enlarges index 2 to 5, the whole
                // number.
                colorEndIndex = 2 + k.length();
            } catch (Exception e) {
                builder.append("最高1元");
            }
        } else {
            builder.append("最高1元");
        }

        SpannableStringBuilder finalBuilder = builder;
        finalBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, colorEndIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(finalBuilder);

        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);


        // Runs the same path as tapping the open button after 1500 ms; requestCheckin and
        // onDestroy clear this pending callback.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupOpenButton();
            }
        }, 1500);

        // canShowVideo and showVideoAd get the same ad code that requestCheckin loads later.
        if (!AdCacheUtil.canShowVideo(this, "checkin_RP_reward")) {
            AdCacheUtil.showVideoAd(this, "checkin_RP_reward");
        }

    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void onOpenClick(View view) {
        setupOpenButton();
    }

    private void setupOpenButton() {

        DebounceClick.postDebounced(CheckInActivity.this.findViewById(R.id.iv_open), new Runnable() {
            @Override
            public void run() {
                requestCheckin();
            }
        }, 2000);
    }


    //观看激励视频后领取签到奖励
    private void requestCheckin() {
        // Removes the delayed automatic trigger so it cannot start a second video after a tap.
        handler.removeCallbacksAndMessages(null);
        AdManager.loadRewardedVideo(this,
                new AdConfig(this).setAdCode("checkin_RP_reward"),
                new AdAdapterBase() {
                    @Override
                    public void onResponse(boolean result, String data) {
                        if (result) {
                            // The data string from the ad result is passed on as the ad code for
                            // the check-in request.
                            fetchCheckinReward(data);
                        } else {
                            finish();
                        }
                        // Cleared on both outcomes, after finish on failure or after the request
                        // starts on success.
                        checkInVisible = false;
                    }

                    @Override
                    public void onVideoShow() {


                        // When a video shows, the feed ad code used later by the reward popup is
                        // passed to canShowFeed and, when that reports false, to showFeedAd.
                        if (!AdCacheUtil.canShowFeed(CheckInActivity.this,
                                "checkin_multiple_feed"))
                            AdCacheUtil.showFeedAd(CheckInActivity.this,
                                    "checkin_multiple_feed");
                    }

                    @Override
                    public void onVideoSkip() {
                        Response2.skip(this);
                    }
                });
    }

    //领取金币
    private void fetchCheckinReward(String codeId) {
        String codeIdLog = "codeId:" + codeId;
        // The ad parameters are added only with a non-empty code, so a check-in without an ad code
        // posts only checkinType.
        HttpRequest rq =
                HttpRequest.post(ApiUrls.getV2BaseUrl(), "Home/Checkin").addParam("checkinType",
                        1);
        if (!TextUtils.isEmpty(codeId)) {
            rq.addParam("adcode", codeId);
            rq.addParam("adtype", 4);
            rq.addParam("tadc",
                    AdSdkFacade.getTadc(4));
        }

        rq.execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject object) {
                if (object != null) {
                    // A missing coin field reads as 0, which sendStatistics then leaves out of the
                    // event.
                    int coin = object.optInt("coin");
                    sendStatistics(coin, "签到成功");

                    // The description pairs the user's coin balance with their cash value to two
                    // decimals.
                    RewardDialogConfig config = new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin).setAdCode("checkin_multiple_feed").setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash())).setVisible(true).setNoCache(true);
                    AdManager.showPopWindow(CheckInActivity.this, "", config, null);

                } else {
                    ToastUtils2.showToast(getApplicationContext(),
                            "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // The activity closes after every completed request, so the popup shown on success
                // is given this activity as it is closing.
                finish();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils2.showToast(getApplicationContext(),
                        TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
            }
        });
    }

    private void sendStatistics(int coin, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }

        if (!TextUtils.isEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes every close, from any path, disappear without a
        // transition.
        overridePendingTransition(0, 0);
    }
}
