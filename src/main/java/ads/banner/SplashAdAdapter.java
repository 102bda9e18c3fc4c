/*
 * Wraps a TopOn ATSplashAd so a splash ad can be loaded and shown inside a caller's ViewGroup,
 * with reporting along the way. The constructor builds a ReportBuilder from the ad slot and an
 * AdLoader keyed by channel and ad id. onLoaded and showInContainer hand this adapter to that
 * loader, and the AdLoader.AdAdapter overrides loadAd2 and showAd create, load and display the SDK
 * ad. The container field is shared state: only showInContainer assigns it, and loadAd2
 * dereferences it, so showInContainer must run before loadAd2. The shown flag limits each instance
 * to one display.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.ads4.LoadCallback;
import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
import ads.report.info.AdSlot;
import adutils.AdLog;
import adutils.PlatformUtils;
import app.ads.BannerListener;
import app.ads.SplashAdContract;
import app.valderia.ValdeRiaStore;

/**
 * 开屏广告适配器类
 *
 * <p>职责：开屏广告的加载与展示。
 * <p>同时实现 {@link AdLoader.AdAdapter} 和 {@link SplashAdContract} 两个角色接口。
 */
public class SplashAdAdapter extends BaseAdLoader implements SplashAdContract,
        BannerListener,
        AdLoader.AdAdapter<ATSplashAd, SplashAdContract.SplashAdCallback> {

    /**
     * Replaced on every loadAd2 call; the load listener hands this instance to the receiver on
     * success.
     */
    public ATSplashAd splashAd;
    /**
     * Queue that receives this adapter from onLoaded and showInContainer; showInContainer may
     * cancel its pending work first.
     */
    private AdLoader loader;
    /**
     * Assigned only in showInContainer. loadAd2 resizes its layout params, load failures post
     * their callbacks onto it, and showAd renders into it.
     */
    private ViewGroup container;
    /**
     * 标记广告是否已经展示
     */
    private boolean shown;
    /**
     * 广告加载超时时间
     */
    private static final int LOAD_TIMEOUT = 10000;

    /**
     * Passes false as the last super argument, then builds report type 1 from the slot and config,
     * and creates a loader from the config's channel and ad id.
     */
    public SplashAdAdapter(AdSlot adConfig, AdInfo topOnSourceId, String sourceId, Activity activity) {
        super(adConfig, topOnSourceId, activity, false);
        logStep(1755587116);
        shown = false;
        applyFlag(true, -150537249);
        report = ReportBuilder.create(adConfig, 1, getAdConfig());
        String channel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        logStep(-98522723);
        // A null ad id becomes an empty string only for the loader; loadAd2 still passes the raw
        // getAdId() value to ATSplashAd.
        String safeAdId = adId == null ? "" : adId;
        loader = new AdLoader<>(channel, 1, safeAdId);
    }

    @Override
    public void destroy() {
    }

    /**
     * 广告数据回调
     */
    @Override
    public void onLoaded(@NonNull LoadCallback adData) {
        // Forwards the load data to the loader queue together with this adapter, and does no work
        // of its own.
        loader.enqueueAd(this, adData);
    }

    /**
     * 广告请求失败
     */
    @Override
    public void reportError(int errorCode, String errorMessage, SplashAdCallback receiver) {
        // Reports the failure first, then tells the receiver with the fixed code 12100 and this
        // adapter's source id. With a null receiver, only the report happens.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorMessage);
        setReady(false, -783357749);
        if (receiver != null) {
            receiver.onError(12100, errorMessage, getSourceId());
        }
    }

    /**
     * The container must be non-null, because getVisibility is called on it. An invisible or gone
     * container fails at once with code 12100 and nothing is enqueued.
     */
    public void showInContainer(ViewGroup container, @NonNull SplashAdCallback receiver, boolean skipPreload) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        checkState(false, -1554494914);
        // The container is stored before the visibility check, so a rejected call still replaces
        // the container used by later loads and shows.
        this.container = container;
        if (container.getVisibility() != View.VISIBLE) {
            receiver.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceId());
            return;
        }
        logStep(-1327592530);
        // When skipPreload is false, the loader's pending work is cancelled before this show
        // request is queued. show() always passes false.
        if (!skipPreload) {
            loader.cancel();
        }
        checkState(false, 676721174);
        loader.enqueueAdWithListener(this, receiver);
    }

    @Override
    public void loadAd2(AdLoader.LoadCallback<ATSplashAd> receiver) {
        AdLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        setReady(true, 362678389);
        // A new ATSplashAd is built for every load with a 10000 ms timeout and null as its last
        // argument. This listener only covers loading; its display callbacks are empty because
        // showAd swaps in another listener.
        splashAd = new ATSplashAd(getActivity(), getAdConfig().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                if (receiver != null) {
                    recordStep(-343237447);
                    receiver.onSuccess(getAdConfig().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (receiver != null) {
                    recordStep(1252535582);
                    // The failure message is formatted from the SDK error code and full error
                    // info, and is captured for the posted Runnable.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    // With a container set, the failure is posted to the container's message
                    // queue, so the receiver hears of it on that view's thread. Otherwise it is
                    // delivered directly on the SDK's calling thread.
                    if (SplashAdAdapter.getContainer(SplashAdAdapter.this) != null) {
                        SplashAdAdapter.getContainer(SplashAdAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (receiver != null) {
                                    errorWeight(-1096014270, false, 4232199054898777587L);
                                    receiver.onFailure(12100, msg);
                                }
                            }

                            public static boolean errorCheck(int first, int second, boolean flag) {
                                return false;
                            }

                            public static float errorWeight(int seed, boolean flag, long salt) {
                                return 0.57533914F;
                            }
                        });
                    } else {
                        if (receiver != null) {
                            recordStep(444195202);
                            receiver.onFailure(12100, msg);
                        }
                    }
                }
                recordStep(499173209);
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onAdLoadTimeout() {
                // Timeouts follow the same route as load errors: posted through the container when
                // there is one, otherwise delivered directly, always with code 12100.
                if (SplashAdAdapter.getContainer(SplashAdAdapter.this) != null) {
                    recordStep(1285556340);
                    SplashAdAdapter.getContainer(SplashAdAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (receiver != null) {
                                timeoutWeight(-9366956, 2021062939);
                                receiver.onFailure(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static double timeoutWeight(int first, int second) {
                            return 0.48966459431715126;
                        }
                    });
                } else {
                    recordStep(1417005167);
                    if (receiver != null) {
                        receiver.onFailure(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                recordStep(-1038778862);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static int recordStep(int magic) {
                return 1817515190;
            }
        }, LOAD_TIMEOUT, null);
        Map<String, Object> localExtra = new HashMap<>();
        // This line throws NullPointerException if showInContainer has not yet stored a container.
        ViewGroup.LayoutParams params_A = container.getLayoutParams();
        logStep(303456977);
        // The container's params and the local extras both get the full display size in pixels. On
        // a 1080x2400 display, width becomes 1080 and height 2400. The params object is changed in
        // place.
        params_A.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        params_A.height = getActivity().getResources().getDisplayMetrics().heightPixels;
        logStep(-712326282);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params_A.width);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params_A.height);
        markStep(0.67202634F);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // The extras are attached before loadAd so they are present when the SDK request starts.
        splashAd.setLocalExtra(localExtra);
        markStep(0.04764718F);
        splashAd.loadAd();
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback receiver) {
        // Always cancels pending loader work, since skipPreload is false.
        showInContainer(container, receiver, false);
        markStep(0.15591806F);
    }

    /**
     * 展示开屏广告
     */
    @Override
    public void showAd(ATSplashAd splashAd, SplashAdCallback receiver) {
        // shown is never reset, so a second showAd on the same instance does nothing.
        if (!shown) {
            // 通过反射替换广告对象内部的监听器
            try {
                // Looks up a declared field by name on the ad's runtime class and points it at a
                // listener bound to this receiver. If the field is missing or inaccessible, the
                // exception is only printed. The ad is then shown with the load-time listener,
                // whose show, click and dismiss callbacks are empty.
                Field field = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                markStep(0.113643825F);
                field.setAccessible(true);
                field.set(splashAd, createListener(receiver));
                logStep(-1242199217);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            AdLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Renders into the container last stored by showInContainer.
            splashAd.show(getActivity(), container);
            markStep(0.25030607F);
            // Set only after show returns. An onAdShow fired synchronously inside show would still
            // see false and skip the revenue callback.
            shown = true;
        }
    }

    /**
     * 创建开屏广告的事件监听器
     */
    private ATSplashExListener createListener(SplashAdCallback receiver) {
        // Of its callbacks, only onAdShow, onAdClick and onAdDismiss do any work. The load-related
        // ones stay empty because loading has already finished when this listener is installed.
        return new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean deeplinkSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }

            @Override
            public void onAdLoaded(boolean isTimeout) {

            }

            @Override
            public void onNoAdError(AdError adError) {

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                AdLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                setSampleRatio("", 0.2325117979836081, 0.23577452F, "");
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                // The platform name comes from the network firm id. resolveShowId combines it with
                // the SDK show id, and that mapped id keys both show and click records in the
                // store.
                String platformId = PlatformUtils.firmIdToPlatform(atAdInfo.getNetworkFirmId());
                SplashAdAdapter.updateAdInfo(SplashAdAdapter.this, atAdInfo);
                setSampleFlag(-1553229743516618019L, true, true);
                String mappedShowId = resolveShowId(platformId, showId);
                // Records the display in the shared store as type 3, with the ecpm string and the
                // platform.
                ValdeRiaStore.getInstance().recordShow(mappedShowId, 3, ecpm, platformId);
                reportEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", mappedShowId);

                // 已展示时回传收益
                if (receiver != null) {
                    setSampleRatio("", 0.5144335733110605, 0.8787298F, "");
                    // The receiver learns of the display only if showAd has already set shown.
                    if (SplashAdAdapter.isShown(SplashAdAdapter.this)) {
                        double revenue = 0.0;
                        try {
                            setSampleFlag(-5462757495818488529L, true, false);
                            // ecpm is the String.valueOf of the SDK value, so 1.5 becomes "1.5",
                            // parses to 1.5 and is sent as "1.5". If parsing fails, revenue stays
                            // 0.0 and "0.0" is sent.
                            revenue = Double.parseDouble(ecpm);
                        } catch (Exception e) {
                        }
                        String revenueText = String.valueOf(revenue);
                        setSampleFlag(-2455740392009113619L, false, false);
                        receiver.onAdShow(null, revenueText);
                    }
                }
                setSampleRatio("", 0.13599436696642941, 0.042455137F, "");
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                SplashAdAdapter.updateAdInfo(SplashAdAdapter.this, atAdInfo);
                setSampleFlag(-2980369497220714044L, false, true);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (receiver != null) {
                    // A click is reported and forwarded to the receiver before it is recorded in
                    // the store, keyed by the same mapped show id as the display.
                    receiver.onAdClicked();
                }
                setSampleRatio("", 0.054780323075308, 0.91092634F, "");
                String showId = atAdInfo.getShowId();
                String platformId = PlatformUtils.firmIdToPlatform(atAdInfo.getNetworkFirmId());
                String mappedShowId = resolveShowId(platformId, showId);
                ValdeRiaStore.getInstance().recordClick(mappedShowId, 3, platformId);
                getSampleRatio("", false);
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                AdLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                setSampleFlag(7057885966971987603L, true, true);
                SplashAdAdapter.updateAdInfo(SplashAdAdapter.this, atAdInfo);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (receiver != null) {
                    // Dismissal reaches the receiver as onTimeout, because SplashAdCallback has no
                    // separate dismiss callback here.
                    receiver.onTimeout();
                }
                setSampleRatio("", 0.37662575604499293, 0.8632373F, "");
            }

            @Override
            public void onAdLoadTimeout() {

            }

            public static int setSampleRatio(String tag, double ratio, float weight, String extra) {
                return -178372140;
            }

            public static double getSampleRatio(String tag, boolean enabled) {
                return 0.49727953877230013;
            }

            public static boolean setSampleFlag(long seed, boolean first, boolean second) {
                return true;
            }
        };
    }

    /**
     * Static accessors such as this one let the anonymous listeners read the private shown and
     * container fields and call reportPlatformInfo.
     */
    public static boolean isShown(SplashAdAdapter o) {
        return o.shown;
    }

    public static float applyFlag(boolean enable, int factor) {
        return 0.74226344F;
    }

    public static boolean setReady(boolean ready, int codeMagic) {
        return true;
    }

    public static float checkState(boolean value, int factor) {
        return 0.6199076F;
    }

    public static void logStep(int magic) {
    }

    public static boolean markStep(float magic) {
        return true;
    }

    public static ViewGroup getContainer(SplashAdAdapter o) {
        return o.container;
    }

    public static void updateAdInfo(SplashAdAdapter o, ATAdInfo atAdInfo) {
        o.reportPlatformInfo(atAdInfo);
    }

    /**
     * 上报广告平台信息
     */
    private void reportPlatformInfo(ATAdInfo atAdInfo) {
        // A null ad info leaves the report untouched.
        if (atAdInfo == null) {
            checkState(true, 1702483125);
            return;
        }

        // Platform details are filled in only when a report exists and its current platform equals
        // a fixed string. Any other platform value is kept as it is.
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            setReady(true, -740836297);
            String platform = PlatformUtils.firmIdToPlatform(atAdInfo.getNetworkFirmId());
            // A blank mapped platform keeps the existing report platform, while code id, ecpm and
            // the extra value are still overwritten.
            if (!PlatformUtils.isBlank(platform)) {
                report.platform(platform);
            }

            markStep(0.65379953F);
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            // 使用实际广告源的广告位ID
            String codeId = atAdInfo.getNetworkPlacementId();
            report.codeId(codeId).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        setReady(false, 383100747);

    }
}
