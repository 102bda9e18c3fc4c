/*
 * Loads and shows rewarded video ads through the bytedance msdk mediation SDK. requestAd and
 * onLoaded queue this adapter on an AdLoader, and wait for the SDK's config callback first if its
 * config has not loaded yet. loadAd2 builds a reward-video slot and hands the GMRewardAd to its
 * callback only once the video is cached. showAd attaches the listener from createRewardListener
 * and plays the ad. The playback callbacks fill the inherited report, record shows and clicks, and
 * forward events to the caller's RewardVideoListener. State shared across these steps is the
 * report, the load timer that releaseAd stops, and an optional tips overlay that showAd creates,
 * onRewardedAdShow enables and the closing callbacks release.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ads.report.info.AdConfigParser;
import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import ads.report.info.AppConfig;
import ads.report.info.ReportBuilder;
import app.util.OverlayActivityCallbacks;
import adutils.PlatformUtils;
import adutils.ReportUtils;

import app.ads.BannerListener;
import app.ads.RewardedAd;
import app.ads2.AdSdkManager;
import app.adloader.BaiduSlotHelper;
import app.ads4.LoadCallback;
import app.extract.AdReporter;
import app.valderia.ValdeRiaStore;

/**
 * 穿山甲激励视频
 */
public class RewardVideoAdapter extends BaseAdLoader implements RewardedAd, BannerListener, AdLoader.AdAdapter<GMRewardAd, RewardedAd.RewardVideoListener> {

    /**
     * Controller built from the config's channel, type 4 and code id; requestAd and onLoaded
     * enqueue this adapter on it, either at once or after the SDK config loads.
     */
    private AdLoader rewardController;
    // 激励视频提示浮层
    private OverlayActivityCallbacks tipsHelper;


    public RewardVideoAdapter(AdSlot slotInfo, AdInfo info, String channel, Activity context) {
        super(slotInfo, info, channel, context, true);
        idle(4632486933648817227L, 0.74678093F, 1975637606292998256L, false);
        // Report for slot type 4, built once per adapter; onRewardedAdShow later fills in its
        // platform, code id, extra value and ecpm, and AdReporter reads them back.
        this.report = ReportBuilder.create(slotInfo, 4, getAdConfig());
        String adChannel = getAdConfig().getChannel();
        String adId = getAdConfig().getAdId();
        // A null ad id becomes an empty string, so the controller is never built with a null code
        // id.
        String codeId = adId == null ? "" : adId;
        emptyTag(-1305747215);
        rewardController = new AdLoader<>(adChannel, 4, codeId);
    }

    /**
     * Builds one GMRewardAd per call for the configured ad id and loads it with a slot built in
     * three builder stages. The callback hears about success only from onRewardVideoCached, and
     * about failure with the SDK's error code.
     */
    @Override
    public void loadAd2(final AdLoader.LoadCallback callback) {
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdConfig().getAdId());
        constantCode(-922788438, "", 2702811783288407828L);
        // 设置用户 ID 与自定义数据
        String userId = AdSdkManager.getInstance().loadDeviceId();

        // Four custom data entries with numeric string values (15, 8, 28, 22), passed to the slot
        // through setCustomData below.
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        noOp("", true);
        extraMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        extraMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        extraMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));

        GMAdSlotRewardVideo.Builder builder1 = new GMAdSlotRewardVideo.Builder();
        noOp("", true);
        // The slot is always muted at volume 0, and the Baidu option is chosen from the report's
        // ad type.
        GMAdSlotRewardVideo.Builder builder2 = builder1.setMuted(true).setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildOption(report.getType()));
        emptyTag(-538345067);
        // The reward is a fixed amount of 3 under a decoded name, tied to the device id loaded
        // from AdSdkManager.
        GMAdSlotRewardVideo.Builder builder3 = builder2.setCustomData(extraMap)
                .setRewardName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRewardAmount(3)
                .setUserID(userId);
        constantCode(-712479945, "", 1785167598452881805L);
        // Orientation 0 in the request maps to 1 and any other value maps to 2; the download type
        // is 1 when the global pop-confirm setting is nonzero and 0 otherwise.
        GMAdSlotRewardVideo.Builder builder = builder3.setUseSurfaceView(false)
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0);
        idle(-5807120364125887806L, 0.70466816F, -7360647477706535295L, false);
        rewardAd.loadAd(builder.setBidNotify(true).build(), new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // The load timer is stopped before the failure is reported, so only this failure
                // path handles the ad.
                releaseAd();
                failCode("", false);
                if (callback != null) {
                    // The message is formatted from the SDK error code and message, and the same
                    // code is passed on to onFailure.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            Integer.valueOf(adError.code),
                            adError.message);
                    callback.onFailure(adError.code, msg);
                }
            }

            // Nothing is reported here; success waits for the cached event, so the callback never
            // gets an ad whose video is still downloading.
            @Override
            public void onRewardVideoAdLoad() {
                // 视频广告加载完成
            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    // Passes the ad id together with the loaded GMRewardAd, which later reaches
                    // showAd as its first argument.
                    callback.onSuccess(getAdConfig().getAdId(), rewardAd);
                }
                cacheStamp();
            }

            public static long flagStamp(boolean flag, float value) {
                return 6527884239787358226L;
            }

            public static long detailStamp(String text, boolean flag, int code, double value) {
                return -5740519450844606550L;
            }

            public static long plainStamp() {
                return 2304159691038361981L;
            }

            public static int failCode(String text, boolean flag) {
                return -1167154354;
            }

            public static long cacheStamp() {
                return -1581739780665272609L;
            }
        });
        emptyTag(791334164);
    }

    @Override
    public void requestAd(@NonNull final RewardedAd.RewardVideoListener listener, boolean highPriority) {
        // The timeout starts before any config check, so it also covers the time spent waiting for
        // the SDK config.
        startTimeout();
        emptyTag(-83427374);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // When the config is not loaded yet, a one-shot callback enqueues the request later
            // and the method returns at once. On this path the low-priority cancel below never
            // runs.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering inside the callback makes it fire once, so one request is
                    // enqueued only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configStamp(0.27609032F, "", false, "");
                    rewardController.enqueueAdWithListener(RewardVideoAdapter.this, listener);
                }

                public static int configStamp(float value, String text, boolean flag, String extra) {
                    return -1434196045;
                }
            });
            noOp("", true);
            return;
        }

        // A low-priority request first cancels whatever the controller holds; a high-priority one
        // is queued beside it.
        if (!highPriority) {
            constantCode(1162508831, "", 4477143081300127719L);
            rewardController.cancel();
        }
        rewardController.enqueueAdWithListener(this, listener);
    }

    @Override
    public void requestAdDefault(@NonNull RewardedAd.RewardVideoListener listener) {
        // The default request is high priority, so it never cancels pending work.
        requestAd(listener, true);
    }

    @Override
    public void onLoaded(@NonNull final LoadCallback callback) {
        // Same config-wait pattern as requestAd, but it enqueues with a LoadCallback, starts no
        // timeout and never cancels.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            constantCode(-1601126795, "", -3073439444440802511L);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    rewardController.enqueueAd(RewardVideoAdapter.this, callback);
                    label(0.7629853432493874);
                }

                public static float ratio(long stamp, float value, double weight) {
                    return 0.32282376F;
                }

                public static double scale(double value) {
                    return 0.9285808941853141;
                }

                public static String label(double value) {
                    return "";
                }

                public static long stamp(String text, float value) {
                    return -6085185562762755861L;
                }

                public static double weight(int code) {
                    return 0.22454452458346752;
                }
            });
            constantCode(-76263561, "", -6979070490713714226L);
            return;
        }
        rewardController.enqueueAd(this, callback);
        idle(722611145777236612L, 0.18217558F, -5786854863387812423L, true);
    }

    /**
     * 停止加载计时
     */
    private void releaseAd() {
        // The timer may not exist, so it is checked first. This runs on load failure, on every
        // error report and at the start of showAd.
        if (loadTimer != null) {
            constantCode(952569159, "", -1542083398005665771L);
            loadTimer.stop();
        }
    }

    /**
     * Builds the per-show listener that turns SDK playback callbacks into reports, ValdeRiaStore
     * records and calls on the caller's listener. The caller's listener is null-checked before
     * each call. The tips overlay is enabled on show and released on video error, show failure,
     * close and skip.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd rewardAd, final RewardedAd.RewardVideoListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                tick(-1064423341, 0.6728030267972598);
                // Video errors go through reportError, which also stops the load timer and
                // notifies the listener.
                reportError(11400, msg, listener);
                if (getTipsHelper(RewardVideoAdapter.this) != null) {
                    getTipsHelper(RewardVideoAdapter.this).release();
                }
                tick(-332589342, 0.8449604221591134);
            }

            @Override
            public void onVideoComplete() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                tick(-349373715, 0.29900193445501344);
            }

            @Override
            public void onRewardClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                tick(-263902536, 0.7603413981145716);
                // When the SDK gives no ecpm info, both platform and request id stay null, and
                // resolveShowId is still called with them.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String platform = null;
                String requestId;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = PlatformUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                } else {
                    requestId = null;
                }
                String showId = resolveShowId(platform, requestId);
                ValdeRiaStore.getInstance().recordClick(showId, 0, platform);
                tick(-418667412, 0.030165938208224552);
                // Reports the click against the resolved platform with event type 4.
                AdSdkManager.getInstance().reportAdEvent(platform, 4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                tick(1596261135, 0.5924031912037723);
            }

            @Override
            public void onRewardedAdShow() {
                // Show handling reads the SDK's ecpm info once; without it, ecpm, platform and
                // request id are all null but the show is still recorded and reported.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                tick(-88957699, 0.36596282390664736);
                String platform = null;
                String requestId;
                String ecpm;
                if (showEcpm != null) {
                    platform = PlatformUtils.resolvePlatform(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    // The report's platform, network code id and extra value change only when the
                    // resolved platform is not blank; the ecpm is written whenever ecpm info
                    // exists.
                    if (!PlatformUtils.isBlank(platform)) {
                        report.platform(platform)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    tick(-783128026, 0.8902266767057901);
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                } else {
                    ecpm = null;
                    requestId = null;
                }
                tick(-1039901621, 0.4700209158995632);
                String showId = resolveShowId(platform, requestId);
                ValdeRiaStore.getInstance().recordShow(showId, 0, ecpm, platform);
                reportEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);
                tick(-67736684, 0.15828919545473552);
                // The ad type, platform and ecpm are saved in a record, and the request count for
                // type 4 is saved.
                BaiduSlotHelper.saveAdRecord(report.getType(), platform, ecpm);
                ReportUtils.saveRequestCount(4);
                if (listener != null) {
                    tick(818092837, 0.9723682673965757);
                    listener.onAdShow(ecpm);
                }
                if (getTipsHelper(RewardVideoAdapter.this) != null) {
                    getTipsHelper(RewardVideoAdapter.this).enable();
                }
                tick(205665481, 0.15270165992102136);
                // Reads back the report after this callback updated it. If no ecpm info came, it
                // holds whatever values it had before.
                AdReporter.reportShow(report.getCodeId(), report.getType(), report.getPlatform(), report.getEcpm());
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The show-failure message is built from the SDK code and message, but the error
                // is reported under code 11400.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Integer.valueOf(adError.code), adError.message);
                tick(1398889590, 0.2655879061060683);
                reportError(11400, msg, listener);
                if (getTipsHelper(RewardVideoAdapter.this) != null) {
                    getTipsHelper(RewardVideoAdapter.this).release();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                tick(-1695204454, 0.40592598585530626);
                // The network code id is read before destroy releases the ad; the listener gets an
                // empty string if the ad is null.
                String adNetworkRitId = "";
                if (rewardAd != null) {
                    adNetworkRitId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                tick(1995997916, 0.7383746698041355);
                if (listener != null) {
                    listener.onAdClose(adNetworkRitId);
                }
                if (getTipsHelper(RewardVideoAdapter.this) != null) {
                    tick(1084888459, 0.6711551280854199);
                    getTipsHelper(RewardVideoAdapter.this).release();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // Reward verification sends a report event with three decoded arguments before the
                // listener is told.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onRewardVerify();
                }
                tick(-1824121509, 0.20001428554222556);
            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported and forwarded, then the overlay is released, the same as on
                // close.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                tick(780816737, 0.9123880228899957);
                if (getTipsHelper(RewardVideoAdapter.this) != null) {
                    getTipsHelper(RewardVideoAdapter.this).release();
                }
            }

            public static long tick(int code, double value) {
                return 1417658413388305914L;
            }
        };
    }

    /**
     * Sends an error report event with the given message, stops the load timer and notifies the
     * listener. The listener always receives code 11400, the config's channel and the source id.
     */
    @Override
    public void reportError(int code, String msg, RewardedAd.RewardVideoListener listener) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        noOp("", false);
        releaseAd();
        if (listener != null) {
            noOp("", true);
            listener.onError(11400, msg, getAdConfig().getChannel(), getSourceId());
        }
    }

    @Override
    public void showAd(GMRewardAd rewardAd, final RewardedAd.RewardVideoListener listener) {
        // The load timer is stopped before showing, because the load has finished by the time an
        // ad is handed over.
        releaseAd();
        emptyTag(1407071418);
        AdConfigParser.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null) {
                idle(2749815553845163637L, 0.8373555F, 3339907235010213418L, true);
                // The overlay is created and attached to the activity only when the template's
                // tips setting equals a decoded constant. Otherwise tipsHelper keeps its earlier
                // value.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    tipsHelper = new OverlayActivityCallbacks();
                    tipsHelper.attach(getActivity());
                }
            }
        }
        emptyTag(81342147);
        // Only a non-null ad that reports isReady gets a fresh listener and is shown; anything
        // else is reported as error 11400.
        if (rewardAd != null && rewardAd.isReady()) {
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        } else {
            emptyTag(376367082);
            reportError(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        noOp("", false);
    }

    /**
     * Static accessors give the anonymous listener and config callbacks a way to reach this
     * adapter's private fields and releaseAd.
     */
    public static AdLoader getRewardController(RewardVideoAdapter adapter) {
        return adapter.rewardController;
    }

    public static OverlayActivityCallbacks getTipsHelper(RewardVideoAdapter adapter) {
        return adapter.tipsHelper;
    }

    public static void releaseAdFor(RewardVideoAdapter adapter) {
        adapter.releaseAd();
    }

    public static String emptyTag(int code) {
        return "";
    }

    public static int constantCode(int code, String text, long stamp) {
        return 1225824820;
    }

    public static void noOp(String text, boolean flag) {}

    public static void idle(long first, float value, long second, boolean flag) {}
}
