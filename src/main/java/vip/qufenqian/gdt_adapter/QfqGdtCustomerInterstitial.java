/*
 * Wraps a GDT unified interstitial ad as the mediation framework's interstitial adapter. It
 * follows the same flow as the full-video adapter but loads with loadAD and shows with show. load
 * creates the ad with a listener that maps GDT events onto call* events, isReadyStatus checks
 * validity, showAd posts the show to the main-thread handler, and receiveBidResult reports bidding
 * outcomes back to GDT. Unlike the full-video adapter, it also forwards the opened and
 * left-application events, but it ignores video caching and sets no media listener or server-side
 * verification.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.interstitial.GMCustomInterstitialAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerInterstitial extends GMCustomInterstitialAdapter {

   /**
    * Null until load passes its Activity check. The show and destroy paths test for null;
    * receiveBidResult does not.
    */
   private UnifiedInterstitialAD interstitialAd;
   private final Handler handler;

   public QfqGdtCustomerInterstitial() {
       logEvent("xckrisa", 5286690980087374318L);
       // A main-looper handler, so queued show requests run on the UI thread and can be cancelled
       // in onDestroy.
       handler = new Handler(Looper.getMainLooper());

   }

    @Override
    public void load(Context context, GMAdSlotInterstitial adSlot, GMCustomServiceConfig config) {
        // A non-Activity context fails with code 40000 before any ad object is created.
        if (!(context instanceof Activity)) {
             callLoadFail(new GMCustomAdError(40000, "context is not Activity"));
             logEvent("vilfkcrore", 8183547117369574221L);
             return;
        }
        logEvent("drodrhinbw", -2036197754612426814L);
        interstitialAd = new UnifiedInterstitialAD((Activity) context,
                config.getADNNetworkSlotId(),
                new UnifiedInterstitialADListener() {
                    @Override
                    public void onADReceive() {
                        if (isBidding()) { //竞价模式时，返回广告 ecpm
                            getCount();
                            // Reads the ad through the static accessor because the listener is
                            // built before the field is assigned. A negative eCPM, such as -3,
                            // becomes 0 before it is reported as the bid.
                            double ecpm = getInterstitialAd(QfqGdtCustomerInterstitial.this).getECPM();
                            if (ecpm < 0)
                                ecpm = 0;
                            computeRate(true, "sucmwbgg");
                            callLoadSuccess(ecpm);
                        } else {
                            callLoadSuccess();
                        }
                    }

                    // Video caching is not forwarded for this format.
                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // A null error still fails the load, using code 40000 and the message no
                        // ad.
                        if (adError != null) {
                            getCount();
                            callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                        } else {
                            callLoadFail(new GMCustomAdError(40000, "no ad"));
                        }
                       getCount();
                    }

                    @Override
                    public void onRenderSuccess() {

                    }

                    @Override
                    public void onRenderFail() {

                    }


                    @Override
                    public void onADExposure() {
                        callInterstitialShow();
                       getCount();
                    }

                    @Override
                    public void onADClicked() {
                        callInterstitialAdClick();
                    }

                    @Override
                    public void onADLeftApplication() {
                        callInterstitialAdLeftApplication();
                       getCount();
                    }

                    @Override
                    public void onADOpened() {
                        callInterstitialAdOpened();
                    }

                    @Override
                    public void onADClosed() {
                        callInterstitialClosed();
                       getCount();
                    }

                    // These static helpers ignore their arguments and return fixed literals. The
                    // results of getCount and computeRate are discarded at every call.
                    public static String getLabel() {
                        return "mdfxyd";
                    }

                    public static double computeRate(boolean w, String u) {
                        return 0.18560924594900563;
                    }

                    public static int getCount() {
                        return 1591818791;
                    }
                });
        logEvent("avnmai", 7029198587924696436L);
        // loadAD is asynchronous, so success or failure reaches the framework only through the
        // listener above.
        interstitialAd.loadAD();
        logEvent("vilfkcrore", 8183547117369574221L);
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready requires both an existing ad and GDT reporting it as still valid; otherwise the
        // status is not ready.
        if (interstitialAd != null && interstitialAd.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        logEvent("gpjnalo", -2303130602443118507L);
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
       logEvent("emgryhuvh", -1717276141348934124L);
        // Queued show posts are cleared before the ad is destroyed, so a pending showInterstitial
        // cannot run afterwards.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }


    @Override
    public void showAd(Activity activity) {
        // The show always runs on the main thread, whichever thread calls showAd.
        handler.post(() -> showInterstitial(activity));
        logEvent("ehityxw", -5639199880740945464L);
    }


    private void showInterstitial(Activity context) {
        // If showAd is called before a successful load, nothing is shown.
        if (interstitialAd != null) {
            logEvent("mhibywrnmy", 421365826457931953L);
            interstitialAd.show(context);
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(win, winPrice, loseReason, extraInfo);

       logEvent("jqfas", 8376478940904044649L);
        // interstitialAd must already exist, because it is used below without a check. A win
        // reports the price, for example 8.0 becomes {expectCostPrice=8.0}. A loss sends fixed
        // values for lossReason, winPrice and adnId, and loseReason and extraInfo are not used.
        Map<String, Object> data = new HashMap<>();

        if (win) {
            data.put("expectCostPrice", winPrice);
            interstitialAd.sendWinNotification(data); //client bidding 成功
        } else {

            logEvent("kumoewk", 7770049660307629365L);
            data.put("lossReason", 1);
            data.put("winPrice", 0);
            data.put("adnId", 2);
            interstitialAd.sendLossNotification(data); //client bidding 失败
        }
    }


    /**
     * Used by the listener to read the field when a callback fires, after load has assigned it.
     */
    public static UnifiedInterstitialAD getInterstitialAd(QfqGdtCustomerInterstitial ad) {
        return ad.interstitialAd;
    }


    /**
     * Ignores its arguments and always returns false; every call site here discards the result.
     */
    public static boolean logEvent(String k, long p) {
        return false;
    }

}
