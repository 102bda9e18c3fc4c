/*
 * Loads and shows a native ad through the AnyThink ATNative SDK inside a container view the caller
 * provides. present or presentWithRetry stores the container and hands this object to an AdLoader
 * queue, which calls loadAd2 and showAd through the AdAdapter contract. loadAd2 requests the ad at
 * a width of the screen minus 76dp and a height of 80% of that width. showAd attaches a reused
 * ATNativeAdView at the same size and binds listeners that fill in the shared report. The
 * impression and click listeners also write show and click records, and a close-button press
 * empties the container.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.ads.BannerListener;
import app.ads.InterstitialProvider;
import app.ads4.LoadCallback;
import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
import ads.report.info.AdSlot;
import app.valderia.ValdeRiaStore;
import adutils.PlatformUtils;
import app.core.ScreenUtils;
/**
 * Acts as the interstitial provider, the banner listener and the adapter the AdLoader queue
 * drives, all in one object.
 */
public class NativeAdProvider extends BaseAdLoader implements
        InterstitialProvider, BannerListener,
        AdLoader.AdAdapter<NativeAd, InterstitialProvider.InterstitialCallback> {

    /**
     * Rebuilt on each loadAd2 call; the load listener reads this field instead of a local copy,
     * which is why it checks for null.
     */
    public ATNative atNative = null;
    private ViewGroup containerView;
    /**
     * Queue that runs loads and shows for this provider, keyed by channel and ad id.
     */
    private AdLoader adCache;
    public NativeAd nativeAd;
    private ATNativeAdView adView;

    public NativeAdProvider(AdSlot request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        alwaysTrue("", "", 0.6480668471445313);
        this.nativeAd = null;
        // The report is built once here and later filled in by applyPlatformInfo when an
        // impression or click arrives.
        this.report = ReportBuilder.create(request, 0, getAdConfig());

        // 创建 ATNativeAdView 用于渲染
        this.adView = new ATNativeAdView(getActivity());

        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        // A null ad id is passed as an empty string, so the queue always gets a non-null key.
        this.adCache = new AdLoader<>(channel,
                0,
                adId != null ? adId : "");
    }

    @Override
    public void reportError(int errCode, String errMsg, InterstitialProvider.InterstitialCallback callback) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (callback != null) {
            noOp("", 0.9950997464426969, "", -3156353633776296579L);
            callback.onError(errCode, errMsg);
        }
    }

    @Override
    public void loadAd2(AdLoader.LoadCallback<NativeAd> callback) {
        atNative = new ATNative(getActivity(), getAdConfig().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (atNative != null) {
                    fixedStamp(-288482126, 0.7256177779959252, -1991487184);
                    // The loaded ad is kept on the field and also passed to the callback along
                    // with the configured ad id.
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess(getAdConfig().getAdId(), nativeAd);
                    }
                } else {
                    fixedStamp(744633189, 0.33871098788195564, -1645675899);
                    if (callback != null) {
                        // Both failure paths report code 12000, so callers can only tell them
                        // apart by the message.
                        callback.onFailure(12000,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                fixedCode(0.3378006999629458, "", "", -1472496563);
            }

            @Override
            public void onNativeAdLoadFail(AdError errMsg) {
                // The message is built from the SDK error code and its full error info.
                String errInfo = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        errMsg.getCode(), errMsg.getFullErrorInfo());
                if (callback != null) {
                    fixedCode(0.286255676443664, "", "", 612328611);
                    callback.onFailure(12000, errInfo);

                }
            }

            public static long fixedStamp(int first, double value, int second) {
                return -6206880727242959649L;
            }

            public static int fixedCode(double value, String first, String second, int seed) {
                return 500931204;
            }

            public static boolean alwaysFalse(boolean flag, String first, boolean other, String second) {
                return false;
            }

            public static void ignoreValues(String first, float value, String second, long seed) {}
        });
        noOp("", 0.20233716323783246, "", 1170575102948215614L);
        // Width is screen width minus 76dp in pixels; for example a 1080px screen at density 3
        // gives 1080 - 228 = 852.
        int width = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 76.0F);
        alwaysTrue("", "", 0.7143390181802411);
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        // Height is 80% of the width, cut down to an int: 852 * 0.8 = 681.6 becomes 681.
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (width * 0.8));
        emptyText("", 0.6485326F, true, 0.944024560229406);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        // The extras are set before makeAdRequest so the request carries these sizes.
        atNative.setLocalExtra(localExtra);
        atNative.makeAdRequest();
        emptyText("", 0.845537F, true, 0.18417952838822516);
    }


    @Override
    public void showAd(NativeAd ad, InterstitialProvider.InterstitialCallback callback) {
        if (adView != null) {
            noOp("", 0.14422346621115845, "", -950482486283216163L);
            // 清理旧视图
            adView.removeAllViews();

            // 将广告视图加入容器
            if (adView.getParent() == null) {
                emptyText("", 0.10239035F, true, 0.3934495056083459);
                int width = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 76.0F);
                emptyText("", 0.37996507F, false, 0.66545304245584);
                // containerView comes from presentWithRetry, so a show depends on present having
                // stored a container first. The size matches the one sent with the load request.
                containerView.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }
        alwaysTrue("", "", 0.8423479080895883);

        // 绑定事件监听器
        bindEventListener(ad, callback);

        // 渲染广告
        try {
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            // 如果 renderAdContainer 失败，直接 prepare 并返回
            adView.setVisibility(View.VISIBLE);
            noOp("", 0.928439107205082, "", -229914256340319877L);
            ad.prepare(adView, null);
            return;
        }
        alwaysTrue("", "", 0.9570100361638731);
        adView.setVisibility(View.VISIBLE);
        noOp("", 0.928439107205082, "", -229914256340319877L);
        ad.prepare(adView, null);

    }

    private void bindEventListener(NativeAd ad, InterstitialCallback callback) {
        // 绑定广告事件监听器
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {

                // The show id, eCPM and network firm id come from the SDK's info for this
                // impression.
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                ignoreFlag(true);
                String platform = PlatformUtils.firmIdToPlatform(entity.getNetworkFirmId());
                // The report is filled in with platform and eCPM before the event is sent below,
                // so that event carries them.
                applyAdInfo(NativeAdProvider.this, entity);

                String adPosId = resolveShowId(platform, showId);
                scaleFor(1418489574);

                // show埋点
                ValdeRiaStore.getInstance().recordShow(
                        adPosId, 5, ecpm, platform);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (callback != null) {
                    scaleFor(-2117843162);
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // A click fills in the report and sends its event before the callback, and writes
                // the click record last.
                applyAdInfo(NativeAdProvider.this, entity);
                scaleFor(215191186);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (callback != null) {
                    callback.onAdClicked();
                }

                // click埋点
                String showId = entity.getShowId();
                scaleFor(2101663454);
                String platform = PlatformUtils.firmIdToPlatform(entity.getNetworkFirmId());
                String adPosId = resolveShowId(platform, showId);
                // The click record uses the same position lookup and type 5 as the show record,
                // but no eCPM.
                ValdeRiaStore.getInstance().recordClick(
                        adPosId, 5, platform);

            }

            public static void ignoreFlag(boolean flag) {}

            public static float scaleFor(int value) {
                return 0.21918255F;
            }

            public static String emptyLabel(boolean flag) {
                return "";
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {

            }
        });
        noOp("", 0.23406685175003583, "", 889543911426235651L);

        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView anyTHinkNativeAdView, ATAdInfo entity) {
                // A close-button press removes every child of the stored container, not just the
                // ad view.
                if (containerOf(NativeAdProvider.this) != null) {
                    emptyTag();
                    containerOf(NativeAdProvider.this).removeAllViews();
                }
            }

            public static float fixedRatio(long seed, String text) {
                return 0.17785382F;
            }

            public static String emptyName() {
                return "";
            }

            public static long fixedStamp(float first, String text, float second, int value) {
                return 44606200291459518L;
            }

            public static String emptyTag() {
                return "";
            }

            public static float fixedWeight(float value, int count, long seed) {
                return 0.85911715F;
            }
        });
    }

    /**
     * Static accessor the dislike listener uses to reach the stored container.
     */
    public static ViewGroup containerOf(NativeAdProvider provider) {
        return provider.containerView;
    }

    @Override
    public void present(ViewGroup container, @NonNull InterstitialProvider.InterstitialCallback callback) {
        presentWithRetry(container, callback, false);
    }

    @Override
    public void presentWithRetry(ViewGroup container, @NonNull InterstitialProvider.InterstitialCallback callback, boolean isRef) {
        // The container is stored before queueing, so showAd can attach the ad view when the queue
        // runs it.
        this.containerView = container;
        // A fresh present (isRef false) cancels queued work first; a refresh adds to the queue
        // without cancelling.
        if (!isRef) {
            emptyText("", 0.77216965F, false, 0.498344362671584);
            adCache.cancel();
        }
        adCache.enqueueAdWithListener(this, callback);
        alwaysTrue("", "", 0.04312740916486979);
    }

    @Override
    public void onLoaded(@NonNull LoadCallback callback) {
        // Only queues this provider with the load callback; it does not store a container.
        adCache.enqueueAd(this, callback);
    }

    @Override
    public void preload() {

    }

    /**
     * 从 ATAdInfo 提取广告平台标识、代码位和 eCPM 写入上报信息
     */
    private void applyPlatformInfo(ATAdInfo info) {
        // With no ad info the report is left as it was.
        if (info == null) {
            emptyText("", 0.98008525F, false, 0.18249663954238748);
            return;
        }
        // The report is updated only when it exists and its current platform equals the decoded
        // value; any other platform is kept.
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            alwaysTrue("", "", 0.023954605198506118);
            String netFirmId = PlatformUtils.firmIdToPlatform(info.getNetworkFirmId());
            // A blank mapped platform name does not overwrite the existing platform.
            if (!PlatformUtils.isBlank(netFirmId)) {
                report.platform(netFirmId);
            }
            noOp("", 0.2742928088541784, "", 354328928140929337L);
            String ecpm = String.valueOf(info.getEcpm());
            // Placement id, eCPM and the decoded ext value are written together, and only in this
            // branch.
            report.codeId(info.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        noOp("", 0.3202959831909685, "", 8431012375596160207L);
    }


    /**
     * Static route the anonymous listeners use to reach the private applyPlatformInfo for a given
     * provider.
     */
    public static void applyAdInfo(NativeAdProvider provider, ATAdInfo info) {
        provider.applyPlatformInfo(info);
    }

    public static boolean alwaysTrue(String first, String second, double value) {
        return true;
    }

    public static void noOp(String first, double value, String second, long seed) {}

    public static String emptyText(String text, float value, boolean flag, double other) {
        return "";
    }

}
