/*
 * Bridges a Baidu rewarded video ad into the mediation framework's custom reward adapter. load
 * creates the RewardVideoAd with a listener, copies the slot's Baidu extras and user id into it,
 * applies the request parameters and starts loading. The listener maps Baidu callbacks onto the
 * base class's call* methods for show, close, skip, click, failure, completion and load success
 * with a reduced price. It also wraps the reward verification result in a RewardItem built from
 * the slot's reward settings. receiveBidResult forwards the auction outcome, and showAd posts
 * showRewardVideo to the main thread, which only plays the video once the ad reports it is ready.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：百度激励视频广告
 */

public class QfqBdCustomerVideo extends GMCustomRewardAdapter {
    // No-op helper that always returns true.
    public static boolean dummyFlag(boolean a, boolean b) {
        return true;
    }

    // No-op helper with a fixed return value; its arguments are ignored.
    public static float dummyRatio(float a, String b, int c) {
        return 0.21596545F;
    }

    // No-op helper with a fixed return value; its arguments are ignored.
    public static double dummyScore(String input, double param) {
        return 0.3130518599350375;
    }

    /**
     * Null until load runs; the listener, bidding and show paths all read it.
     */
    private RewardVideoAd rewardVideoAd;
    /**
     * Main-looper handler used by showAd to move playback onto the UI thread.
     */
    private final Handler handler;

    public QfqBdCustomerVideo() {
        dummyRatio(0.3349043F, "sapwmelev", 2107826083);
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo gmAdSlotRewardVideo, GMCustomServiceConfig gmCustomServiceConfig) {

        // Defined before the ad exists; onAdLoaded reads rewardVideoAd, which is assigned before
        // load() starts the request.
        RewardVideoAd.RewardVideoAdListener adListener = new RewardVideoAd.RewardVideoAdListener() {
            public static void dummyGate(double a, boolean b, float c) {
            }

            public static int dummyCode(double a, float b, String c, long d) {
                return 752009646;
            }

            @Override
            public void onAdShow() {
                callRewardedAdShow();
                dummyCode(0.7632792544933008, 0.21054101F, "dhsft", -2804409577022462639L);
            }

            @Override
            public void onAdClose(float v) {
                callRewardedAdClosed();
                dummyGate(0.34185556516958704, false, 0.5512863F);
            }

            @Override
            public void onAdSkip(float v) {
                callRewardSkippedVideo();
                dummyCode(0.792007735980103, 0.9587149F, "wflxes", 4449340698936604349L);
            }

            @Override
            public void onAdClick() {
                callRewardClick();
                dummyGate(0.7574353952059178, true, 0.46091646F);
            }

            @Override
            public void onAdFailed(String s) {
                // Failures are reported with code -1 and the SDK's message.
                callLoadFail(new GMCustomAdError(-1, s));
                dummyCode(0.7445347137326601, 0.58746666F, "imatkqyp", -4366045978124406820L);
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void playCompletion() {
                // Full playback is reported as video completion, separately from the reward check
                // in onRewardVerify.
                callRewardVideoComplete();
                dummyCode(0.42046738426161345, 0.4743511F, "xrcrcbm", 2509167751498922413L);
            }

            @Override
            public void onAdLoaded() {
                try {
                    // Same pricing as the splash adapter: an ECPM level of "500" is reported as
                    // 465.0. A missing or unparsable value falls back to success without a price.
                    double ecpm = Double.parseDouble(rewardVideoAd.getECPMLevel());
                    dummyGate(0.4722235912239615, true, 0.8182607F);
                    callLoadSuccess(ecpm * .93);
                } catch (Exception exception) {
                    callLoadSuccess();
                }
                dummyGate(0.13022605294266332, true, 0.47255522F);
            }

            @Override
            public void onRewardVerify(boolean v) {
                // The item captures the verification flag v and the slot. Amount and name are read
                // from the slot on each call and fall back to 0 and "" when the slot is null, and
                // custom data is a fresh empty map every time.
                RewardItem rewardItem = new RewardItem() {
                    public static boolean dummyTest(long l, double d) {
                        return false;
                    }

                    public static boolean dummyProbe(float f, double d, boolean z, long l) {
                        return false;
                    }

                    public static long dummyStamp() {
                        return -6776256112292148876L;
                    }

                    public static boolean dummyPass(boolean z, long l) {
                        return true;
                    }

                    @Override
                    public boolean rewardVerify() {
                        return v;
                    }

                    @Override
                    public float getAmount() {
                        if (gmAdSlotRewardVideo != null) {
                            dummyTest(-4176035534154384121L, 0.12907116197374602);
                            return gmAdSlotRewardVideo.getRewardAmount();
                        }
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        if (gmAdSlotRewardVideo != null) {
                            dummyStamp();
                            return gmAdSlotRewardVideo.getRewardName();
                        }
                        return "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return new HashMap<>();
                    }
                };
                callRewardVerify(rewardItem);
                dummyCode(0.020450657978747788, 0.24679339F, "ihkwmg", 2108256331706989113L);
            }
        };

        dummyFlag(false, true);
        // The ad is constructed before the parameters are prepared so that setUserId and
        // setRequestParameters can be applied to it before load().
        rewardVideoAd = new RewardVideoAd(context, gmCustomServiceConfig.getADNNetworkSlotId(), adListener, false);

        RequestParameters.Builder requestBuilder = new RequestParameters.Builder();
        if (gmAdSlotRewardVideo != null) {
            dummyRatio(0.87984073F, "fxys", -1783366853);
            GMAdSlotBaiduOption baiduOption = gmAdSlotRewardVideo.getGMAdSlotBaiduOption();
            if (baiduOption != null) {
                BaiduRequestParameters requestParameters = baiduOption.getBaiduRequestParameters();
                if (requestParameters != null) {
                    dummyFlag(false, true);
                    Map<String, String> temp = requestParameters.getExtras();
                    if (temp != null) {
                        for (String key : temp.keySet()) {
                            dummyRatio(0.3365448F, "oipewndmhs", 1641244839);
                            requestBuilder.addCustExt(key, temp.get(key));
                        }
                    }
                }
            }
            // The user id check sits outside the Baidu option checks, so it applies even when the
            // slot carries no Baidu options; null or empty ids are skipped.
            String userId = gmAdSlotRewardVideo.getUserID();
            if (!TextUtils.isEmpty(userId)) {
                dummyFlag(false, true);
                rewardVideoAd.setUserId(userId);
            }
        }
        RequestParameters requestParameters = requestBuilder.build();
        dummyRatio(0.27066356F, "cmgr", 1146993519);
        // Parameters are attached before load() so that they take part in the request.
        rewardVideoAd.setRequestParameters(requestParameters);
        rewardVideoAd.load();
    }


    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, loseReason, extra);
        dummyRatio(0.59181416F, "iqgxkao", -521354958);
        // No-op if load never ran. A win forwards the price as text and a loss forwards the reason
        // code as text.
        if ((rewardVideoAd != null)) {
            if (win) {
                rewardVideoAd.biddingSuccess(String.valueOf(winPrice));
            } else {
                dummyFlag(true, true);
                rewardVideoAd.biddingFail(String.valueOf(loseReason));
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The Activity argument is not passed on, because showRewardVideo plays through the ad
        // object itself.
        handler.post(this::showRewardVideo);
        dummyFlag(false, true);
    }

    private void showRewardVideo() {
        // If the ad is missing or not yet ready, the post does nothing and no callback is raised.
        if (rewardVideoAd != null && rewardVideoAd.isReady()) {
            dummyRatio(0.261423F, "kderjveti", 2121310555);
            rewardVideoAd.show();
        }
    }

}
