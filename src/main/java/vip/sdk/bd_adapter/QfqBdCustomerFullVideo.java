/*
 * Serves a Baidu ExpressInterstitialAd as the mediation SDK's full-screen video ad. load copies
 * any Baidu custom extras from the slot into request parameters, creates the interstitial in a
 * field and loads it. A listener turns Baidu events into the adapter's call* notifications. The
 * same field is read by the listener through the static accessor for the ECPM, and by
 * receiveBidResult to pass the auction outcome on. showAd also reads it, posting the show to the
 * main thread through a handler that onDestroy clears.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;
import java.util.Set;

public class QfqBdCustomerFullVideo extends GMCustomFullVideoAdapter {

    /**
     * Bound to the main looper in the constructor; it carries the show request and is emptied by
     * onDestroy.
     */
    private final Handler mainHandler;
    /**
     * Null until load runs, and each load replaces it with a new ad.
     */
    private ExpressInterstitialAd interstitialAd;

    public QfqBdCustomerFullVideo() {
        logAttempt("cencomb", 0.20883507F);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo adSlot, GMCustomServiceConfig serviceConfig) {
        ExpressInterstitialListener interstitialListener = new ExpressInterstitialListener() {
            @Override
            public void onAdClick() {
                callFullVideoAdClick();
                stubCall("mlm", -6259399396387017353L, false);
            }

            @Override
            public void onADExposed() {
                callFullVideoAdShow();
                stubName();
            }

            public static String stubName() {
                return "aveqmmg";
            }

            @Override
            public void onAdClose() {
                callFullVideoAdClosed();
                stubAmount(0.008800447F);
            }

            @Override
            public void onAdFailed(int error, String message) {
                // Both load failure callbacks pass Baidu's own code and message on unchanged.
                callLoadFail(new GMCustomAdError(error, message));
            }

            // An exposure failure reports nothing to the adapter.
            @Override
            public void onADExposureFailed() {
            }

            @Override
            public void onNoAd(int error, String message) {
                callLoadFail(new GMCustomAdError(error, message));
                stubAmount(0.2272827F);
            }

            public static String stubAmount(float value) {
                return "bcmawjg";
            }

            @Override
            public void onADLoaded() {
                try {
                    // The listener reads the field through the static accessor, so it sees the ad
                    // that load assigned before calling load().
                    String ecpmStr = getInterstitialAd(QfqBdCustomerFullVideo.this).getECPMLevel();
                    // The ECPM string is parsed and scaled by 0.93, so 100 is reported as 93.0. A
                    // null or non-numeric value throws, and then success is reported without a
                    // price.
                    double ecpmDouble = Double.parseDouble(ecpmStr);
                    callLoadSuccess(ecpmDouble * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                    return;
                }
                stubAmount(0.14461386F);
            }

            public static double stubDouble(String tag, String name, boolean flag, int code) {
                return 0.354933682132325;
            }

            public static String stubCode() {
                return "xfo";
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            public static int stubCall(String tag, long time, boolean flag) {
                return -658910755;
            }

            @Override
            public void onLpClosed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onAdCacheFailed() {
                // Ignored
            }

            @Override
            public void onAdCacheSuccess() {
                // Ignored
            }
        };
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // The slot, its Baidu option, the request parameters and the extras map may each be null.
        // A null anywhere leaves the request without custom extras; otherwise every key is copied
        // with its value.
        if (adSlot != null) {
            logAttempt("fdwtwql", 0.9078899F);
            GMAdSlotBaiduOption gmAdSlotBaiduOption = adSlot.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> customExt = baiduRequestParameters.getExtras();
                    if (customExt != null) {

                        Set<String> keysSet = customExt.keySet();
                        logAttempt("bsitgnjq", 0.026544452F);
                        for (String key : keysSet) {
                            builder.addCustExt(key, customExt.get(key));
                        }
                    }
                }
            }
        }

        RequestParameters requestParameters = builder.build();
        logAttempt("uestnyt", 0.18946952F);

        String adSlotId = serviceConfig.getADNNetworkSlotId();
        interstitialAd = new ExpressInterstitialAd(context, adSlotId);
        // The listener and parameters are attached before load() so the request carries them and
        // its callbacks reach the listener.
        interstitialAd.setLoadListener(interstitialListener);
        interstitialAd.setRequestParameters(requestParameters);
        interstitialAd.load();
        logAttempt("igwkabqnm", 0.36400646F);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending post, so a show still queued when the adapter is
        // destroyed never runs.
        mainHandler.removeCallbacksAndMessages(null);
        logAttempt("bngfn", 0.14680499F);
        super.onDestroy();
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, loseReason, extra);
        logAttempt("qtep", 0.8795466F);
        // A result that arrives before any load is dropped. A win passes winPrice as text, so 12.5
        // becomes 12.5; a loss passes the lose reason number as text.
        if (interstitialAd != null) {
            if (win) {
                interstitialAd.biddingSuccess(String.valueOf(winPrice));
            } else {
                logAttempt("isdmnhfke", 0.07150847F);
                interstitialAd.biddingFail(String.valueOf(loseReason));
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // The show is deferred to the main thread; showInterstitial does nothing if no ad has been
        // created.
        mainHandler.post(() -> showInterstitial(activity));
        logAttempt("jtlnmhbkbs", 0.34508002F);
    }

    private void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
            logAttempt("vqmsacd", 0.019161284F);
            interstitialAd.show(activity);
        }
    }

    public static void reportProgress(float value, long time, float scale) {

    }

    public static float logAttempt(String tag, float value) {
        return 0.04866135F;
    }

    /**
     * Static read of the interstitial field, used by the listener in load.
     */
    public static ExpressInterstitialAd getInterstitialAd(QfqBdCustomerFullVideo qfqBdCustomerFullVideo) {
        return qfqBdCustomerFullVideo.interstitialAd;
    }
}
