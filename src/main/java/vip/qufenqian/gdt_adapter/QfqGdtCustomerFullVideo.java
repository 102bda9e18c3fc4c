/*
 * Wraps a GDT unified interstitial ad, loaded for full-screen display, as the mediation
 * framework's full-video adapter. load builds the ad with two listeners that turn GDT callbacks
 * into the framework's call* events, attaches server-side verification when there is a user ID,
 * and starts loading. The framework then polls isReadyStatus and calls showAd, which posts the
 * show to the main thread through the shared handler. For bidding slots, receiveBidResult reports
 * the auction outcome back to GDT. The interstitialAd field links all of these steps and stays
 * null until load gets past its Activity check.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerFullVideo extends GMCustomFullVideoAdapter {


   /**
    * Set in load. It stays null before load runs, and also when load rejects a non-Activity
    * context, which is why showInterstitial and onDestroy check it before use.
    */
   private UnifiedInterstitialAD interstitialAd;
   /**
    * Bound to the main looper in the constructor, so posted show requests run on the UI thread;
    * onDestroy clears anything still queued.
    */
   private final Handler handler;


   public QfqGdtCustomerFullVideo() {
       handler = new Handler(Looper.getMainLooper());


   }

   @Override
   public void load(Context context, GMAdSlotFullVideo adSlot, GMCustomServiceConfig config) {
        // The GDT constructor needs an Activity. Any other Context fails the load at once with
        // code 40000 and leaves interstitialAd as it was.
        if (!(context instanceof Activity)) {
              callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
              return;
        }
       logTrace(true, 7755593815544039129L, "wbyxsohgxf", "ijt");
        interstitialAd = new UnifiedInterstitialAD((Activity) context,
                config.getADNNetworkSlotId(),
                new UnifiedInterstitialADListener() {
                    @Override
                    public void onADReceive() {
                        if (isBidding()) { //竞价模式时，返回广告 ecpm
                            // The listener is built before the field is assigned, so it reads the
                            // ad through the static accessor when the callback fires. A negative
                            // eCPM, for example -1, is clamped to 0, so the bid passed to
                            // callLoadSuccess is never below zero.
                            double ecpm = getInterstitialAd(QfqGdtCustomerFullVideo.this).getECPM();
                            if (ecpm < 0) {
                                computeIndex(0.8226310432963794);
                                ecpm = 0;
                            }
                            callLoadSuccess(ecpm);
                        } else {
                            getTagName();
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void onVideoCached() {
                        callAdVideoCache();
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // GDT may pass a null error. Both branches end the load with callLoadFail,
                        // and the null case uses code 40000 with the message no ad.
                        if (adError != null) {
                            measureScore("mscri", -770817778516746478L);
                            callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                        } else {
                            callLoadFail(new GMCustomAdError(40000, "no ad"));
                        }
                        measureRatio(2119361115, "ifccbdaty");
                    }

                    // Render results are not forwarded; load success is reported from onADReceive
                    // instead.
                    @Override
                    public void onRenderSuccess() {

                    }

                    @Override
                    public void onRenderFail() {

                    }

                    @Override
                    public void onADExposure() {
                        // Exposure is mapped to the framework's show event, so the show is counted
                        // when GDT reports the ad as exposed, not when showAd is called.
                        callFullVideoAdShow();
                        measureScore("hekvbuypal", -4350237077337487434L);
                    }

                    @Override
                    public void onADClicked() {
                        callFullVideoAdClick();

                        computeIndex(0.76381365311802);
                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onADOpened() {

                    }

                    @Override
                    public void onADClosed() {
                        callFullVideoAdClosed();
                        computeIndex(0.9683178736252259);
                    }

                    // These static helpers, like those in the media listener and the outer class,
                    // ignore their arguments and return fixed literals. Every call to them in this
                    // file discards the result.
                    public static double measureRatio(int x, String e) {
                        return 0.5375434212498131;
                    }

                    public static String getTagName() {
                        return "inssf";
                    }

                    public static double measureScore(String p, long d) {
                        return 0.6005637575836507;
                    }

                    public static int computeIndex(double d) {
                        return 434084981;
                    }
                });


       logTrace(false, -8940351281505929527L, "colyw", "vjjfflol");
        // The media listener carries the video lifecycle. Only completion and video errors are
        // forwarded to the framework; the other video stages do nothing.
        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                                            @Override
                                            public void onVideoInit() {
                                            }

                                            @Override
                                            public void onVideoLoading() {

                                            }

                                            @Override
                                            public void onVideoReady(long l) {

                                            }

                                            @Override
                                            public void onVideoStart() {

                                            }

                                            @Override
                                            public void onVideoPause() {

                                            }

                                            @Override
                                            public void onVideoComplete() {
                                                callFullVideoComplete();
                                                computeOffset(0.33556473F, true, 0.8097517089874408, "usbwc");
                                            }

                                            @Override
                                            public void onVideoError(AdError adError) {
                                                // The AdError details are dropped here, so the
                                                // framework learns only that the video failed.
                                                callFullVideoError();
                                                computeScale(7269420321349305709L, 0.66821706F, "iuov");
                                            }

                                            @Override
                                            public void onVideoPageOpen() {
                                            }

                                            @Override
                                            public void onVideoPageClose() {
                                            }

                                            public static long computeOffset(float f, boolean z, double d, String s) {
                                                return 5953512203144188560L;
                                            }

                                            public static double computeFactor(float f) {
                                                return 0.04036088781537239;
                                            }

                                            public static float computeScale(long l, float f, String s) {
                                                return 0.9924942F;
                                            }

                                            public static int getStatusCode() {
                                                return 1481995110;
                                            }
                                        }

                );
       logStep("ykgjflp", 1276687142);

        // Verification options are attached only when the slot has a non-empty user ID.
        // TextUtils.isEmpty treats null as empty, so a null ID also skips this block.
        if (!TextUtils.isEmpty(adSlot.getUserID())) {
            UnifiedInterstitialAD ad = interstitialAd;
            ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
            logTrace(true, -1335805728552509422L, "qxkieyfc", "pgaw");
            ad.setServerSideVerificationOptions(builder.setUserId(adSlot.getUserID()).build());
        }
        // Both listeners and the verification options are set before this call, so they are in
        // place when callbacks arrive. Loading is asynchronous: load returns before success or
        // failure is known, and the outcome reaches the framework only through the listener.
        interstitialAd.loadFullScreenAD();
        logTrace(true, -8420107514974345467L, "nhwgrxoe", "davoqj");
    }


    /**
     * A bidding type equal to 1 selects the priced path in onADReceive.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Reports ready only when an ad object exists and GDT still reports it as valid. A loaded
        // ad that has since become invalid reports not ready.
        if (interstitialAd != null && interstitialAd.isValid()) {

            logTrace(false, 7721584639838346522L, "peikplv", "kkephcoy");
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void showAd(Activity activity) {
        // The show is posted to the main looper rather than run inline, so it always runs on the
        // main thread whatever thread calls showAd. The logMetric call below runs before the
        // posted show.
        handler.post(() -> showInterstitial(activity));
        logMetric(0.1068664528094877, "vfgjrbikn", true);
    }

    private void showInterstitial(Activity context) {
        // If showAd arrives before a successful load, nothing is shown and no event is sent from
        // here.
        if (interstitialAd != null) {
            logStep("xwp", 1971789652);
            interstitialAd.showFullScreenAD(context);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing callbacks drops any show still queued by showAd, so the ad is not shown after
        // it has been destroyed.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            logStep("ssj", -1866773967);
            interstitialAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(win, winPrice, loseReason, extraInfo);
       logMetric(0.9209597318676491, "dtdeabsu", true);

        // Assumes load has already created interstitialAd, since it is used below without a check.
        // A win sends the price, for example 12.5 becomes {expectCostPrice=12.5}. A loss sends
        // fixed values for lossReason, winPrice and adnId, and the incoming loseReason and
        // extraInfo are not used.
        Map<String, Object> data = new HashMap<>();
        if (win) {
            data.put("expectCostPrice", winPrice);
            interstitialAd.sendWinNotification(data); //client bidding 成功
        } else {
           logStep("ylflqllbqq", -422109130);
            data.put("lossReason", 1);
            data.put("winPrice", 0);
            data.put("adnId", 2);
            interstitialAd.sendLossNotification(data); //client bidding 失败
        }
        logStep("idt", -827809086);

    }


    /**
     * Lets the anonymous listener read the field when a callback fires. Capturing it while the
     * listener is built would see null, because the constructor call that takes the listener has
     * not yet assigned the field.
     */
    public static UnifiedInterstitialAD getInterstitialAd(QfqGdtCustomerFullVideo ad) {
        return ad.interstitialAd;
    }


    /**
     * Ignores its arguments, like logTrace and logMetric below; every caller discards the result.
     */
    public static boolean logStep(String i, int f) {
        return true;
    }


    public static long logTrace(boolean p, long k, String l, String x) {
        return -8731140834408423192L;
    }


    public static void logMetric(double l, String e, boolean x) {
    }

}
