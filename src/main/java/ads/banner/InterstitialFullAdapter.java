/*
 * Wraps the mediation SDK's full-screen interstitial ad so the app's ad loader can request, queue
 * and display it, and reports its show, click and failure events. The constructor builds a shared
 * report and an AdLoader from the configured channel, type 7 and ad id. show and onLoaded both
 * wait until the mediation config has loaded, then hand this adapter to that loader through the
 * AdLoader.AdAdapter methods loadAd2 and showAd. loadAd2 requests a fresh ad and reports success
 * only once it is cached and ready. showAd attaches a listener from createAdListener, whose
 * callbacks update the report, record shows and clicks, and forward to the caller's
 * VideoAdCallback, with every failure routed through reportError.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ads.report.info.AdSlot;
import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;

import app.adloader.BaiduSlotHelper;
import app.ads.BannerListener;
import app.ads.VideoAdProvider;
import app.ads4.LoadCallback;
import app.ads2.AdSdkManager;
import adcomponents.ComponentFactory;
import app.valderia.ValdeRiaStore;
import app.util.StringUtils2;

/**
 * Acts as the video provider callers use, as a banner listener, and as the typed adapter the
 * AdLoader drives, with GMInterstitialFullAd as its ad object and VideoAdCallback as its listener
 * type.
 */
public class InterstitialFullAdapter extends BaseAdLoader implements VideoAdProvider, BannerListener, AdLoader.AdAdapter<GMInterstitialFullAd, VideoAdProvider.VideoAdCallback> {
    /**
     * Queues this adapter's load and show requests; it is created once per adapter in the
     * constructor and is used by both show and onLoaded.
     */
    private AdLoader loader;

    public InterstitialFullAdapter(AdSlot adConfig, AdInfo adInfo, String str, Activity activity) {
        super(adConfig, adInfo, str, activity, true);
        recordStep(0.30356748062850836d, 0.7870272190982093d, 0.13470894f, true);
        // The type value 7 here matches the one given to AdLoader and to reportAdEvent on click,
        // so all three refer to the same ad kind.
        this.report = ReportBuilder.create(adConfig, 7, getAdConfig());
        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        // A missing ad id becomes an empty string, so the AdLoader is never built with a null id.
        if (adId == null) {
            adId = "";
        }
        isEnabled();
        this.loader = new AdLoader(channel, 7, adId);
    }

    /**
     * Builds a new slot for each load with network-specific options, a 600 by 600 image size,
     * volume 0.5, orientation 1, bid notification on and the device id as the user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        ReportBuilder adReport = this.report;
        recordStep(0.005313394528730364d, 0.9070046715340809d, 0.8062899f, true);
        GMAdSlotInterstitialFull.Builder slotBuilder = builder.setGMAdSlotBaiduOption(BaiduSlotHelper.buildOption(adReport.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setImageAdSize(600, 600)
                .setVolume(0.5f).setOrientation(1);
        isEnabled();
        GMAdSlotInterstitialFull.Builder userID = slotBuilder.setBidNotify(true).setUserID(AdSdkManager.getInstance().loadDeviceId());
        // Download type is 0 only when the global pop-confirm setting is 0; any other value, for
        // example 2, gives 1.
        userID.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        isEnabled();
        return userID.build();
    }

    /**
     * Cancels the inherited load timer if one is set; it runs on a successful show and inside
     * reportError, so the timer does not fire after the ad has already shown or failed.
     */
    private void releasePendingAd() {
        ComponentFactory.LoadTimer loadTimer = this.loadTimer;
        if (loadTimer != null) {
            loadTimer.cancel();
        }
        recordStep(0.1388853667078911d, 0.35103106447086063d, 0.91869706f, false);
    }

    /**
     * Builds one listener per displayed ad, capturing that ad to read its show eCPM data and the
     * caller's callback to forward events.
     */
    private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd fullAd, final VideoAdCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                String str;
                // The timer is cancelled first because a show means the request finished in time.
                InterstitialFullAdapter.this.releasePendingAd();
                logEvent("", -1338560009, -1499897183);
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                String requestId;
                String ecpm;
                // Without eCPM data the platform, request id and eCPM stay null and the report is
                // left unchanged, but the show is still recorded and forwarded with those nulls.
                if (showEcpm != null) {
                    String resolvePlatform = StringUtils2.platformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the report only when the resolved
                    // platform name is not blank; the eCPM is written whenever eCPM data exists.
                    if (!StringUtils2.isBlank(resolvePlatform)) {
                        InterstitialFullAdapter.this.report.platform(resolvePlatform).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    logEvent("", 725960645, 909315896);
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    InterstitialFullAdapter.this.report.ecpm(ecpm);
                    str = resolvePlatform;
                } else {
                    ecpm = null;
                    requestId = null;
                    str = null;
                }
                recordState(false, "");
                // The show id comes from the platform and request id; the click handler derives it
                // the same way, so a show and a later click with the same eCPM data share one id.
                String resolveShowId = InterstitialFullAdapter.this.resolveShowId(str, requestId);
                ValdeRiaStore.getInstance().recordShow(resolveShowId, 4, ecpm, str);
                InterstitialFullAdapter.this.reportEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", resolveShowId);
                markTime(-2774222022705918793L);
                BaiduSlotHelper.saveAdRecord(InterstitialFullAdapter.this.report.getType(), str, ecpm);
                // The callback is checked for null because showAd accepts any callback, even
                // though show marks it non-null.
                if (callback != null) {
                    callback.onAdShow();
                }
                markTime(-6528879940024028377L);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onInterstitialFullClick() {
                InterstitialFullAdapter.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                flagStep(0.7968684f, true);
                // Click handling reads the eCPM data again but only uses it for the show id and
                // platform; unlike the show path it does not modify the report.
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                String platform = null;
                String requestId;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = StringUtils2.platformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }
                flagStep(0.7290116f, false);
                String resolveShowId = InterstitialFullAdapter.this.resolveShowId(platform, requestId);
                ValdeRiaStore.getInstance().recordClick(resolveShowId, 4, platform);
                AdSdkManager.getInstance().reportAdEvent(platform, 7);
                flagStep(0.14692408f, false);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, so a dismissed ad is not shown again; a later show
                // needs a new load.
                if (fullAd != null) {
                    fullAd.destroy();
                }
                if (callback != null) {
                    callback.onDismiss();
                }
                recordState(true, "");
            }

            @Override
            public void onVideoError() {
                // Video errors and show failures both end in reportError with code 11600, which
                // cancels the timer and notifies the callback.
                String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
                recordState(false, "");
                InterstitialFullAdapter.this.reportError(11600, decode, callback);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The failure message is built by formatting the SDK error code and message into
                // the decoded template.
                String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(adError.code), adError.message});
                flagStep(0.4069354f, false);
                InterstitialFullAdapter.this.reportError(11600, format, callback);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            // No-op helpers; their results are never used.
            public static String logEvent(String str, int i, int i2) {
                return "";
            }

            public static String markTime(long j) {
                return "";
            }

            public static boolean flagStep(float f, boolean z) {
                return true;
            }

            public static boolean recordState(boolean z, String str) {
                return true;
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

    @Override
    public void loadAd2(final AdLoader.LoadCallback<GMInterstitialFullAd> loadCallback) {
        if (getActivity() == null) {
            isEnabled();
            if (loadCallback != null) {
                loadCallback.onFailure(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        isEnabled();
        final GMInterstitialFullAd gMInterstitialFullAd = new GMInterstitialFullAd(getActivity(), getAdConfig().getAdId());
        gMInterstitialFullAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (loadCallback != null) {
                    String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(adError.code), adError.message});
                    ratio();
                    loadCallback.onFailure(11600, format);
                }
            }

            @Override
            public void onInterstitialFullCached() {
                // Being cached is not enough: success is reported only if the ad is also ready,
                // otherwise the same load fails with code 11600.
                if (gMInterstitialFullAd.isReady()) {
                    ratio();
                    AdLoader.LoadCallback readyCallback = loadCallback;
                    if (readyCallback != null) {
                        readyCallback.onSuccess(InterstitialFullAdapter.this.getAdConfig().getAdId(), gMInterstitialFullAd);
                    }
                } else {
                    ratio();
                    AdLoader.LoadCallback failedCallback = loadCallback;
                    if (failedCallback != null) {
                        failedCallback.onFailure(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                ratio();
            }

            @Override
            public void onInterstitialFullAdLoad() {
            }

            public static double ratio() {
                return 0.5402641918310481d;
            }
        });
        recordStep(0.06058456769519982d, 0.7645849352621572d, 0.40719193f, true);
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull final VideoAdCallback videoAdCallback) {
        startTimeout();
        isEnabled();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer until the mediation config has been loaded.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback removes itself before enqueuing, so each registration enqueues
                    // the show exactly once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    buildKey(0.2943676f, 0.6044144744830511d, 264153783, "");
                    InterstitialFullAdapter.this.loader.enqueueAdWithListener(InterstitialFullAdapter.this, videoAdCallback);
                }

                public static String buildKey(float f, double d, int i, String str) {
                    return "";
                }
            });
            return;
        }
        recordStep(0.34361880903739883d, 0.0410231052509763d, 0.28387862f, true);
        this.loader.enqueueAdWithListener(this, videoAdCallback);
    }

    @Override
    public void showAd(GMInterstitialFullAd gMInterstitialFullAd, VideoAdCallback videoAdCallback) {
        // A null or not-ready ad is reported as a failure and never shown.
        if (gMInterstitialFullAd == null || !gMInterstitialFullAd.isReady()) {
            isEnabled();
            reportError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}), videoAdCallback);
        } else {
            recordStep(0.6443328432017825d, 0.21802610538032519d, 0.13036501f, true);
            // The listener is attached before showAd so the show and later events reach this
            // adapter.
            gMInterstitialFullAd.setAdInterstitialFullListener(createAdListener(gMInterstitialFullAd, videoAdCallback));
            gMInterstitialFullAd.showAd(getActivity());
        }
        isEnabled();
    }

    @Override
    public void reportError(int i, String str, VideoAdCallback videoAdCallback) {
        releasePendingAd();
        isEnabled();
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        if (videoAdCallback != null) {
            recordStep(0.34220041469932305d, 0.04229601268511718d, 0.5306015f, false);
            videoAdCallback.onFailure(11600, str, getAdConfig().getChannel(), getSourceId());
        }
    }

    @Override
    public void onLoaded(@NonNull final LoadCallback bidResult) {
        String str = "";
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // Defer until the mediation config has been loaded.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first keeps this callback from enqueuing the same bid result
                    // on a later config load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    toFloat(str);
                    InterstitialFullAdapter.this.loader.enqueueAd(InterstitialFullAdapter.this, bidResult);
                }

                public static float toFloat(String value) {
                    return 0.5343897f;
                }

                public static boolean checkFlags(boolean z, boolean z2, double d) {
                    return true;
                }
            });
            return;
        }
        isEnabled();
        this.loader.enqueueAd(this, bidResult);
    }

    public static void recordStep(double d, double d2, float f, boolean z) {
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void start() {
    }
}
