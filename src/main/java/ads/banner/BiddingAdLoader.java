/*
 * Picks one of two ad slots to show and forwards that ad's events to a single RewardCallback.
 * request checks which ad codes are set: with only one, it loads that slot directly; with both, it
 * calls fetchBidsAndLoad, which gets an eCPM result for each slot either straight from the
 * provider or after preloading it. Each result is stored in firstResult or secondResult, and
 * decideWinner runs after each one but acts only once both are set. It then stops the load timer,
 * loads the slot with the higher eCPM (or the only one that succeeded, or a random pick on a tie)
 * and sends the outcome to analytics. Slot A is loaded as a rewarded ad and slot B as a
 * full-screen ad.
 */
package ads.banner;

import app.ads2.AdSdkManager;


import codec.StringDecoder;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import ads.report.info.AdCacheInfo;
import ads.report.info.AdSlot;
import ads.report.info.EcpmResult;

import adcomponents.ComponentFactory;

import ads.support.SensorsAnalytics;

import app.ads.AdProvider;
import app.ads.ApiClient;
import app.ads.RewardEvents;
import app.ads.RewardProvider;
import app.ads.RewardedAd;

import org.json.JSONException;
import org.json.JSONObject;

public class BiddingAdLoader implements RewardProvider {

    private final Activity activity;
    private final String adCodeA;
    private final String adCodeB;

    /**
     * Load timer that startTimeout starts and release stops, either when a winner is decided or
     * when AD_TIMEOUT passes.
     */
    private final ComponentFactory.LoadTimer adHelper;
    /**
     * Delay in milliseconds (10 seconds) before the posted Runnable calls release.
     */
    private static final long AD_TIMEOUT = 10000L;

    /**
     * Bound to the main looper, so the timeout Runnable runs on the UI thread whichever thread
     * calls startTimeout.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Collects error text from failed preloads of either slot; decideWinner passes it as the error
     * message when both slots fail.
     */
    private final StringBuilder logBuilder = new StringBuilder();

    /**
     * eCPM outcome for slot A; null means it is still pending, and decideWinner waits until both
     * this and secondResult are non-null.
     */
    private EcpmResult firstResult;
    /**
     * eCPM outcome for slot B, set the same way as firstResult.
     */
    private EcpmResult secondResult;

    public BiddingAdLoader(Activity activity, String adCodeA, String adCodeB) {
        this.activity = activity;
        this.adCodeA = adCodeA;
        this.adCodeB = adCodeB;
        adHelper = ComponentFactory.getInstance().createLoadTimer(activity);
    }

    /**
     * Called by both the timeout Runnable and decideWinner, so the timer can be stopped twice for
     * one request.
     */
    private void release() {
        adHelper.stop();
    }

    /**
     * Builds a 1080x1920 request for adCodeA and shows it as a rewarded ad, passing show, click,
     * skip, close and error events to callback while the other listener events are ignored.
     * isBiddingResult is true only when this slot won an eCPM comparison, and loadAdOnly goes
     * straight to requestAd.
     */
    private void loadAdA(final boolean isBiddingResult, RewardCallback callback, boolean loadAdOnly) {
        AdSlot request = new AdSlot.Builder()
                .adCode(adCodeA)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .build();
        RewardedAd rewardedAd = ApiClient.getInstance().rewarded(request, activity);
        // A null ad from the client is reported as error code -1, and no request is made.
        if (rewardedAd == null) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        RewardedAd.RewardVideoListener listener = new RewardedAd.RewardVideoListener() {
            @Override
            public void onAdShow(String adId) {
                callback.onAdShow(adId);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClose(String adId) {
                // On close, reports the code that was shown with show type 4; when the ad won a
                // bid, it also names adCodeB with cache type 5 as the other slot.
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(adId);
                cacheInfo.setShowAdType(4);
                if (isBiddingResult) {
                    cacheInfo.setCacheAdCode(adCodeB);
                    cacheInfo.setCacheAdType(5);
                }
                callback.onAdClose(cacheInfo);
            }

            @Override
            public void onError(int code, String message, String extra1, String extra2) {
                callback.onError(code, message);
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onAdFail(int progress, String message) {
            }
        };
        rewardedAd.requestAd(listener, loadAdOnly);
    }

    /**
     * Mirrors loadAdA for adCodeB using the full-screen API: close info carries show type 5 and,
     * after a bid, adCodeA with cache type 4.
     */
    private void loadAdB(final boolean isBiddingResult, RewardCallback callback, boolean loadAdOnly) {
        AdSlot request = new AdSlot.Builder()
                .adCode(adCodeB)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .build();
        RewardEvents rewardEvents = ApiClient.getInstance().fullScreen(request, activity);
        if (rewardEvents == null) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        RewardEvents.RewardEventCallback rewardCallback = new RewardEvents.RewardEventCallback() {
            @Override
            public void onAdShow(String adShowCode) {
                callback.onAdShow(adShowCode);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClose(String adShowCode) {
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(adShowCode);
                cacheInfo.setShowAdType(5);
                if (isBiddingResult) {
                    cacheInfo.setCacheAdCode(adCodeA);
                    cacheInfo.setCacheAdType(4);
                }
                callback.onAdClose(cacheInfo);
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onError(errorCode, message);
            }
        };
        rewardEvents.handle(rewardCallback, loadAdOnly);
    }

    /**
     * Starts the timeout, then gets each slot's eCPM. If loadAdInfo already reports success, the
     * result is stored at once; otherwise the slot is preloaded and the result is stored in the
     * async callback. A failure stores an unsuccessful EcpmResult so that decideWinner is never
     * left waiting on that slot. The second slot is queried without waiting for the first.
     */
    private void fetchBidsAndLoad(RewardCallback callback, boolean loadOnly) {
        // 启动计时，10秒后停止
        startTimeout();

        ApiClient apiClient = ApiClient.getInstance();
        final AdProvider provider = apiClient.getAdProvider(activity);

        // 获取第一个广告的ECPM
        EcpmResult result1 = provider.loadAdInfo(4, adCodeA);
        // When this succeeds at once, decideWinner returns early unless secondResult is already
        // set.
        if (result1.isSuccess()) {
            firstResult = result1;
            decideWinner(callback, loadOnly);
        } else {
            // 尚无结果，请求第一个广告
            provider.loadRewarded(adCodeA, new AdProvider.AdCallback() {
                @Override
                public void onSuccess() {
                    // After the preload the eCPM is read again; whatever success flag the provider
                    // now reports, the slot counts as finished.
                    firstResult = provider.loadAdInfo(4, adCodeA);
                    decideWinner(callback, loadOnly);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(adCodeA).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorCode).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorMsg);
                    // An unsuccessful result with null data marks slot A as finished with no bid.
                    firstResult = new EcpmResult(false, null);
                    decideWinner(callback, loadOnly);
                }
            });
        }

        // 获取第二个广告的ECPM
        EcpmResult result2 = provider.loadAdInfo(5, adCodeB);
        if (result2.isSuccess()) {
            secondResult = result2;
            decideWinner(callback, loadOnly);
        } else {
            provider.loadFullScreen(adCodeB, new AdProvider.AdCallback() {
                @Override
                public void onSuccess() {
                    secondResult = provider.loadAdInfo(5, adCodeB);
                    decideWinner(callback, loadOnly);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(adCodeB).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorCode).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorMsg);
                    secondResult = new EcpmResult(false, null);
                    decideWinner(callback, loadOnly);
                }
            });
        }
    }

    /**
     * The posted Runnable stays queued even if decideWinner releases first, so release runs again
     * when AD_TIMEOUT elapses.
     */
    private void startTimeout() {
        adHelper.start();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                release();
            }
        }, AD_TIMEOUT);
    }

    @Override
    public void request(RewardCallback callback, boolean loadOnly) {
        boolean isTextA = TextUtils.isEmpty(adCodeA);
        boolean isTextB = TextUtils.isEmpty(adCodeB);
        if (isTextA && isTextB) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (isTextA) {
            loadAdB(false, callback, loadOnly);
            return;
        }
        if (isTextB) {
            loadAdA(false, callback, loadOnly);
            return;
        }
        fetchBidsAndLoad(callback, loadOnly);
    }

    @Override
    public void requestDefault(RewardCallback callback) {
        request(callback, false);
    }

    /**
     * Runs after each result arrives and returns until both are non-null, so the call that
     * supplies the second result carries on.
     */
    private void decideWinner(RewardCallback callback, boolean loadOnly) {
        if (firstResult == null || secondResult == null) {
            return;
        }
        release();
        // Every branch records four values, a success flag and an eCPM for each slot, with 0 as
        // the eCPM of a failed slot. A JSONException from put is printed and ignored, so the
        // chosen ad still loads.
        JSONObject metrics = new JSONObject();
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both slots failed, so no ad is loaded and the accumulated preload errors become the
            // message.
            callback.onError(-1, logBuilder.toString());
        } else if (!firstResult.isSuccess()) {
            try {
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only slot B has an eCPM, so it loads with isBiddingResult false and its close info
            // names no other slot.
            loadAdB(false, callback, loadOnly);
        } else if (!secondResult.isSuccess()) {
            try {
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only slot A has an eCPM, so it loads with isBiddingResult false and its close info
            // names no other slot.
            loadAdA(false, callback, loadOnly);
        } else {
            // 两个ECPM都成功，比较大小
            double ecpm1 = firstResult.getEcpm();
            double ecpm2 = secondResult.getEcpm();
            try {
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm1);
                metrics.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For example, ecpm1 12.5 and ecpm2 9.0 give 1, so slot A loads with isBiddingResult
            // true and its close info names adCodeB. Equal values such as 10.0 and 10.0 give 0,
            // and a random boolean picks the slot.
            int compareResult = Double.compare(ecpm1, ecpm2);
            if (compareResult == 1) {
                // 第一个广告胜出
                loadAdA(true, callback, loadOnly);
            } else if (compareResult == -1) {
                // 第二个广告胜出
                loadAdB(true, callback, loadOnly);
            } else {
                // 相同，随机选择一个
                boolean choice = new Random().nextBoolean();
                if (choice) {
                    loadAdA(true, callback, loadOnly);
                } else {
                    loadAdB(true, callback, loadOnly);
                }
            }
        }
        // 上报指标
        SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), metrics);
    }
}
