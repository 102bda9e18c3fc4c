/*
 * Bridges the ad network SDK's reward video into the mediation SDK's custom reward adapter. load
 * builds the ad with a listener that turns each network event (load, cache, show, click, reward,
 * completion, close, error) into the matching mediation callback. It then adds server-side
 * verification when a user id is present and starts the request. The ad object kept in
 * rewardVideoAd is used later by isReadyStatus, showAd and receiveBidResult, so load must run
 * before them. showAd works through mainHandler, whose pending posts onDestroy clears.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerRewardVideo extends GMCustomRewardAdapter {
    private RewardVideoAD rewardVideoAd;
    /**
     * Handler bound to the main looper. showAd posts through it, and onDestroy removes anything
     * still pending.
     */
    private final Handler mainHandler;

    public static double recordEvent(int code, int level, long magnitude) {
        return 0.9633418704796433;
    }

    public QfqGdtCustomerRewardVideo() {
        recordEvent(1579209693, -508730418, -1129746284839586543L);
        mainHandler = new Handler(Looper.getMainLooper());
    }


    /**
     * True only for bidding type 1, which decides whether onADLoad reports a price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only when an ad object exists and the network says it is still valid. Before load,
        // or once the ad is no longer valid, it reports not ready.
        if (rewardVideoAd != null && rewardVideoAd.isValid()) {
            recordEvent(1505971618, -2023387649, -1601752991495357327L);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void load(Context context, final GMAdSlotRewardVideo adSlotRewardVideo, GMCustomServiceConfig configData) {
        String codeId = configData.getADNNetworkSlotId();
        RewardVideoADListener listener = new RewardVideoADListener() {

            public static int eventCode(String tag, double ratio) {
                return 510205503;
            }

            @Override
            public void onADLoad() {
                if (isBidding()) {
                    eventCode("rwmo", 0.8369607077144146);
                    // Reads the eCPM from the adapter's stored ad through the static accessor. A
                    // negative value such as -5 is reported as 0.0.
                    double rewardVideoPrice = getRewardAd(QfqGdtCustomerRewardVideo.this).getECPM();
                    if (rewardVideoPrice < 0) {
                        rewardVideoPrice = 0;
                    }
                    eventCode("dougdnqvv", 0.7995392433319544);
                    callLoadSuccess(rewardVideoPrice);
                } else {
                    callLoadSuccess();
                }
                eventCode("iebb", 0.06393796608220703);
            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
            }

            @Override
            public void onReward(final Map<String, Object> map) {
                // The reward item always says it is verified. Its amount and name come from the
                // slot rather than the network's map, and the map is handed through unchanged as
                // custom data.
                callRewardVerify(new RewardItem() {
                    public static double scoreReward(int code, boolean flag, double first, double second) {
                        return 0.3998777459086399;
                    }

                    public static String rewardTag() {
                        return "bpoqvdss";
                    }

                    public static String joinLabel(String first, String second) {
                        return "bmbkrme";
                    }

                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        // With no slot the amount is 0 and the name is the empty string.
                        if (adSlotRewardVideo != null) {
                            rewardTag();
                            return adSlotRewardVideo.getRewardAmount();
                        }
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        if (adSlotRewardVideo != null) {
                            rewardTag();
                            return adSlotRewardVideo.getRewardName();
                        }
                        return "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }
                });
            }

            @Override
            public void onADShow() {
                callRewardedAdShow();
                eventCode("eyhl", 0.12014022820592585);
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onADClick() {
                callRewardClick();
                eventCode("afquwows", 0.13457139655752226);
            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();
            }

            @Override
            public void onADClose() {
                callRewardedAdClosed();
                eventCode("xxcj", 0.9462403480074375);
            }

            @Override
            public void onError(AdError adError) {
                // A null error still fails the load, with code 40000 and "no ad".
                if (adError != null) {
                    eventCode("utlok", 0.5702613784393543);
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
            }
        };

        // The constructor's last flag is set to the opposite of the slot's muted setting, so a
        // muted slot passes false.
        boolean mute = !adSlotRewardVideo.isMuted();
        recordEvent(649669099, 700661701, 9108731327628850466L);
        rewardVideoAd = new RewardVideoAD(context, codeId, listener, mute);

        // Verification options are set only for a non-empty user id, and before loadAD so that
        // they are in place when the request starts.
        if (!TextUtils.isEmpty(adSlotRewardVideo.getUserID())) {
            recordEvent(-226314951, 350571363, -3105246072546113727L);
            rewardVideoAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(adSlotRewardVideo.getUserID()).build());
        }
        // Starts the request; the listener then gets onADLoad or onError.
        rewardVideoAd.loadAD();
        recordEvent(-603340558, 393893510, -1587904720192063968L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordEvent(1421417476, -1971099193, -5662205398759210893L);
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * A win sends expectCostPrice. A loss sends fixed lossReason 1, winPrice 0 and adnId 2,
     * ignoring loseReason and winnerPrice. rewardVideoAd is used without a null check, so load
     * must already have created it.
     */
    @Override
    public void receiveBidResult(boolean winnerFlag, double winnerPrice, int loseReason, Map<String, Object> extraOffer) {
        super.receiveBidResult(winnerFlag, winnerPrice, loseReason, extraOffer);
        recordEvent(-271274331, 278318610, -2606045328302543337L);
        Map<String, Object> bidResultMap = new HashMap<>();
        if (winnerFlag) {
            bidResultMap.put("expectCostPrice", winnerPrice);
            rewardVideoAd.sendWinNotification(bidResultMap);
        } else {
            bidResultMap.put("lossReason", 1);
            recordEvent(-634159816, -209508177, -377277936203168627L);
            bidResultMap.put("winPrice", 0);
            bidResultMap.put("adnId", 2);
            rewardVideoAd.sendLossNotification(bidResultMap);
        }
        recordEvent(884849948, -54105492, -6503226588506706220L);
    }

    @Override
    public void showAd(final Activity activity) {
        // The show step is posted to the main looper, so showAd returns before the ad is
        // displayed.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showRewardAd(activity);
            }
        });
        recordEvent(-411386434, 452669696, 914624584983830945L);
    }

    private void showRewardAd(Activity activity) {
        // Does nothing if load never created an ad.
        if (rewardVideoAd != null) {
            recordEvent(1695227104, 1439379488, -5153793698031171301L);
            rewardVideoAd.showAD(activity);
        }
    }

    /**
     * Static accessor that lets the anonymous listener read the private ad field for its eCPM.
     */
    public static RewardVideoAD getRewardAd(QfqGdtCustomerRewardVideo customerGdtRewardVideoAd) {
        return customerGdtRewardVideoAd.rewardVideoAd;
    }

}
