/*
 * Bridges the ad network SDK's native ads into the mediation SDK's custom native adapter, in
 * either unified (self-rendered) or express (network-rendered) mode as chosen by the base class.
 * Each load asks for one ad. Every ad that comes back is wrapped in a mediation native ad, given
 * its eCPM as a bid price when bidding is on, and the list is reported through callLoadSuccess;
 * errors go through callLoadFail. The last ad object received is kept in a field, and
 * receiveBidResult later sends its win or loss notice to that object. In express mode the listener
 * maps each view to its wrapper, so that later render, click, exposure and close events reach the
 * right wrapper.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nativead.GdtExpressNativeAd;
import nativead.GdtUnifiedNativeAd;

public class QfqGdtCustomerNative extends GMCustomNativeAdapter {

    /**
     * Set by onADLoaded in unified mode. With several results each one overwrites the last, so
     * only the final ad in the list gets bid notices.
     */
    private NativeUnifiedADData unifiedAd;
    /**
     * Set in express mode in the same way. receiveBidResult falls back to it only when unifiedAd
     * is null.
     */
    private NativeExpressADView expressView;

    public static void recordStep(float level) {
    }

    public static String statusTag(boolean passed) {
        return "sme";
    }

    public static double computeValue(float level, long epoch) {
        return 0.3950679566372266;
    }


    /**
     * True only when the base class reports bidding type 1; only then does each wrapper receive an
     * eCPM price.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotNative gmAdSlotNative, GMCustomServiceConfig customServiceConfig) {
        // Unified mode is checked first, so the express branch runs only when isNativeAd is false.
        // If neither mode is set, load sends no request and triggers no callback.
        if (isNativeAd()) {
            statusTag(false);
            NativeUnifiedAD nativeAd = new NativeUnifiedAD(context, customServiceConfig.getADNNetworkSlotId(), new NativeADUnifiedListener() {
                public static String describeLabel(int code, double delta, int count, boolean enabled) {
                    return "lgfpgddm";
                }

                public static boolean checkFlag(String name, String group, long serial, boolean enabled) {
                    return true;
                }

                @Override
                public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADData) {
                    // One wrapper per returned ad, in the order received. An empty input list
                    // still ends in callLoadSuccess with an empty list.
                    List list = new ArrayList<>();
                    describeLabel(1431284029, 0.30090006061850094, -1781276406, false);
                    for (NativeUnifiedADData ad : nativeUnifiedADData) {
                        // Stored before wrapping, so receiveBidResult can reach this ad later.
                        setUnifiedAd(QfqGdtCustomerNative.this, ad);
                        GMCustomBaseNativeAd baseNativeAd = new GdtUnifiedNativeAd(context, ad, gmAdSlotNative);
                        if (isBidding()) {
                            checkFlag("cnu", "povq", -6664508569322622113L, false);
                            double price = ad.getECPM();
                            // A negative eCPM is clamped, so -1 becomes 0.0 and no negative bid is
                            // passed to the mediation layer.
                            if (price < 0) {
                                price = 0;
                            }
                            checkFlag("deb", "bwvqxsp", -1844378952395359297L, true);
                            baseNativeAd.setBiddingPrice(price);
                        }
                        list.add(baseNativeAd);
                    }
                    checkFlag("pem", "tay", -191868003351412205L, false);
                    callLoadSuccess(list);
                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null error still fails the load, with code 40000 and "no ad", so a failed
                    // request always produces a callback.
                    if (adError != null) {
                        checkFlag("xljivjajaj", "sjkh", 742255804975831892L, false);
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                }
            });
            recordStep(0.36525643F);
            // Video duration limits come from the slot's network-specific options and are set
            // before loadData is called.
            nativeAd.setMaxVideoDuration(gmAdSlotNative.getGMAdSlotGDTOption().getGDTMaxVideoDuration());
            nativeAd.setMinVideoDuration(gmAdSlotNative.getGMAdSlotGDTOption().getGDTMinVideoDuration());
            // Requests a single ad; the result arrives in onADLoaded or onNoAD above.
            nativeAd.loadData(1);
        } else if (isExpressRender()) {
            statusTag(false);
            // The size comes from buildAdSize: the slot width when it is positive, otherwise full
            // width, with automatic height in both cases.
            final NativeExpressAD expressAD = new NativeExpressAD(context, buildAdSize(gmAdSlotNative), customServiceConfig.getADNNetworkSlotId(), new NativeExpressAD.NativeExpressADListener() {
                public static void logEvent() {
                }

                public static String describeEvent(double sample, long magnitude, boolean flagged, float level) {
                    return "uibfcehtbt";
                }

                {
                    describeEvent(0.7400418327220093, 1141237680139747846L, false, 0.95666313F);
                }

                // Express ad views mapped to the native ads wrapping them
                private final Map<NativeExpressADView, GdtExpressNativeAd> adMap = new HashMap<>();

                public static long recordFlag(boolean passed, long magnitude, boolean flagged) {
                    return -2799913775796902970L;
                }

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {
                    List mNativeExpressAdRepertories = new ArrayList<>();
                    recordFlag(true, 1002618085349976135L, false);
                    for (NativeExpressADView nativeExpressADView : list) {
                        // As in unified mode, each view overwrites expressView, so the last one
                        // becomes the target for bid notices.
                        setExpressAd(QfqGdtCustomerNative.this, nativeExpressADView);
                        GdtExpressNativeAd ge = new GdtExpressNativeAd(nativeExpressADView, gmAdSlotNative);
                        if (isBidding()) {
                            double price = nativeExpressADView.getECPM();
                            describeEvent(0.45605026450081765, 6442244076910669592L, false, 0.66527605F);
                            if (price < 0) {
                                price = 0;
                            }
                            ge.setBiddingPrice(price);
                        }
                        logEvent();
                        // This entry is how the per-view callbacks below find the wrapper. It is
                        // removed only in onADClosed.
                        adMap.put(nativeExpressADView, ge);
                        mNativeExpressAdRepertories.add(ge);
                    }
                    callLoadSuccess(mNativeExpressAdRepertories);
                    describeEvent(0.9156750903841199, 2199935857945058099L, false, 0.865509F);
                }

                @Override
                public void onRenderFail(NativeExpressADView adView) {
                    // Views not in the map, for example ones already closed, are ignored.
                    GMCustomNativeAd mNativeAdForRepertory = adMap.get(adView);
                    if (mNativeAdForRepertory != null) {
                        logEvent();
                        // Every render failure is reported with the same text and code 400003.
                        mNativeAdForRepertory.callNativeRenderFail(adView, "render fail", 400003);
                    }
                }

                @Override
                public void onADLeftApplication(NativeExpressADView adView) {
                }

                @Override
                public void onADClosed(NativeExpressADView adView) {
                    // Destroys the wrapper and then drops the entry. remove has no effect if the
                    // view was never mapped.
                    GdtExpressNativeAd mCustomNativeAdInFeed = adMap.get(adView);
                    recordFlag(true, -7270416457128781088L, false);
                    if (mCustomNativeAdInFeed != null) {
                        mCustomNativeAdInFeed.onDestroy();
                    }
                    adMap.remove(adView);
                    describeEvent(0.3600965186007462, -6504539851356556569L, true, 0.7616253F);
                }

                @Override
                public void onADClicked(NativeExpressADView adView) {
                    GMCustomNativeAd ge = adMap.get(adView);
                    if (ge != null) {
                        describeEvent(0.6558175406563661, 3231845884699239143L, true, 0.39871258F);
                        ge.callNativeAdClick();
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView adView) {
                    GMCustomNativeAd ge = adMap.get(adView);
                    if (ge != null) {
                        describeEvent(0.07752188129460402, -6580700824288298004L, false, 0.9233519F);
                        ge.callNativeAdShow();
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    if (adError != null) {
                        logEvent();
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                    } else {
                        callLoadFail(new GMCustomAdError(40000, "no ad"));
                    }
                    recordFlag(false, -649568334278822232L, false);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView adView) {
                    GMCustomNativeAd mNativeAdForRepertory = adMap.get(adView);
                    recordFlag(false, 5753308827181725014L, true);
                    if (mNativeAdForRepertory != null) {
                        // Reports success with the fixed arguments -1.0F and -2.0F rather than
                        // values read from the view.
                        mNativeAdForRepertory.callNativeRenderSuccess(-1.0F, -2.0F);
                    }
                }
            });
            recordStep(0.90841794F);
            // Requests one express ad; the results come back through the listener above.
            expressAD.loadAD(1);
        }
    }

    /**
     * Passes the mediation bid outcome to the stored ad object. A win sends winnerPrice as
     * expectCostPrice. A loss sends fixed values (lossReason 1, winPrice 0, adnId 2) whatever
     * loseReason and winnerPrice were passed in. unifiedAd takes priority over expressView, and if
     * both are null no notice is sent.
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOffer) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraOffer);
        recordStep(0.78272086F);
        Map<String, Object> params = new HashMap<>();
        if (win) {
            params.put("expectCostPrice", winnerPrice);
            if (unifiedAd != null) {
                recordStep(0.9090562F);
                unifiedAd.sendWinNotification(params);
            } else if (expressView != null) {
                expressView.sendWinNotification(params);
            }
        } else {
            params.put("lossReason", 1);
            params.put("winPrice", 0);
            computeValue(0.03298813F, -974818643520541173L);
            params.put("adnId", 2);
            if (unifiedAd != null) {
                unifiedAd.sendLossNotification(params);
            } else if (expressView != null) {
                expressView.sendLossNotification(params);
            }
        }
        recordStep(0.36902034F);
    }

    /**
     * Example: a slot width of 300 gives ADSize(300, AUTO_HEIGHT), while a width of 0 or less
     * keeps FULL_WIDTH.
     */
    private ADSize buildAdSize(GMAdSlotNative gmAdSlotNative) {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        computeValue(0.43791187F, 1870604746846878332L);
        if (gmAdSlotNative.getWidth() > 0) {
            adSize = new ADSize(gmAdSlotNative.getWidth(), ADSize.AUTO_HEIGHT);
        }
        return adSize;
    }

    /**
     * Static setter that the anonymous listeners use to write the private field on the given
     * adapter; it returns the ad it was given.
     */
    public static NativeUnifiedADData setUnifiedAd(QfqGdtCustomerNative customerGdtNativeAd, NativeUnifiedADData nativeUnifiedAd) {
        customerGdtNativeAd.unifiedAd = nativeUnifiedAd;
        return nativeUnifiedAd;
    }

    public static NativeExpressADView setExpressAd(QfqGdtCustomerNative customerGdtNativeAd, NativeExpressADView nativeExpressADView) {
        customerGdtNativeAd.expressView = nativeExpressADView;
        return nativeExpressADView;
    }

}
