/*
 * Loads an ATSDK splash ad for the mediation layer and shows it in a container supplied later.
 * load runs loadSplash off the main thread. loadSplash stores the Activity context, creates the
 * ATSplashAd with a listener and a timeout, and starts loading. showAd then clears the container
 * on the main thread and shows the ad using the stored Activity. A load timeout, a dismissal and a
 * loaded callback whose flag is true all reach the mediation layer as a splash dismiss.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.List;
import java.util.Map;

import app.util.LogHelper;
import app.util.ThreadUtils2;

/**
 * 当前类注释:开屏广告加载
 */

public class QfqToCustomerSplash extends GMCustomSplashAdapter {

    private static final String TAG = "TMediationSDK_Qfq_" + QfqToCustomerSplash.class.getSimpleName();

    /**
     * Volatile because it is assigned on the loader thread and read on the main thread in showAd.
     */
    private volatile ATSplashAd splashAd;
    /**
     * Kept from load because showAd gets only a container, yet ATSplashAd.show needs an Activity.
     */
    private Activity activity;

    /**
     * Passed to the ATSplashAd constructor with a null last argument.
     */
    private static final int TIMEOUT = 10 * 1000;//10s

    @Override
    public void load(final Context context, GMAdSlotSplash adSlotSplash, final GMCustomServiceConfig gmCustomServiceConfig) {
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                loadSplash(context, gmCustomServiceConfig);
            }
        });
    }

    private void loadSplash(Context context, GMCustomServiceConfig config) {

        // A context that is not an Activity fails the load at once with code 12100, and no ad
        // object is created.
        if (context instanceof Activity) {
            activity = (Activity) context;
            splashAd = new ATSplashAd(context, config.getADNNetworkSlotId(), new ATSplashExListener() {
                @Override
                public void onAdLoaded(boolean b) {
                    // When the flag is false the load is reported, with a price in bidding mode;
                    // when it is true the mediation layer gets a dismiss instead of a load result.
                    if (!b) {
                        if (isBidding()) {
                            // The price comes from the first valid cache entry; a null or empty
                            // list fails the load.
                            List<ATAdInfo> atAdInfoList = splashAd.checkValidAdCaches();
                            if (atAdInfoList != null && atAdInfoList.size() > 0) {
                                ATAdInfo info = atAdInfoList.get(0);
                                double price = info.getEcpm();
                                if (price < 0) {
                                    price = 0;
                                }
                                // The eCPM is scaled by 100 after clamping negatives to 0.
                                // Example: 0.8 gives 80.0.
                                callLoadSuccess(price * 100);// 注意，需要调用回调
                            } else {
                                callLoadFail(new GMCustomAdError(12100, "no valid ad cache"));
                            }
                        }else {
                            callLoadSuccess();// 注意，需要调用回调
                        }
                    }else {
                        callSplashAdDismiss();// 注意，需要调用回调
                    }
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }

                @Override
                public void onAdShow(ATAdInfo atAdInfo) {
                    callSplashAdShow();// 注意，需要调用回调
                }

                @Override
                public void onAdClick(ATAdInfo atAdInfo) {
                    callSplashAdClicked();// 注意，需要调用回调
                }

                @Override
                public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                    callSplashAdDismiss();// 注意，需要调用回调
                }

                @Override
                public void onAdLoadTimeout() {
                    // A timeout is reported as a dismiss, not as a load failure.
                    callSplashAdDismiss();// 注意，需要调用回调
                }

                @Override
                public void onNoAdError(AdError adError) {
                    if (adError != null) {
                        // The ATSDK code and full error text are combined into one message under
                        // the fixed code 12100.
                        String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(new GMCustomAdError(12100, errMsg));
                    } else {
                        callLoadFail(new GMCustomAdError(12100, "no ad"));
                    }
                }
            }, TIMEOUT, null);
            splashAd.loadAd();
        } else {
            callLoadFail(new GMCustomAdError(12100, "context is not Activity"));
        }
    }

    @Override
    public void showAd(final ViewGroup container) {
        ThreadUtils2.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing unless both the ad and the container exist.
                if (splashAd != null && container != null) {
                    // The container is emptied before showing; if activity is null it is left
                    // empty and no ad is shown.
                    container.removeAllViews();
                    if (activity != null) {
                        splashAd.show(activity, container);
                    }
                }
            }
        });

    }

    public boolean isBidding() {
        // A bidding type of 1 selects the priced load success; any other value reports success
        // without a price.
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOffer) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraOffer);
        // The bid outcome is passed to the base class and then only logged.
        LogHelper.logWarning(TAG, "_______自定义胜出 win:" + win + "    winnerPrice:" + winnerPrice + "   loseReason:" + loseReason);
    }
}
