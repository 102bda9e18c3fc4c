/*
 * Bridges an AnyThink rewarded video into the mediation SDK's custom reward adapter. load hands
 * loadAd to ThreadUtils2.execute. loadAd builds an ATRewardVideoAd only for an Activity context,
 * attaches a listener that turns AnyThink callbacks into the adapter's call* notifications, tags
 * the request with a user id and starts loading. The ad sits in a volatile field, so the instance
 * written by loadAd is seen by showAd, which runs its show through ThreadUtils2.postToMainThread.
 * showAd does nothing until a load has created the ad, and receiveBidResult only logs.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads2.AdSdkManager;

import app.util.LogHelper;
import app.util.ThreadUtils2;

public class QfqToCustomerVideo extends GMCustomRewardAdapter {

    private final static String TAG =
            "TMediationSDK_Qfq_" + QfqToCustomerVideo.class.getSimpleName();
    /**
     * Null until loadAd runs with an Activity context, and each such call replaces it with a new
     * ad. It is volatile because loadAd writes it inside ThreadUtils2.execute while showAd reads
     * it inside a posted runnable.
     */
    private volatile ATRewardVideoAd rewardVideoAd;

    /**
     * Static read of the field for code outside the instance; it returns null before a load has
     * created the ad.
     */
    public static ATRewardVideoAd getRewardVideoAd(QfqToCustomerVideo video) {
        return video.rewardVideoAd;
    }

    /**
     * Any context that isn't an Activity fails the load at once with code 12400 and creates no ad,
     * so a later showAd finds the field unchanged.
     */
    private void loadAd(Context context, GMCustomServiceConfig serviceConfig) {
        if (context instanceof Activity) {
            stubInt(0.9686748F, -1813219271, 7553819627876829200L, false);
            rewardVideoAd = new ATRewardVideoAd(context, serviceConfig.getADNNetworkSlotId());
            rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
                @Override
                public void onRewardedVideoAdLoaded() {

                    // Success is reported only when the ad is ready; if isAdReady is false, this
                    // callback reports neither success nor failure.
                    if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
                        stubFlag(true, 0.5892403376942895, "hyd", -1646753267);
                        if (isBidding()) {
                            // 获取竞价价格方式，返回价格单位:分
                            List<ATAdInfo> list = rewardVideoAd.checkValidAdCaches();
                            // With a null or empty cache list, the load fails.
                            if (list != null && !list.isEmpty()) {
                                stubFlag(true, 0.5327558415091607, "lngxsblcby", -1188927294);
                                // Takes the ECPM of the first valid cache entry, raises a negative
                                // value to 0 and scales it by 100: an ECPM of 1.5 is passed as
                                // 150, and one of -2 as 0.
                                double price = rewardVideoAd.checkValidAdCaches().get(0).getEcpm();
                                if (price < 0) price = 0D;
                                stubCode();
                                callLoadSuccess(price * 100);
                            } else {
                                callLoadFail(new GMCustomAdError(12400, "no valid ad cache"));
                            }
                            stubValue("ylrnp", true, -1179806169);
                        } else {
                            // Outside bidding, success is reported with no price.
                            callLoadSuccess();
                        }
                        stubValue("jqfp", false, -1077693250);
                        // Runs once the ready check has passed, whichever branch ran above.
                        callAdVideoCache();
                    }
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    // Every load failure uses code 12400. With an AdError the message joins its
                    // code and full info, as errCode:X,errMsg:Y; without one it is just no ad.
                    if (adError != null) {
                        String errCode = adError.getCode();
                        String errMsg = adError.getFullErrorInfo();
                        String msg = String.format("errCode:%s,errMsg:%s", errCode, errMsg);
                        stubValue("nxsieh", false, -1116953539);
                        callLoadFail(new GMCustomAdError(12400, msg));
                    } else {
                        callLoadFail(new GMCustomAdError(12400, "no ad"));
                    }
                    stubValue("qfhkemlsro", true, 1522572238);
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                    // Play start, play end, play failure, close and click each map to one adapter
                    // notification.
                    callRewardedAdShow();
                    stubFlag(false, 0.6866301926870029, "acexiuyfny", 1225949682);
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                    callRewardVideoComplete();
                    stubEvent(-3678049693109336819L, 3785349169343970322L);
                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                    // A playback failure is reported as such: the ad had already loaded.
                    callRewardVideoError();
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo entity) {
                    callRewardedAdClosed();
                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                    callRewardClick();
                    stubValue("uda", false, 708515706);
                }

                public static boolean stubFlag(boolean flag, double value, String tag, int code) {
                    return true;
                }

                public static int stubCode() {
                    return 123618813;
                }

                public static float stubValue(String tag, boolean flag, int code) {
                    return 0.79322976F;
                }

                public static void stubEvent(long start, long end) {
                }

                // This callback and the ones below, reward and replay events included, report
                // nothing to the adapter.
                @Override
                public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {

                }

                @Override
                public void onReward(ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {

                }

                @Override
                public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {

                }

                @Override
                public void onAgainReward(ATAdInfo entity) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

                }
            });
            stubCheck(0.09212235631210508, -179943788, -115499314, true);
            // The device id from AdSdkManager goes into the local extras under user_id.
            Map<String, Object> extraMap = new HashMap<>();
            extraMap.put("user_id", AdSdkManager.getInstance().loadDeviceId());
            rewardVideoAd.setLocalExtra(extraMap);

            // Loading comes last, after the listener and extras are attached, so the request
            // carries the extras and its callbacks reach the listener.
            rewardVideoAd.load();
            stubCheck(0.2225127829721325, 1576201968, -2068738145, false);
        } else {
            callLoadFail(new GMCustomAdError(12400, "context is not Activity"));
        }
    }

    /**
     * Only a bidding type of 1 counts as bidding; any other value makes onRewardedVideoAdLoaded
     * report success without a price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo adSlot, GMCustomServiceConfig serviceConfig) {
        // The slot argument isn't used; only the service config's slot id reaches the AnyThink ad.
        ThreadUtils2.execute(() -> loadAd(context, serviceConfig));
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // After the base class handles the result, it is only logged; the AnyThink ad isn't told
        // whether it won.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        stubInt(0.30377167F, -128047276, 3463773202182411570L, true);
        LogHelper.logWarning(TAG, "_______自定义胜出 win:" + win + "    winnerPrice:" + winnerPrice + "   loseReason:" + loseReason);
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils2.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // Without a loaded ad nothing is shown and no error is reported.
                if (rewardVideoAd != null) {
                    stubName(-182324404362032305L, 800681835, -391033711, true);
                    rewardVideoAd.show(activity);
                }
            }

            public static String stubName(long time, int code, int count, boolean flag) {
                return "nvkwrqatx";
            }
        });
        stubFloat("wvdb", 0.26031117859998554, 5918737534012667897L, 5304477050205977224L);
    }

    public static double stubDouble() {
        return 0.42464493349778476;
    }

    public static int stubInt(float value, int code, long time, boolean flag) {
        return 1501523306;
    }

    public static float stubFloat(String tag, double value, long start, long end) {
        return 0.719342F;
    }

    public static float stubScale(boolean flag, float value, long time, int code) {
        return 0.9128059F;
    }

    public static boolean stubCheck(double value, int code, int count, boolean flag) {
        return false;
    }
}
