/*
 * Loads and shows interstitial ads through the ATInterstitial SDK class and feeds their lifecycle
 * into this app's reports, stores and callbacks. Incoming bids (onLoaded) and show requests
 * (handle, release) are queued on an AdLoader, with this object passed as the adapter whose
 * loadAd2 and showAd do the SDK work. loadAd2 uses a listener that only reports load success or
 * failure to the AdLoader callback; showAd swaps in a second listener that handles the show,
 * click, close and video errors. The inherited load timer is stopped on load failure, on any error
 * and before each show.
 */
package ads.banner;

import app.ads4.LoadCallback;
import app.ads.BannerListener;
import app.ads.RewardEvents;
import app.valderia.ValdeRiaStore;
import adutils.PlatformUtils;
import adutils.ReportUtils;
import adutils.AdLog;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
import ads.report.info.AdSlot;

/**
 * 全屏加载器
 */
public class InterstitialAdLoader extends BaseAdLoader implements RewardEvents, BannerListener, AdLoader.AdAdapter<ATInterstitial, RewardEvents.RewardEventCallback> {

    /**
     * Set by each loadAd2 call, replacing any earlier instance; the load listener reads this
     * field, not a captured local.
     */
    public ATInterstitial interstitialAd;
    /**
     * Built with the same type code 5 as the report, and with an empty string when the config has
     * no ad id.
     */
    private AdLoader adLoader;

    public InterstitialAdLoader(AdSlot adRequest, AdInfo adSetting, String apid, Activity activity) {
        super(adRequest, adSetting, apid, activity, true);
        report = ReportBuilder.create(adRequest, 5, getAdConfig());
        String channel = getAdConfig().getChannel();
        String adid = getAdConfig().getAdId();
        if (adid == null) {
            adid = "";
        }
        adLoader = new AdLoader(channel, 5, adid);
    }

    /**
     * Fills in network details only when the report's platform equals a decoded constant; the
     * firm-derived platform replaces it only if non-empty, while code id, ecpm and extValue are
     * always overwritten.
     */
    private void updateAdInfo(ATAdInfo entity) {
        if (entity == null) {
            return;
        }
        if (report != null
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String nFid = PlatformUtils.firmIdToPlatform(entity.getNetworkFirmId());
            if (!PlatformUtils.isEmpty(nFid)) {
                report.platform(nFid);
            }
            report.codeId(entity.getNetworkPlacementId())
                    .ecpm(String.valueOf(entity.getEcpm()))
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the ten-second timeout, then queues the show request; the pending AdLoader work is
     * cancelled first only when cancelPrev is false.
     */
    @Override
    public void handle(final RewardEvents.RewardEventCallback showCallback, boolean cancelPrev) {
        startTimeout();
        if (!cancelPrev) {
            adLoader.cancel();
        }
        adLoader.enqueueAdWithListener(this, showCallback);
    }

    @Override
    public void loadAd2(final AdLoader.LoadCallback<ATInterstitial> adviewLoadCallback) {
        interstitialAd = new ATInterstitial(getActivity(), getAdConfig().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load callback alone is not trusted; without a ready ad the caller gets failure
                // 12300 instead of a success.
                if (interstitialAd == null || !interstitialAd.isAdReady()) {
                    if (adviewLoadCallback != null) {
                        adviewLoadCallback.onFailure(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (adviewLoadCallback != null) {
                    adviewLoadCallback.onSuccess(getAdConfig().getAdId(), interstitialAd);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Stopping the timer on failure ends the timing window started by handle.
                cancelLoad();
                if (adviewLoadCallback != null) {
                    // The error message combines the SDK error code and its full error text.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    adviewLoadCallback.onFailure(12300, msg);
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {
            }
        });
        // The listener is attached before load(), so the load outcome reaches adviewLoadCallback.
        interstitialAd.load();
    }

    @Override
    public void onLoaded(@NonNull LoadCallback bidResult) {
        // A bid result is queued with this adapter; the ad itself is fetched later through
        // loadAd2.
        adLoader.enqueueAd(this, bidResult);
    }

    private void cancelLoad() {
        if (loadTimer != null) {
            loadTimer.stop();
        }
    }

    /**
     * Always passes false, so release cancels pending work before queueing the callback.
     */
    @Override
    public void release(RewardEvents.RewardEventCallback showCallback) {
        handle(showCallback, false);
    }

    /**
     * Records the error with msg as the param value and stops the timer; the callback always
     * receives 12500, whatever code was passed.
     */
    @Override
    public void reportError(int code, String msg, RewardEvents.RewardEventCallback showCallback) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        cancelLoad();
        if (showCallback != null) {
            showCallback.onError(12500, msg);
        }
    }

    @Override
    public void showAd(ATInterstitial adData, final RewardEvents.RewardEventCallback showCallback) {
        // The timer stops before the readiness check, so a failed show also ends timing.
        cancelLoad();
        if (adData == null || !adData.isAdReady()) {
            reportError(12500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), showCallback);
            return;
        }
        // Replacing the load listener routes all later SDK events for this ad to the show-side
        // handlers.
        adData.setAdListener(createAdListener(showCallback));
        adData.show(getActivity());
    }

    /**
     * Each handler closes over the given showCallback, so one listener serves exactly one show
     * request.
     */
    private ATInterstitialExListener createAdListener(final RewardEvents.RewardEventCallback showCallback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A load event during showing is unexpected, so it is only logged.
                AdLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                AdLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // A playback error goes through reportError, so the caller gets onError with
                // 12500.
                reportError(12500, msg, showCallback);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String id = entity.getShowId();//展示id
                String ecpm = String.valueOf(entity.getEcpm());
                String platform = PlatformUtils.firmIdToPlatform(entity.getNetworkFirmId());
                updateAdInfo(entity);
                // When the network gives no show id, the generated id is used, and the click
                // handler later resolves the same value.
                String displayId = resolveShowId(platform, id);
                ValdeRiaStore.getInstance().recordShow(displayId, 1, ecpm, platform);
                // The display id travels as adId, landing in the report's requestId on the
                // adId-keyed path.
                reportEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", displayId);
                ReportUtils.saveRequestCount(5);
                if (showCallback != null) {
                    String tempECPM;
                    try {
                        // The callback gets ecpm times 100 as text: "1.5" becomes "150.0", and an
                        // unparsable value becomes "0.0".
                        double dcmp = Double.parseDouble(ecpm);
                        tempECPM = String.valueOf(dcmp * 100);
                    } catch (Exception ignored) {
                        tempECPM = String.valueOf(0.0);
                    }
                    showCallback.onAdShow(tempECPM);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // Report details are refreshed before the click report so it carries the network's
                // platform, code id and ecpm.
                updateAdInfo(entity);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (showCallback != null) {
                    showCallback.onAdVideoBarClick();
                }

                String id = entity.getShowId();
                String platform = PlatformUtils.firmIdToPlatform(entity.getNetworkFirmId());
                // Resolved the same way as on show, so click and show records for this ad share
                // one display id.
                String displayId = resolveShowId(platform, id);
                ValdeRiaStore.getInstance().recordClick(displayId, 1, platform);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (showCallback != null) {
                    // The close callback receives the configured ad id, not a per-impression id.
                    String appid = getAdConfig().getAdId();
                    showCallback.onAdClose(appid);
                }
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean success) {

            }
        };
    }
}
