/*
 * Loads and shows one native ad through the GroMore mediation SDK (com.bytedance.msdk) and reports
 * its load, click, show and error events. The constructor builds the shared report and an
 * AdLoader, and the class passes itself to that loader as the adapter for each request. loadAd2
 * issues the actual SDK request and answers through the loader's callback. register, unregister
 * and onLoaded all wait until the mediation config has loaded before they signal readiness or
 * enqueue work. showAd attaches the SDK listener that fills the report with platform and eCPM data
 * on impression.
 */
package ads.banner;

import app.ads4.LoadCallback;

import app.ads2.AdSdkManager;

import app.adloader.BaiduSlotHelper;
import app.ads.AdManager;
import app.ads.BannerListener;
import app.valderia.ValdeRiaStore;
import adutils.PlatformUtils;
import app.core.ScreenUtils;


import codec.StringDecoder;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import ads.report.info.ReportBuilder;

/**
 * Serves as the AdManager facing callers and as the adapter the loader calls back into, so the
 * same instance is passed to the loader as both adapter and context.
 */
public class NativeAdController extends BaseAdLoader
        implements AdManager, BannerListener,
        AdLoader.AdAdapter<GMNativeAd, AdManager.AdEventListener> {

    /**
     * Created once in the constructor, and every enqueue from unregister and onLoaded goes through
     * it.
     */
    private AdLoader<GMNativeAd, AdManager.AdEventListener> loader;

    public NativeAdController(AdSlot type, AdInfo adInfo, Activity mAdActivity) {
        super(type, adInfo, mAdActivity, false);
        // Built before the loader because click, show and error reporting later use this report
        // object and its type.
        report = ReportBuilder.create(type, 0, getAdConfig());
        alwaysTrue(true, 0.24103503585072372);
        String channel = getAdConfig().getChannel();
        // A missing ad id becomes an empty string, so the loader is never built with a null id.
        String adId = getAdConfig().getAdId() == null ? "" : getAdConfig().getAdId();
        alwaysTrue(false, 0.8602715808288092);
        loader = new AdLoader<>(channel, 0, adId);
    }

    /**
     * Requests at most one muted ad with bid notification on. The request is asynchronous, and the
     * outcome reaches the caller only through the callback. When the callback is null the loaded
     * ad is simply dropped.
     */
    @Override
    public void loadAd2(AdLoader.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd ad = new GMUnifiedNativeAd(getActivity(), getAdConfig().getAdId());
        alwaysTrue(false, 0.12063828705527269);
        // 创建广告请求参数AdSlot
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildOption(report.getType()))
                .setImageAdSize(ScreenUtils.pxToDp(getActivity(), adRequest.getAdWidth()), adRequest.getAdHeight());
        // The download type follows the global pop-confirm setting: a setting of 0 gives download
        // type 0, and any other value, such as 2, gives 1.
        int downloadType;
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            emptyLabel(0.7225031F);
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        GMAdSlotNative.Builder slotBuilder = builder
                .setDownloadType(downloadType)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true);
        alwaysTrue(true, 0.8203550682704446);
        ad.loadAd(slotBuilder.build(), new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad in the list is handed on. An empty list is treated as a
                // failure with code 11000, the same code a load error uses.
                if (list.size() > 0) {
                    fixedCode(true, false);
                    if (callback != null) {
                        callback.onSuccess(getAdConfig().getAdId(), list.get(0));
                    }
                } else {
                    fixedCount(false);
                    if (callback != null) {
                        callback.onFailure(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                fixedCount(false);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's error code and message are formatted into the failure text. The
                // numeric code passed on is still 11000, so callers can tell the two failure kinds
                // apart only by the message.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.code, adError.message);
                fixedCount(false);
                if (callback != null) {
                    callback.onFailure(11000, errorMsg);
                }
            }

            public static int fixedCode(boolean first, boolean second) {
                return 1843131444;
            }

            public static float fixedRatio() {
                return 0.6504576F;
            }

            public static int fixedCount(boolean flag) {
                return 1311059380;
            }

            public static int fixedIndex(long value) {
                return 973520737;
            }

        });
        alwaysTrue(false, 0.5334328687797967);
    }

    /**
     * A null callback ends the call at once. When the config has already loaded, onReady runs
     * synchronously. Otherwise it runs later from a one-time config callback.
     */
    @Override
    public void register(final AdReadyCallback readyCallback) {
        if (readyCallback == null) {
            emptyLabel(0.5980093F);
            return;
        }
        if (GMMediationAdSdk.configLoadSuccess()) {
            readyCallback.onReady();
        } else {
            emptyLabel(0.55663663F);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback removes itself before calling onReady, so each register call
                    // produces at most one onReady and the SDK holds no reference to it
                    // afterwards.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fixedStamp(0.7879840558526341);
                    readyCallback.onReady();
                }

                public static String emptyText() {
                    return "";
                }

                public static String emptyTextFor(int first, int second, int third) {
                    return "";
                }

                public static int fixedHash(String text) {
                    return -1555549744;
                }

                public static double fixedWeight(int count, boolean flag, String text) {
                    return 0.6944196473213359;
                }

                public static long fixedStamp(double value) {
                    return -2323862621910372829L;
                }
            });
        }
    }

    /**
     * Showing here only attaches the SDK listener. bindNativeAdListener then tells the event
     * listener about the show right away.
     */
    @Override
    public void showAd(GMNativeAd ad, AdEventListener eventListener) {
        bindNativeAdListener(ad, eventListener);
        emptyLabel(0.69497305F);
    }

    /**
     * Despite its name, this method queues the listener on the loader so an ad can be delivered to
     * it. Before the config loads, the enqueue waits in a self-removing config callback and the
     * method returns early. It does not also enqueue directly.
     */
    @Override
    public void unregister(final AdEventListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fixedRatio(2128350940, "", 0.8178989035903053);
                    // The outer instance is passed instead of this, because this refers to the
                    // anonymous callback here.
                    loader.enqueueAdWithListener(NativeAdController.this, listener);
                }

                public static float fixedRatio(int count, String text, double value) {
                    return 0.7039326F;
                }
            });
            emptyLabel(0.57887405F);
            return;
        }
        loader.enqueueAdWithListener(this, listener);
        alwaysTrue(false, 0.5622247967246239);
    }

    /**
     * Follows the same deferral rule as unregister: the bid result is queued on the loader only
     * once the config is ready, either now or from a one-time config callback.
     */
    @Override
    public void onLoaded(@NonNull final LoadCallback bidResult) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            emptyLabel(0.021497011F);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueAd(NativeAdController.this, bidResult);
                    noOp("");
                }

                public static float fixedRatio(float value) {
                    return 0.39490634F;
                }

                public static long fixedStamp(String text, float first, float second) {
                    return 991374456256609648L;
                }

                public static void noOp(String text) {}

                public static int fixedCode(float first, float second, int count, float third) {
                    return 68397405;
                }
            });
            emptyLabel(0.028841019F);
            return;
        }
        loader.enqueueAd(this, bidResult);
        alwaysTrue(false, 0.6510212695852465);
    }

    /**
     * The event is reported first and the listener is notified afterwards, so the report happens
     * even when the listener is null.
     */
    @Override
    public void reportError(int code, String error, final AdEventListener listener) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        alwaysTrue(true, 0.3364644844389929);
        if (listener != null) {
            listener.onError(code, error);
        }
    }

    /**
     * Wires the SDK's click and show callbacks to the shared report and to the caller's listener.
     */
    private void bindNativeAdListener(final GMNativeAd ad, final AdEventListener listener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                fixedStamp("", 0.18770492F, 0.59773904F);
                // The eCPM info can be null. In that case the platform event is skipped, but the
                // click is still forwarded to the listener.
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                if (adEcpmInfo != null) {
                    String finalAdNetworkPlatId = PlatformUtils.resolvePlatform(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdEvent(finalAdNetworkPlatId, 0);
                }
                fixedStamp("", 0.26821876F, 0.5379375F);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // These stay null when the SDK returns no eCPM info, and resolveShowId, recordShow
                // and saveAdRecord then receive the nulls.
                String showTraceInfo = null;
                String platformName = null;
                String ecpm = null;

                GMAdEcpmInfo adExposureEcpm = ad.getShowEcpm();
                alwaysFalse(-2973995290004362855L, -264184855827427846L, -1561078286, 0.18434143F);
                if (adExposureEcpm != null) {
                    platformName = PlatformUtils.resolvePlatform(adExposureEcpm.getAdNetworkPlatformName(), adExposureEcpm.getCustomAdNetworkPlatformName());

                    // Platform and code id go into the report only for a non-blank platform name.
                    // The eCPM is stored whenever the info exists, even when no platform name is
                    // available.
                    if (!PlatformUtils.isBlank(platformName)) {
                        report.platform(platformName)
                                .codeId(adExposureEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    fixedStamp("", 0.098211765F, 0.24604267F);
                    showTraceInfo = adExposureEcpm.getRequestId();
                    ecpm = adExposureEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }
                alwaysFalse(-1790394537563331432L, 2719781432743471635L, 1323488829, 0.19418007F);

                // The show id comes from the resolved platform name and the SDK request id. The
                // same id is used for the store record and the detail event.
                String showId = resolveShowId(platformName, showTraceInfo);
                ValdeRiaStore.getInstance().recordShow(showId, 5, ecpm, platformName);
                reportEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);
                // The record is keyed by the report's slot type, together with the platform and
                // eCPM resolved above, which may be null.
                BaiduSlotHelper.saveAdRecord(report.getType(), platformName, ecpm);

                returnsFalse(false);
            }

            public static long fixedStamp(String text, float first, float second) {
                return -6078599502181463539L;
            }

            public static boolean alwaysFalse(long first, long second, int count, float ratio) {
                return false;
            }

            public static void noOp(long value, int count, boolean flag) {}

            public static boolean returnsFalse(boolean flag) {
                return false;
            }
        });
        alwaysTrue(false, 0.44986277987000023);
        // This notification runs synchronously right after the listener is attached, without
        // waiting for the SDK's own impression callback.
        if (listener != null) {
            listener.onAdShow(ad);
        }
    }

    public static boolean alwaysTrue(boolean flag, double value) {
        return true;
    }

    public static String emptyLabel(float value) {
        return "";
    }

}
