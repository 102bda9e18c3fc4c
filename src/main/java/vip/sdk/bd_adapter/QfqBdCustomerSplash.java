/*
 * Bridges a Baidu splash ad into the mediation framework's custom splash adapter. load builds
 * request parameters from the slot's Baidu options, creates the SplashAd with an anonymous
 * listener, and starts loading. The listener relays the Baidu callbacks back through the base
 * class's call* methods: load success or failure, show, click and dismiss. After loading, the
 * mediation layer reports auction results through receiveBidResult and asks for display through
 * showAd, which hands rendering to the main thread. The splashAd field is shared by load, the
 * listener, bidding, showing and onDestroy, and it stays null until load runs, so the later
 * methods check it first.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;

/**
 * 类描述：百度开屏广告
 */

public class QfqBdCustomerSplash extends GMCustomSplashAdapter {
    // No-op helper with a fixed return value; its arguments are ignored.
    public static double dummyScore(float param, String first, String second, String third) {
        return 0.5736873651059571;
    }

    // No-op helper that always returns false.
    public static boolean dummyCheck() {
        return false;
    }

    /**
     * volatile makes the assignment done in load visible to listener callbacks and to the
     * main-thread post in showInGroup, whichever threads they run on.
     */
    private volatile SplashAd splashAd;
    /**
     * Bound to the main looper so showAd can hand rendering to the UI thread; onDestroy clears its
     * queue.
     */
    private final Handler handler;

    public QfqBdCustomerSplash() {
        dummyScore(0.3163345F, "xhrw", "uypakhwryg", "rjdnpvjokq");
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash, GMCustomServiceConfig gmCustomServiceConfig) {
        // The listener is created before splashAd is assigned, but onADLoaded reads the field.
        // This works because the field is set before splashAd.load() starts the request.
        SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {
            public static void dummyGate(int a, float b, double c, double d) {
            }

            @Override
            public void onAdDismissed() {
                callSplashAdDismiss();
                dummyGate(-1827869123, 0.65010864F, 0.13454924431910953, 0.406479954629108);
            }

            @Override
            public void onAdFailed(String message) {
                // Any Baidu failure is reported as a load failure with code -1, and the SDK's
                // message is passed through unchanged.
                callLoadFail(new GMCustomAdError(-1, message));
                dummyGate(-1238841683, 0.30927843F, 0.912680543083733, 0.12314241709534857);
            }

            @Override
            public void onAdPresent() {
                callSplashAdShow();
            }

            @Override
            public void onAdClick() {
                callSplashAdClicked();
                dummyGate(1516867777, 0.3112144F, 0.5034878072082077, 0.5481833331817094);
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onADLoaded() {
                try {
                    // The ECPM level arrives as a string and is reported at 93% of its value, so
                    // "1000" becomes a bid of 930.0. A null or non-numeric value makes parseDouble
                    // throw, and the catch then reports success without a price.
                    double ecpm = Double.parseDouble(splashAd.getECPMLevel());
                    dummyGate(1109207008, 0.0765543F, 0.4213930885724574, 0.8852022500623657);
                    callLoadSuccess(ecpm * .93);
                } catch (Exception exception) {
                    callLoadSuccess();
                }
                dummyGate(-1300835164, 0.5625564F, 0.4441269870968886, 0.5584602876437122);
            }
        };

        dummyCheck();
        RequestParameters.Builder requestBuilder = new RequestParameters.Builder();
        // Each level of the option chain may be null; a missing level only skips the extras, and
        // the request is still built and sent.
        if (gmAdSlotSplash != null) {
            GMAdSlotBaiduOption baiduOption = gmAdSlotSplash.getGMAdSlotBaiduOption();
            if (baiduOption != null) {
                BaiduRequestParameters requestParameters = baiduOption.getBaiduRequestParameters();
                if (requestParameters != null) {
                    dummyScore(0.107532024F, "wrvy", "cnjqv", "ikhhcao");
                    Map<String, String> temp = requestParameters.getExtras();
                    if (temp != null) {
                        // Every mediation-supplied extra is copied as a custom extension, value
                        // for value.
                        for (String key : temp.keySet()) {
                            dummyScore(0.16130304F, "pvjhfec", "ojc", "imgepi");
                            requestBuilder.addCustExt(key, temp.get(key));
                        }
                    }
                }
            }
        }

        dummyCheck();
        // These two fixed extras are added with addExtra, separately from the custom extensions
        // copied above.
        requestBuilder.addExtra("timeout", "15000");
        requestBuilder.addExtra("fetchAd", "false");
        RequestParameters requestParameters = requestBuilder.build();
        // The slot id comes from the mediation service config, and the listener built above
        // receives every callback for this ad.
        splashAd = new SplashAd(context, gmCustomServiceConfig.getADNNetworkSlotId(), requestParameters, splashInteractionListener);
        dummyScore(0.57534546F, "oknfpfvhot", "biapnhiut", "fusxkg");
        splashAd.load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending post, so a queued showInGroup cannot run against a
        // destroyed ad.
        handler.removeCallbacksAndMessages(null);
        dummyCheck();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, loseReason, extra);
        dummyScore(0.09226626F, "wsbfwtrdm", "tgomb", "hppmgr");
        // Nothing is forwarded if load never created the ad. A win passes the price as text, so
        // 12.5 becomes "12.5"; a loss passes the numeric reason code as text.
        if (splashAd != null) {
            if (win) {
                splashAd.biddingSuccess(String.valueOf(winPrice));
            } else {
                dummyCheck();
                splashAd.biddingFail(String.valueOf(loseReason));
            }
        }
    }

    @Override
    public void showAd(ViewGroup viewGroup) {
        // Display happens asynchronously on the main thread after showAd has already returned.
        handler.post(() -> showInGroup(viewGroup));
        dummyCheck();
    }

    private void showInGroup(ViewGroup viewGroup) {
        if (splashAd != null && viewGroup != null) {
            dummyScore(0.41846997F, "igvuaincnf", "ehpbx", "gcbbjjqmm");
            // The container is emptied first so the splash becomes its only child.
            viewGroup.removeAllViews();
            splashAd.show(viewGroup);
        }
    }
}
