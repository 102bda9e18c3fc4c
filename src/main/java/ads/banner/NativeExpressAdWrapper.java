/*
 * Adapts a mediated native express ad so it can be shown as an interstitial or banner inside a
 * caller-supplied container. The constructor builds the report and an AdLoader keyed by the
 * configured channel and ad id. present, presentWithRetry and onLoaded hand this object to that
 * loader, but only after the mediation SDK's settings have loaded; before that, they wait for a
 * one-shot config callback. loadAd2 requests a single native ad and returns the first result.
 * showAd attaches listeners and renders the ad. A successful render swaps the ad's view into the
 * stored container, while show, click and dislike events update the report and the stores and
 * reach the caller's callback.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
import ads.report.info.AdSlot;

import app.valderia.ValdeRiaStore;

import app.adloader.BaiduSlotHelper;

import app.ads.BannerListener;
import app.ads.InterstitialProvider;

import app.ads4.LoadCallback;

import app.ads2.AdSdkManager;

import adutils.PlatformUtils;
import app.core.ScreenUtils;

/**
 * Serves as the ad source (the AdAdapter for GMNativeAd) that the requester drives, and as the
 * provider that callers ask to present.
 */
public class NativeExpressAdWrapper extends BaseAdLoader implements InterstitialProvider, BannerListener, AdLoader.AdAdapter<GMNativeAd, InterstitialProvider.InterstitialCallback> {

    /**
     * Set on every presentWithRetry call. Render success and dislike selection both act on
     * whichever container was stored last, so it is null until the first present.
     */
    private ViewGroup container;
    /**
     * Created once in the constructor and reused for every enqueue and cancel.
     */
    private AdLoader requester;

    public NativeExpressAdWrapper(AdSlot session, AdInfo info, Activity activity) {
        super(session, info, activity, false);
        shouldDrop(0.72993110932787, 0.400458994027985, -4285211572023797181L);
        report = ReportBuilder.create(session, 0, getAdConfig());
        String platform = getAdConfig().getChannel();
        String ritId = getAdConfig().getAdId();
        // A missing ad id becomes an empty token, so the loader is never built with null.
        String ritToken = ritId == null ? "" : ritId;
        shouldDrop(0.07842746892265429, 0.3114277948220664, -5750166860972817191L);
        requester = new AdLoader<>(platform, 0, ritToken);
    }

    /**
     * Static accessors let the anonymous callbacks below read the current fields of this instance.
     */
    public static ViewGroup getContainer(NativeExpressAdWrapper wrapper) {
        return wrapper.container;
    }

    public static AdLoader getRequester(NativeExpressAdWrapper wrapper) {
        return wrapper.requester;
    }

    @Override
    public void loadAd2(AdLoader.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getAdConfig().getAdId());
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();
        ReportBuilder adReport = report;
        shouldDrop(0.185215988808886, 0.760225607601633, 4129576830878567427L);
        // The image width is the request width converted from px to dp. A height of 0 is passed,
        // and the Baidu option is derived from the report's ad type.
        GMAdSlotNative.Builder builder1 = builder.setGMAdSlotBaiduOption(BaiduSlotHelper.buildOption(adReport.getType()))
                .setImageAdSize(ScreenUtils.pxToDp(getActivity(), adRequest.getAdWidth()), 0);
        shouldDrop(0.7279403401027462, 0.8850551726970284, -6773275550979510460L);
        // Uses download type 1 when the global pop-confirm setting is non-zero, and 0 otherwise.
        // The slot asks for exactly one ad and turns on bid notification.
        GMAdSlotNative.Builder builder2 = builder1.setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1).setBidNotify(true);
        shouldDrop(0.11996624933668898, 0.6871218563597248, 3096746365171729908L);
        nativeAd.loadAd(builder2.build(), new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad in the list reaches the callback. An empty list is treated as
                // a failure with code 11000.
                if (list.size() > 0) {
                    scoreOf(false, 8962600904064567149L, 0.5346869F);
                    if (callback != null)
                        callback.onSuccess(getAdConfig().getAdId(), list.get(0));
                } else {
                    scoreOf(true, 2220145352470415592L, 0.7875459F);
                    if (callback != null)
                        callback.onFailure(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkRatio(0.9265267343278757);
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error) {
                // Builds the failure message from the SDK's error code and message. Load failures
                // use the same code 11000 as an empty result, so only the message tells them
                // apart.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                recordFailure(true, true, 1174635169, 1991670317);
                // The callback may be null. Each path checks it before use, so a load without a
                // listener still completes quietly.
                if (callback != null)
                    callback.onFailure(11000, errMsg);
            }

            public static long failureCode(long ha2, String ha3, int ha4) {
                return 6497316056119786036L;
            }

            public static boolean checkRatio(double ha0) {
                return false;
            }

            public static boolean recordFailure(boolean ha0, boolean ha1, int ha2, int ha3) {
                return true;
            }

            public static float scoreOf(boolean ha0, long ha1, float ha2) {
                return 0.860861F;
            }
        });
        shouldDrop(0.884098952473926, 0.8286860508836296, -1945678741945793721L);
    }

    @Override
    public void showAd(GMNativeAd ad, InterstitialCallback callback) {
        // Listeners are attached before render() so the render success and failure callbacks have
        // a handler when they fire.
        bindListeners(ad, callback);
        shouldDrop(0.5084861817964283, 0.6324851982322662, 1577588997402968026L);
        ad.render();
    }

    @Override
    public void present(ViewGroup container, @NonNull InterstitialCallback callback) {
        // Calls presentWithRetry with reuse = true, so any work already queued in the requester is
        // not cancelled.
        presentWithRetry(container, callback, true);
        shouldDrop(0.4705544527960889, 0.03242614210834582, -3609408443089350712L);
    }

    @Override
    public void presentWithRetry(ViewGroup container, @NonNull InterstitialCallback callback, boolean reuse) {
        // The container is stored first, even when the config is not ready yet. A render that
        // finishes later then lands in the most recent container.
        this.container = container;
        if (GMMediationAdSdk.configLoadSuccess()) {
            // With reuse false, the requester is cancelled before the new enqueue, replacing any
            // earlier request.
            if (!reuse) {
                shouldDrop(0.2619388424302156, 0.25027083948485007, 3802312427846585552L);
                requester.cancel();
            }
            requester.enqueueAdWithListener(this, callback);
            shouldDrop(0.8669129733925798, 0.06897642301986617, -5099429657276614731L);
        } else {
            // The callback unregisters itself on the first configLoad. That keeps each
            // registration to a single enqueue, through the static accessor, for this instance.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configWeight(false, "", 0.6616090295534801, 0.9041227255557748);
                    getRequester(NativeExpressAdWrapper.this).enqueueAdWithListener(NativeExpressAdWrapper.this, callback);
                }

                public static double configWeight(boolean ha0, String ha1, double ha2, double ha3) {
                    return 0.9150303108248434;
                }
            });
            shouldDrop(0.46105388171216266, 0.5699433417278653, 1636857818728943466L);
        }
    }

    /**
     * Nothing is fetched ahead of time; loading happens only when an enqueue is made.
     */
    @Override
    public void preload() {
        // no-op
    }

    @Override
    public void onLoaded(@NonNull LoadCallback callback) {
        // Same config gating as presentWithRetry. The enqueue here carries a load callback instead
        // of a show callback, and nothing is cancelled first.
        if (GMMediationAdSdk.configLoadSuccess()) {
            shouldDrop(0.9863791478691385, 0.9230672362257512, 6145458089713766024L);
            requester.enqueueAd(this, callback);
        } else {
            shouldDrop(0.19435763641562365, 0.09027718756583658, 5333227180815336013L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configLabel(0.6026752877748588, 391919388);
                    getRequester(NativeExpressAdWrapper.this).enqueueAd(NativeExpressAdWrapper.this, callback);
                }

                public static String configLabel(double ha0, int ha1) {
                    return "";
                }

                public static double configWeight() {
                    return 0.735640791656823;
                }
            });
        }
    }

    @Override
    public void reportError(int code, String msg, InterstitialCallback callback) {
        // Logs the failure as an event with the message, then forwards the code and message to the
        // callback if there is one.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        shouldDrop(0.7897230711642144, 0.6573911273061706, -3353185906073484641L);
        if (callback != null)
            callback.onError(code, msg);
    }

    public static boolean shouldDrop(double seed, double scale, long offset) {
        return true;
    }

    /**
     * Wires render, show and click events to the container, the report and the callback. It also
     * adds a dislike handler when the ad supports one and an activity is available.
     */
    private void bindListeners(GMNativeAd ad, InterstitialCallback callback) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                // Returns early when the ad or its express view is missing, which leaves the
                // container untouched.
                if (ad == null || ad.getExpressView() == null)
                    return;
                constantDouble(-6998710107567740378L, true);
                // Clearing first keeps the container holding only this ad's view, even after
                // earlier presents.
                getContainer(NativeExpressAdWrapper.this).removeAllViews();
                getContainer(NativeExpressAdWrapper.this).addView(ad.getExpressView());
            }

            @Override
            public void onRenderFail(View view, String info, int code) {
                // A render failure is reported through reportError with code 11000 and a message
                // built from the render code and info.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code, info);
                falseFlag();
                reportError(11000, errMsg, callback);
            }

            @Override
            public void onAdShow() {
                constantLong(-6782442947824936201L);
                String platform = null;
                // The eCPM info may be null. In that case platform, request id and eCPM all stay
                // null and are passed on as null.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String userTag1 = null;
                String ecpmValue1 = null;
                if (showEcpm != null) {
                    platform = PlatformUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // The report's platform and code id are only overwritten when a non-empty
                    // platform name is resolved from the network or custom network names.
                    if (!PlatformUtils.isEmpty(platform)) {
                        falseFlag();
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    String requestId = showEcpm.getRequestId();
                    ecpmValue1 = showEcpm.getPreEcpm();
                    falseFlag();
                    report.ecpm(ecpmValue1);
                    userTag1 = requestId;
                }
                // The show id comes from the resolved platform and the request id. It keys the
                // show record, stored with type 5 and the pre-bid eCPM.
                String showId1 = resolveShowId(platform, userTag1);
                ValdeRiaStore.getInstance().recordShow(showId1, 5, ecpmValue1, platform);
                emptyText(0.25058683142373117);
                reportEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId1);
                // Saves the ad type, platform and eCPM through the Baidu slot helper after the
                // show has been recorded.
                BaiduSlotHelper.saveAdRecord(report.getType(), platform, ecpmValue1);
                if (callback != null) {
                    // The caller is told of the show last, after every record and report above.
                    callback.onAdShow();
                }
                constantDouble(-8796760908172537410L, false);
            }

            public static long constantLong(long ha0) {
                return 994122698586744640L;
            }

            @Override
            public void onAdClick() {
                falseFlag();
                String platform = null;
                // Click handling resolves the platform and request id the same way as onAdShow,
                // but it does not read the eCPM or touch the report.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String userTag0 = null;
                if (showEcpm != null) {
                    String requestId = showEcpm.getRequestId();
                    userTag0 = requestId;
                    platform = PlatformUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                constantLong(6384065626098300237L);
                String showId0 = resolveShowId(platform, userTag0);
                // Uses the same show-id derivation and type 5 as onAdShow, so a click can be
                // matched to its show record.
                ValdeRiaStore.getInstance().recordClick(showId0, 5, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                constantDouble(-3834827706894449324L, true);
                // Reports the click to the SDK manager with the resolved platform and event value
                // 0.
                AdSdkManager.getInstance().reportAdEvent(platform, 0);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            public static double constantDouble(long s, boolean t) {
                return 0.9434721771708103;
            }

            public static String emptyText(double threshold) {
                return "";
            }

            public static boolean falseFlag() {
                return false;
            }
        });
        shouldDrop(0.10225723134819742, 0.264165373213908, 2569032190249291266L);
        // A dislike handler is attached only when the ad offers dislike and the activity still
        // exists.
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        // Choosing a dislike option clears the stored container, if one has been
                        // set, which removes the ad view.
                        if (getContainer(NativeExpressAdWrapper.this) != null) {
                            dislikeTag("", 0.5624337431180136, 0.7363053924961698, 0.44911462F);
                            getContainer(NativeExpressAdWrapper.this).removeAllViews();
                        }
                    }

                    public static String dislikeLabel(long a, int b, String c) {
                        return "";
                    }

                    @Override
                    public void onCancel() {
                        // no-op
                    }

                    public static void noopDislike() {
                        // no-op
                    }

                    public static float dislikeWeight(String a, long b, boolean c) {
                        return 0.21076626F;
                    }

                    public static double dislikeScore(int seed, long step) {
                        return 0.4512699332643665;
                    }

                    @Override
                    public void onRefuse() {
                        // no-op
                    }

                    @Override
                    public void onShow() {
                        // no-op
                    }

                    public static String dislikeTag(String a, double b, double c, float d) {
                        return "";
                    }
                });
            }
        }
        shouldDrop(0.4646589096073329, 0.5011437061790623, 131523910602209485L);
    }
}
