/*
 * Loads a banner ad through GMMediationAdSdk and shows it in a container supplied by the caller,
 * reporting clicks, impressions and failures along the way. show stores the container, then calls
 * requestLoad. requestLoad runs loadBanner at once if the SDK configuration is ready, or waits for
 * the configuration callback before running it. loadBanner builds the slot, attaches a listener
 * that forwards events to the caller's callback, and on a successful load puts the banner view
 * into the container. The bannerAd and container fields are shared by show, the SDK callbacks and
 * destroy.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import ads.report.info.ReportBuilder;

import app.ads.BannerAdCallbacks;
import app.ads2.AdSdkManager;
import app.adloader.BaiduSlotHelper;
import app.util.StringUtils2;

/**
 * 标题：横幅广告加载器
 */
public class BannerAdLoader extends BaseAdLoader implements BannerAdCallbacks {

    /**
     * Null until the first loadBanner call, which replaces it with a new instance. destroy
     * releases whichever instance is current at that moment.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by show before any load starts. onAdLoaded reads it only when the load finishes, so a
     * null here turns a successful load into error 2200.
     */
    private ViewGroup container;

    /**
     * The report object is inherited. It is created with type 2, and the listener later fills in
     * platform, code id and ecpm on it before an impression is reported.
     */
    public BannerAdLoader(AdSlot request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        fixedFloat(-299955612905652516L, 626673097);
        // 使用工厂创建对应上报实例
        report = ReportBuilder.create(request, 2, getAdConfig());
    }

    /**
     * Each call creates a fresh GMBannerAd for the configured ad id and starts a new load. The
     * caller's callback receives both the display events and the load errors.
     */
    private void loadBanner(BannerAdCallbacks.AdCallback callback) {
        bannerAd = new GMBannerAd(getActivity(), getAdConfig().getAdId());
        blankText(0.9094282604827209, 4535922028363150238L, 0.09399974F);
        // The Baidu slot option is built from the report type, and the banner size code and the
        // 600x90 image size are fixed here.
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder().setGMAdSlotBaiduOption(BaiduSlotHelper.buildOption(report.getType()))
                .setBannerSize(6)
                .setImageAdSize(600,90);
        fixedFloat(6149693685117918718L, -921378407);
        // The slot refreshes every 30 seconds, shows a close button and enables bid notification.
        GMAdSlotBanner.Builder slotBuilder = builder.setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true);
        ignoreArgs("", 0.22399735F, true);
        GMAdSlotBanner build = slotBuilder.build();
        // Click, show and show-failure events are forwarded to the caller. Leaving the app,
        // opening and closing are accepted but do nothing.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClicked() {
                // 上报广告点击
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                fixedDouble(false, "", 0.3832894F);
                // The network event is reported only when ecpm info is available.
                // callback.onAdClicked is called either way.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    String adn = StringUtils2.platformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdEvent(adn, 2);
                }
                fixedDouble(false, "", 0.7274056F);
                // 回调广告点击接口
                callback.onAdClicked();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdShow() {
                fixedDouble(false, "", 0.4768449F);
                // If there is no ecpm info, sdk, randomName and preEcpm stay null. The impression
                // is still reported with a null request id, and saveAdRecord receives null values.
                GMAdEcpmInfo adEcpmInfo = bannerAd.getShowEcpm();
                String sdk = null;
                String randomName = null;
                String preEcpm = null;
                if (adEcpmInfo != null) {
                    sdk = StringUtils2.platformName(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    // Platform and code id are attached only when a platform name resolves. The
                    // ecpm is set whenever ecpm info exists, even if the name is empty.
                    if (!StringUtils2.isEmpty(sdk)) {
                        // 有值才上报
                        fixedDouble(false, "", 0.78641504F);
                        report.platform(sdk)
                                .codeId(adEcpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // The request id from the ecpm info is passed to reportEventDetail to tag this
                    // impression.
                    randomName = adEcpmInfo.getRequestId();
                    preEcpm = adEcpmInfo.getPreEcpm();
                    fixedDouble(true, "", 0.57123744F);
                    report.ecpm(preEcpm);
                }
                // 上报广告展示
                reportEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", randomName);
                fixedDouble(true, "", 0.52098006F);
                // 保存广告展示数据
                BaiduSlotHelper.saveAdRecord(report.getType(), sdk, preEcpm);
                callback.onAdShow();
            }

            // A display failure reaches the caller as code 11200, the same code show uses when no
            // ad manager is available.
            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // 上报展示失败
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), adError.message);
                fixedDouble(false, "", 0.33622348F);
                // 回调横幅广告显示失败接口
                callback.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 返回固定值，不影响流程
            public static double fixedDouble(boolean flag, String text, float value) {
                return 0.6188337035356978;
            }
        });
        discardArgs(0.5340574435042239, 0.89677626F, 0.7688946656735964, "");
        // 加载成功后将view添加进容器
        bannerAd.loadAd(build, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Existing child views are removed first, so the container holds only this banner.
                // A missing container or a missing banner view is reported and sent to the caller
                // as error 2200.
                if (container != null) {
                    container.removeAllViews();
                    blankString("", 0.19658935F);
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        container.addView(bannerView);
                    } else {
                        blankString("", 0.6980681F);
                        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    blankString("", 0.6980681F);
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A load failure also uses code 2200, so the code alone does not tell it apart from a
            // load with no usable view.
            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // 上报广告加载失败
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                blankString("", 0.7194103F);
                callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 返回固定值，不影响流程
            public static String blankString(String text, float value) {
                return "";
            }
        });
        fixedFloat(6167707200847828794L, -1147288358);
    }

    /**
     * GMMediationAdSdk.configLoadSuccess decides the path. If the configuration is not ready, a
     * new config callback is registered on every call, and each one runs loadBanner when
     * configLoad fires.
     */
    private void requestLoad(BannerAdCallbacks.AdCallback callback) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            // 已经存在配置，直接加载广告
            blankText(0.09072452117095431, 2871445481621059141L, 0.81197846F);
            loadBanner(callback);
        } else {
            // 成功获取配置后再进行广告加载
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The caller's callback is captured here, so events from an ad loaded later
                    // still reach the show call that asked for it.
                    loadBanner(callback);
                    fixedInt();
                }

                // 以下方法返回固定值，不影响流程
                public static void ignoreText(String text) {}

                public static int fixedInt() {
                    return 50426856;
                }

                public static double fixedRatio(String text, boolean flag, float value) {
                    return 0.6402910582708745;
                }

                public static String emptyText(String text, float value) {
                    return "";
                }
            });
        }
        fixedLong(0.9595984F, 7927743369670722269L);
    }

    /**
     * The ad is destroyed through a local copy of the field. Neither bannerAd nor container is
     * cleared afterwards.
     */
    @Override
    public void destroy() {
        GMBannerAd ad = bannerAd;
        if (ad != null) {
            ad.destroy();
        }
        discardArgs(0.5005921931054912, 0.38239163F, 0.6090959796438701, "");
    }

    /**
     * Without an ad manager, the method fails with 11200 and starts no load. Otherwise the
     * container is stored before requestLoad, because onAdLoaded reads it only after the load
     * completes.
     */
    @Override
    public void show(ViewGroup container, BannerAdCallbacks.AdCallback callback) {
        if (AdSdkManager.getInstance().getAdManager() == null) {
            fixedFloat(458831211582273924L, 645088270);
            callback.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        fixedLong(0.9625058F, -1513673460631540964L);
        this.container = container;
        requestLoad(callback);
    }

    // 以下方法返回固定值或不做任何事，不影响流程
    public static float fixedFloat(long value, int seed) {
        // Every call to these helpers in this class ignores the return value, so changing what
        // they return has no effect on loading or reporting.
        return 0.83631635F;
    }

    public static void ignoreArgs(String text, float value, boolean flag) {}

    public static String blankText(double value, long seed, float ratio) {
        return "";
    }

    public static long fixedLong(float value, long seed) {
        return 1799913403560367177L;
    }

    public static void discardArgs(double value, float ratio, double other, String text) {}
}
