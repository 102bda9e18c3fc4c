/*
 * Loads and shows full-screen video ads through the bytedance mediation SDK, and records their
 * show, click, skip, close and error events. handle and onLoaded first check whether the SDK's
 * config has loaded. If it has not, they register a config callback that unregisters itself and
 * then enqueues the request on the shared AdLoader. The adapter hands itself to the loader and
 * fulfils the AdAdapter contract through loadAd2, which fetches and caches an ad, and showAd,
 * which attaches the listener from createListener and plays it. The report builder and loadTimer
 * are shared state: show events fill the report before AdReporter reads it, and dismissPending
 * stops the timer on failure or show.
 */
package ads.banner;


import app.ads4.LoadCallback;
import app.ads.BannerListener;
import app.ads.RewardEvents;
import adcomponents.ComponentFactory;
import app.valderia.ValdeRiaStore;
import adutils.PlatformUtils;
import adutils.ReportUtils;


import codec.StringDecoder;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import ads.report.info.ReportBuilder;

import app.ads2.AdSdkManager;
import app.adloader.BaiduSlotHelper;
import app.extract.AdReporter;

public class FullVideoAdapter extends BaseAdLoader
        implements RewardEvents,
        BannerListener,
        AdLoader.AdAdapter<GMFullVideoAd, RewardEvents.RewardEventCallback> {

    /**
     * Queue used by every enqueue path. It is built once in the constructor, and anonymous
     * callbacks reach it through getLoader.
     */
    private AdLoader loader;

    public FullVideoAdapter(AdSlot request, AdInfo info, String placementId, Activity activity) {
        super(request, info, placementId, activity, true);
        measureDelay();
        // Type 5 is the same code given to AdLoader, ReportUtils.saveRequestCount and
        // reportAdEvent, so all of these records point to this ad format.
        this.report = ReportBuilder.create(request, 5, getAdConfig());
        String ch = getAdConfig().getChannel();
        String aid = getAdConfig().getAdId();
        // A null ad id becomes an empty string, so AdLoader is never constructed with a null id.
        if (aid == null) aid = "";
        this.markTime(0.97295946f, 0.47551886223042805d);
        this.loader = new AdLoader(ch, 5, aid);
    }

    /**
     * The timeout starts before the config check. The deferred path enqueues without cancelling
     * even when isReload is false. On the ready path, isReload false cancels pending loader work
     * first, while true re-enqueues beside it.
     */
    @Override
    public void handle(@NonNull RewardEvents.RewardEventCallback callback, boolean isReload) {
        startTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside configLoad keeps this callback from enqueueing the same
                    // request again if the SDK calls it a second time.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getLoader(FullVideoAdapter.this).enqueueAdWithListener(FullVideoAdapter.this, callback);
                    placeholderDouble(false, 0.43913376f, 0.80441374f, 0.4460522712375201d);
                }

                public static double placeholderDouble(boolean b, float f, float f2, double d) {
                    return 0.5669757891621064d;
                }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
            markTime(0.5260886f, 0.5536349728697826d);
            // Returning here means the request runs only from configLoad, not also on the direct
            // path below.
            return;
        }
        if (!isReload) {
            measureDelay();
            loader.cancel();
        }
        loader.enqueueAdWithListener(this, callback);
        markTime(0.5295557f, 0.9318698217585042d);
    }

    /**
     * Builds a slot for the config's ad id, with GDT and Baidu options, the device id as the user
     * id, and bid notification on.
     */
    @Override
    public void loadAd2(AdLoader.LoadCallback<GMFullVideoAd> callback) {
        Activity act = getActivity();
        GMFullVideoAd ad = new GMFullVideoAd(act, getAdConfig().getAdId());
        placeholderLong(850181498, "", 798869275, 3397094509797287160L);
        String deviceId = AdSdkManager.getInstance().loadDeviceId();
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildOption(this.report.getType()));
        placeholderFlag();
        // Download type is 0 only when the pop-confirm setting is 0 and 1 for any other value.
        // Orientation follows the same pattern: a request orientation of 0 gives 1, and any
        // nonzero value, such as 1, gives 2.
        GMAdSlotFullVideo.Builder builder1 = builder
                .setUserID(deviceId)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true);
        placeholderLong(-534827440, "", -706650273, -598780051608230369L);
        ad.loadAd(builder1.setOrientation(this.adRequest.getOrientation() != 0 ? 2 : 1).build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // The timer is stopped before the failure is reported. The callback gets the SDK's
                // own error code and a message formatted from that code and message.
                notifyPending(FullVideoAdapter.this);
                placeholderInt(0.2692985513699834d, "", "", -1107727338);
                if (callback != null) {
                    String p = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onFailure(adError.code, p);
                }
                placeholderInt(0.028775560696562175d, "", "", -733232435);
            }

            // Nothing happens on load. Success is reported only from onFullVideoCached, after the
            // video is cached.
            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    // The config ad id is passed along with the ad object. A null callback
                    // silently drops both success and failure.
                    callback.onSuccess(getAdConfig().getAdId(), ad);
                    placeholderInt(0.04060405210378726d, "", "", 1368628653);
                }
            }

            public static int placeholderInt(double d, String str, String str2, int i) {
                return 183130559;
            }
        });
        placeholderString(0.57430243f, "", -4556082244895686173L, "");
    }

    /**
     * Goes back through handle with isReload true, so pending loader work is not cancelled before
     * re-enqueueing.
     */
    @Override
    public void release(@NonNull RewardEvents.RewardEventCallback callback) {
        handle(callback, true);
        measureDelay();
    }

    /**
     * Records the event, stops the timer, then notifies the callback with 11500, the code every
     * caller in this class passes.
     */
    @Override
    public void reportError(int code, String message, RewardEvents.RewardEventCallback callback) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        dismissPending();
        markTime(0.40523928f, 0.8397685667904914d);
        if (callback != null) {
            callback.onError(11500, message);
        }
    }

    /**
     * Does nothing when loadTimer is null.
     */
    private void dismissPending() {
        ComponentFactory.LoadTimer t = this.loadTimer;
        if (t != null) {
            t.stop();
        }
        markTime(0.733305f, 0.08208896576363078d);
    }

    /**
     * The timer is stopped whether or not the ad can be shown. A null or not-ready ad goes through
     * reportError instead of showing.
     */
    @Override
    public void showAd(GMFullVideoAd ad, RewardEvents.RewardEventCallback callback) {
        dismissPending();
        measureDelay();
        if (ad != null && ad.isReady()) {
            // The listener is set before showFullAd, so the show callbacks reach this adapter's
            // reporting.
            ad.setFullVideoAdListener(createListener(ad, callback));
            ad.showFullAd(getActivity());
        } else {
            placeholderString(0.096868575f, "", 2177005891609094834L, "");
            reportError(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        placeholderString(0.8738095f, "", -4992217529610517346L, "");
    }

    /**
     * Follows the same config-deferral pattern as handle, but enqueues with a LoadCallback and
     * never cancels pending work.
     */
    @Override
    public void onLoaded(@NonNull LoadCallback result) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            measureDelay();
            GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    placeholderBoolean(-1964824505, false);
                    getLoader(FullVideoAdapter.this).enqueueAd(FullVideoAdapter.this, result);
                }

                public static boolean placeholderBoolean(int i, boolean z) {
                    return false;
                }

                public static boolean placeholderCheck() {
                    return true;
                }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
            measureDelay();
        } else {
            loader.enqueueAd(this, result);
            measureDelay();
        }
    }

    /**
     * Returns a listener closed over this ad and callback, so each shown ad reports under its own
     * eCPM info.
     */
    private GMFullVideoAdListener createListener(GMFullVideoAd ad, RewardEvents.RewardEventCallback callback) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // When getShowEcpm returns null, plat, reqId and ecpmStr stay null. They are still
                // passed to resolveShowId, recordShow, saveAdRecord and onAdShow.
                String plat = null, ecpmStr = null, reqId = null;
                placeholderVoid(0.13613166059900872d, -872745373);
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                if (ecpm != null) {
                    plat = PlatformUtils.resolvePlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value go into the report only when the resolved
                    // platform is non-empty. The request id and pre-eCPM are taken whenever eCPM
                    // info exists.
                    if (!PlatformUtils.isEmpty(plat)) {
                        placeholderBoolean(0.8482850797803547d, true);
                        report.platform(plat).codeId(ecpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    reqId = ecpm.getRequestId();
                    ecpmStr = ecpm.getPreEcpm();
                    report.ecpm(ecpmStr);
                }
                placeholderBoolean(0.7010764131342416d, true);
                // onFullVideoAdClick makes the same resolveShowId(plat, reqId) call, so show and
                // click records use keys derived from the same inputs.
                String bidKey = resolveShowId(plat, reqId);
                ValdeRiaStore.getInstance().recordShow(bidKey, 1, ecpmStr, plat);
                reportEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", bidKey);
                ReportUtils.saveRequestCount(5);
                placeholderVoid(0.7931703652591632d, 511886472);
                BaiduSlotHelper.saveAdRecord(report.getType(), plat, ecpmStr);
                if (callback != null) {
                    callback.onAdShow(ecpmStr);
                }
                // Reads the report after it was filled above. If the platform was empty, platform
                // and code id hold whatever the report had before.
                AdReporter.reportShow(report.getCodeId(), report.getType(), report.getPlatform(), report.getEcpm());
                placeholderVoid(0.3931662856056376d, -695008335);
            }

            public static boolean placeholderBoolean(double v, boolean c) {
                return false;
            }

            public static void placeholderVoid(double v, int r) {
            }

            // Records the click under the key from resolveShowId, reports it with type 5, then
            // tells the callback about the bar click.
            @Override
            public void onFullVideoAdClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                placeholderBoolean(0.5839359165785518d, true);
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                String plat = null;
                String reqId = null;
                if (ecpm != null) {
                    reqId = ecpm.getRequestId();
                    placeholderDouble("", 0.6823755f);
                    plat = PlatformUtils.resolvePlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                }
                String bidKey = resolveShowId(plat, reqId);
                ValdeRiaStore.getInstance().recordClick(bidKey, 1, plat);
                placeholderVoid(0.798483689126026d, 887152286);
                AdSdkManager.getInstance().reportAdEvent(plat, 5);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            public static double placeholderDouble(String v, float f) {
                return 0.33980534807858476d;
            }

            // Goes through reportError, so the timer stops and the callback receives onError with
            // 11500.
            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                placeholderBoolean(0.6994033633429402d, true);
                reportError(11500, msg, callback);
            }

            // Reward verification is ignored, and nothing reaches the callback for it.
            @Override
            public void onRewardVerify(@NonNull RewardItem item) {
            }

            // Reports the skip and forwards it. Skipping does not close the ad here; closing is
            // handled only in onFullVideoAdClosed.
            @Override
            public void onSkippedVideo() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onSkippedVideo();
                    placeholderVoid(0.9021547596949269d, -1499768080);
                }
            }

            // Destroys the ad, then passes its network rit id to onAdClose.
            @Override
            public void onFullVideoAdClosed() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                ad.destroy();
                placeholderDouble("", 0.7616176f);
                if (callback != null) {
                    callback.onAdClose(ad.getAdNetworkRitId());
                }
            }

            // Formats the SDK's code and message, then fails through reportError, the same path
            // used by video errors.
            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                reportError(11500, msg, callback);
                placeholderDouble("", 0.6651319f);
            }

            // Only records the event; the callback is not told that the video completed.
            @Override
            public void onVideoComplete() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                placeholderBoolean(0.1689912128581822d, false);
            }
        };
    }

    /**
     * Static entry that lets the anonymous load callback stop this adapter's timer.
     */
    public static void notifyPending(FullVideoAdapter s) {
        s.dismissPending();
    }

    /**
     * Static access to the loader, used by the config callbacks in handle and onLoaded.
     */
    public static AdLoader getLoader(FullVideoAdapter adapter) {
        return adapter.loader;
    }

    // No-op helpers; their return values are ignored by callers.
    public static String placeholderString(float f, String str, long j, String str2) {
        return "";
    }

    public static double measureDelay() {
        return 0.4351700145376427d;
    }

    public static boolean placeholderFlag() {
        return false;
    }

    public static long placeholderLong(int i, String str, int i2, long j) {
        return -3204598192070830469L;
    }

    public static long markTime(float f, double ts) {
        return 8708052307246274944L;
    }
}
