/*
 * Bridges the ad network SDK's splash ad into the mediation SDK's custom splash adapter, with
 * fetching and showing as separate steps. load creates the SplashAD with its listener, adds
 * server-side verification when a user id is present, and calls fetchAdOnly. onADLoaded accepts
 * the ad only if more than one second is left before it expires. showAd posts the display to the
 * main thread, receiveBidResult sends win or loss notices to the same stored ad, and onDestroy
 * clears pending posts and drops the ad.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerSplash extends GMCustomSplashAdapter {

    private SplashAD splashAd;
    /**
     * Main-looper handler used by showAd. onDestroy removes its pending posts.
     */
    private final Handler mainHandler;

    public static float markPhase(boolean matched, boolean routed) {
        return 0.83725065F;
    }

    public QfqGdtCustomerSplash() {
        markPhase(true, true);
        mainHandler = new Handler(Looper.getMainLooper());
    }


    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Not ready before load, after onDestroy nulls the ad, or once the network reports it
        // invalid.
        if (splashAd != null && splashAd.isValid()) {
            logPhase(-5458789817057663851L);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash, GMCustomServiceConfig configData) {
        splashAd = new SplashAD(context, configData.getADNNetworkSlotId(), new SplashADListener() {
            public static double getScore() {
                return 0.5996820198455014;
            }

            public static void logDelay(long offset, float scale) {
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // Milliseconds left before expiry, measured against SystemClock.elapsedRealtime().
                // Example: expiry 15000 at now 14500 leaves 500 and fails, while 2000 left would
                // pass.
                long maxFloatMillisecond = expireTimestamp - SystemClock.elapsedRealtime();
                getScore();
                // One second or less remaining, including a time already past, fails the load with
                // 40000 "ad has expired".
                if (maxFloatMillisecond > 1000) {
                    if (isBidding()) {
                        double price = getSplashAd(QfqGdtCustomerSplash.this).getECPM();
                        // A negative eCPM is clamped to 0.0 before it is reported as the bid
                        // price.
                        if (price < 0) {
                            logDelay(4518770936759923331L, 0.4054066F);
                            price = 0;
                        }
                        callLoadSuccess(price);
                    } else {
                        describeStatus("nlavqhl", false, 0.3776276F);
                        callLoadSuccess();
                    }
                } else {
                    callLoadFail(new GMCustomAdError(40000, "ad has expired"));
                }
                formatEvent(-7689124249389205368L, -1257797438, "fshqil", "nshldofu");
            }

            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
                getScore();
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                callSplashAdClicked();
                describeStatus("famc", false, 0.22641379F);
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
                formatEvent(-3531891873433602124L, 35113096, "vpixqovpu", "rki");
            }

            @Override
            public void onNoAD(AdError adError) {
                // A null error still fails the load, with code 40000 and "no ad".
                if (adError != null) {
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
                formatEvent(-5209247855899795152L, -2048460487, "hguea", "gdqxhuumdp");
            }

            public static String formatEvent(long offset, int count, String region, String title) {
                return "vfu";
            }

            public static String describeStatus(String text, boolean status, float score) {
                return "ree";
            }
        }, 3000);
        markPhase(true, false);
        // Verification is set only for a non-empty user id, and before the fetch starts.
        if (!TextUtils.isEmpty(gmAdSlotSplash.getUserID())) {
            splashAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(gmAdSlotSplash.getUserID()).build());
        }

        // Only fetch here; the ad is shown later in showAd
        markPhase(false, false);
        splashAd.fetchAdOnly();
    }

    @Override
    public void onDestroy() {
        // Removes posted show tasks and nulls the ad, so isReadyStatus then reports not ready and
        // showSplashAd would skip.
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        recordPhase(false, false, 0.15489334F, 8620496150500514729L);
        splashAd = null;
    }

    public static int recordPhase(boolean gate, boolean rank, float scale, long offset) {
        return -393274015;
    }

    @Override
    public void receiveBidResult(boolean winnerFlag, double winnerPrice, int loseReason, Map<String, Object> extraOffer) {
        // A win sends expectCostPrice. A loss sends fixed lossReason 1, winPrice 0 and adnId 2
        // whatever was passed in. splashAd is used without a null check, so this must run after
        // load and before onDestroy.
        super.receiveBidResult(winnerFlag, winnerPrice, loseReason, extraOffer);
        Map<String, Object> bidResultMap = new HashMap<>();
        logPhase(6203383018804988380L);
        if (winnerFlag) {
            bidResultMap.put("expectCostPrice", winnerPrice);
            splashAd.sendWinNotification(bidResultMap);
        } else {
            markPhase(true, true);
            bidResultMap.put("lossReason", 1);
            bidResultMap.put("winPrice", 0);
            bidResultMap.put("adnId", 2);
            splashAd.sendLossNotification(bidResultMap);
        }
    }

    public static int logPhase(long offset) {
        return -863328596;
    }

    @Override
    public void showAd(final ViewGroup container) {
        // Display is posted to the main looper, so showAd returns before the splash appears.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showSplashAd(container);
            }
        });
        labelTag("nsoxbt", "xladgjxg");
    }

    public static String labelTag(String lead, String tail) {
        return "kncoi";
    }

    private void showSplashAd(ViewGroup container) {
        // Skips when there is no ad or no container. Otherwise it clears the container's existing
        // children before handing it to the ad.
        if (splashAd != null && container != null) {
            logPhase(-8431806983381803102L);
            container.removeAllViews();
            splashAd.showAd(container);
        }
    }

    public static long toTimestamp(double ratio) {
        return -7651111004278223025L;
    }

    /**
     * Static accessor that lets the anonymous listener read the private ad field for its eCPM.
     */
    public static SplashAD getSplashAd(QfqGdtCustomerSplash customerGdtSpladhAd) {
        return customerGdtSpladhAd.splashAd;
    }

}
