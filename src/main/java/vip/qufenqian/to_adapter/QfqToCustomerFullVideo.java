/*
 * Loads an ATSDK interstitial and exposes it to the mediation layer as a full-screen video ad.
 * load moves the work to a background thread, where loadInterstitial creates the ATInterstitial,
 * attaches a listener that turns ATSDK events into mediation callbacks, and starts loading. showAd
 * runs later on the main thread and isReadyStatus on a worker thread, and both read the same
 * volatile interstitialAd field. A context that is not an Activity fails the load at once. In
 * bidding mode the bid price is the first cached ad's eCPM times 100.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.util.LogHelper;
import app.util.ThreadUtils2;

/**
 * 当前类注释:全屏广告加载
 */

public class QfqToCustomerFullVideo extends GMCustomFullVideoAdapter {
    private static final String TAG = "TMediationSDK_Qfq_" + QfqToCustomerFullVideo.class.getSimpleName();

    /**
     * Volatile because it is written on the loader thread and read from the main thread in showAd
     * and from a worker thread in isReadyStatus.
     */
    private volatile ATInterstitial interstitialAd;

    @Override
    public void load(final Context context, GMAdSlotFullVideo adSlot, final GMCustomServiceConfig gmCustomServiceConfig) {
        // load returns at once; the result arrives later through the listener's callLoadSuccess or
        // callLoadFail.
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                loadInterstitial(context, gmCustomServiceConfig);
            }
        });
    }

    private void loadInterstitial(final Context context, final GMCustomServiceConfig config) {
        // ATInterstitial is only built from an Activity context; any other context goes to the
        // failure branch with code 12500.
        if (context instanceof Activity) {
            interstitialAd = new ATInterstitial(context, config.getADNNetworkSlotId());
            interstitialAd.setAdListener(new ATInterstitialExListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    // Load and cache callbacks are sent only when the ad reports ready.
                    if (null != interstitialAd && interstitialAd.isAdReady()) {
                        if (isBidding()) {
                            // In bidding mode the price comes from the first valid cache entry; an
                            // empty or null cache list fails the load instead.
                            List<ATAdInfo> atAdInfoList = interstitialAd.checkValidAdCaches();
                            if (atAdInfoList != null && atAdInfoList.size() > 0) {
                                ATAdInfo info = atAdInfoList.get(0);
                                double price = info.getEcpm();
                                // A negative eCPM is clamped to 0, so the reported bid is never
                                // negative.
                                if (price < 0) {
                                    price = 0;
                                }
                                // Example: an eCPM of 1.25 is reported as 125.0.
                                callLoadSuccess(price * 100);// price  单位分
                            } else {
                                callLoadFail(new GMCustomAdError(12500, "no valid ad cache"));
                            }
                        }else {
                            callLoadSuccess();
                        }

                        // Sent after a successful load in either mode, but also after callLoadFail
                        // in the empty-cache case.
                        callAdVideoCache();// 注意，需要调用回调
                    }
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    if (adError != null) {
                        // The ATSDK error code and full error text are packed into one message
                        // under the fixed code 12500.
                        String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(new GMCustomAdError(12500, errMsg));
                    } else {
                        callLoadFail(new GMCustomAdError(12500, "no ad"));
                    }
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    callFullVideoAdClick();// 注意，需要调用回调
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    callFullVideoAdShow();// 注意，需要调用回调
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    callFullVideoAdClosed();// 注意，需要调用回调
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    // A playback error is reported as such: the ad had already loaded.
                    callFullVideoError();
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                    callFullVideoComplete();// 注意，需要调用回调
                }

                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }
            });
            interstitialAd.load();
        } else {
            callLoadFail(new GMCustomAdError(12500, "context is not Activity"));
        }
    }

    @Override
    public void showAd(final Activity activity) {
        // show is posted to the main thread; if no ad has been created yet, nothing happens.
        ThreadUtils2.postToMainThread(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }
            }
        });
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // The ready check runs on a worker thread while the caller blocks on the Future.
        Future<GMAdConstant.AdIsReadyStatus> future = ThreadUtils2.submit(new Callable<GMAdConstant.AdIsReadyStatus>() {
            @Override
            public GMAdConstant.AdIsReadyStatus call() throws Exception {
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            // Waits at most 500 ms; a timeout, interruption or any other exception returns
            // AD_IS_NOT_READY, as does a null result.
            GMAdConstant.AdIsReadyStatus status = future.get(500L, TimeUnit.MILLISECONDS);
            if (status != null) {
                return status;
            }
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    public boolean isBidding() {
        // A bidding type of 1 means bidding; any other value uses a plain load success with no
        // price.
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, loseReason, extra);
        // The outcome is passed to the base class first and then only logged.
        LogHelper.logWarning(TAG, "_______自定义胜出 win:" + win + "    winnerPrice:" + winPrice + "   loseReason:" + loseReason);
    }
}
