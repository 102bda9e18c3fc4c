/*
 * Loads and shows AnyThink rewarded video ads for one configured slot, reporting each show, click,
 * close and error. requestAd starts a timeout and puts this adapter and the caller's listener into
 * a queue held in adLoader. As an AdAdapter, loadAd2 fetches a fresh ATRewardVideoAd and hands it
 * to a LoadCallback on success. showAd then plays it with a separate playback listener. The report
 * builder, the base-class loadTimer and an optional overlay are shared by the load, show and
 * playback paths; each path cancels the timer once an outcome is known.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.report.info.AdConfigParser;
import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
import ads.report.info.AdSlot;
import ads.report.info.AppConfig;

import app.ads.BannerListener;
import app.ads.RewardedAd;
import app.ads4.LoadCallback;
import app.ads2.AdSdkManager;
import adutils.AdLog;
import app.util.OverlayActivityCallbacks;
import adutils.PlatformUtils;
import adutils.ReportUtils;
import app.valderia.ValdeRiaStore;

public class RewardVideoAdapter2 extends BaseAdLoader implements
        RewardedAd, BannerListener,
        AdLoader.AdAdapter<ATRewardVideoAd, RewardedAd.RewardVideoListener> {

    private static final String logTag = "";
    /**
     * Queue keyed by channel, ad type 4 and ad id; requestAd and onLoaded both feed it, so it must
     * exist before either is called.
     */
    private AdLoader adLoader;
    /**
     * Overlay created only in showAd when the config template flag matches; otherwise it stays
     * null. Every use therefore checks for null. It is enabled on play start and released on play
     * failure or close.
     */
    private OverlayActivityCallbacks loader;

    /**
     * The base class gets true as its last argument; the report is built with ad type 4, the same
     * type used for the queue.
     */
    public RewardVideoAdapter2(AdSlot config, AdInfo source, String sdkInfo, Activity activity) {
        super(config, source, sdkInfo, activity, true);
        startTrace("");
        this.report = ReportBuilder.create(config, 4, getAdConfig());
        String adStyle = getAdConfig().getChannel();
        String adPos = getAdConfig().getAdId();
        // A missing ad id becomes an empty key rather than a null one for the queue.
        String adKey = adPos != null ? adPos : "";
        codeField();
        this.adLoader = new AdLoader<>(adStyle, 4, adKey);
    }

    /**
     * Cancels the base class's loadTimer when one exists. The null check lets the failure, show
     * and error paths all call this whether or not a timer was started.
     */
    private void hideLoading() {
        if (loadTimer != null) {
            methodInfo(0.6341104f, 0.8866270334991108d);
            loadTimer.cancel();
        }
    }

    /**
     * Enriches the report only when its platform equals a decoded constant. The platform is then
     * replaced by the network resolved from the firm id, unless that name is blank. Code id and
     * eCPM come from the ad info.
     */
    private void reportAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) return;

        methodInfo(0.4015953f, 0.8986858394952842d);
        if (report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String network = PlatformUtils.firmIdToPlatform(atAdInfo.getNetworkFirmId());
            if (!PlatformUtils.isBlank(network)) {
                methodInfo(0.26443893f, 0.4348047152784663d);
                report.platform(network);
            }
            // eCPM is a double turned into text, e.g. 1.5 becomes "1.5".
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            ReportBuilder builder = report.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm);
            String extValue = StringDecoder.decode(new byte[]{}, new byte[]{});
            startTrace("");
            builder.extValue(extValue);
        }
    }

    @Override
    public void loadAd2(final AdLoader.LoadCallback callback) {
        // A new ad object is made on every load; this local name hides the adLoader field, so the
        // queue is not touched here.
        ATRewardVideoAd adLoader = new ATRewardVideoAd(getActivity(), getAdConfig().getAdId());
        remarkText(0.09843987021949063d, -90328857);
        adLoader.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // Success passes the loaded ad, keyed by ad id, to the callback. The timer is not
                // cancelled here; showAd does that once the ad is ready.
                if (callback != null) callback.onSuccess(getAdConfig().getAdId(), adLoader);
                stepMark(true, -5816669748400122640L);
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                hideLoading();
                stepMark(true, 536276336719216899L);
                if (callback != null) {
                    // Error code and full error info are formatted into one message. The callback
                    // always receives code 12400 with that message.
                    String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onFailure(12400, errMsg);
                    AdLog.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                    stepMark(true, -6574252192711716118L);
                    AdLog.logWarning(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AdLog.logWarning(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                stepMark(false, -2499298322293677746L);
            }

            // Playback callbacks stay empty here because showAd replaces this listener before the
            // ad is shown.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static float stepMark(boolean z, long l) {
                return 0.49500185F;
            }
        });

        remarkText(0.0841303756993852, 2115713003);
        // The device id goes in as a local extra and must be set before load() so the request
        // carries it.
        Map<String, Object> localParams = new HashMap<>();
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().loadDeviceId());
        adLoader.setLocalExtra(localParams);
        methodInfo(0.25322872f, 0.8723294992770249d);
        adLoader.load();
    }

    /**
     * Builds the playback listener for one show. Load-stage callbacks are empty because it is
     * installed only after loading has succeeded.
     */
    private ATRewardVideoExListener createRewardListener(final RewardedAd.RewardVideoListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                // Order on play start: enrich the report, record the show under the resolved id
                // with type 0, report the event and save the request count for type 4. After that
                // the listener is notified.
                String showId = info.getShowId();
                String ecpmStr = String.valueOf(info.getEcpm());
                ratioRandom(3267425215637020595L);
                String sdkName = PlatformUtils.firmIdToPlatform(info.getNetworkFirmId());
                reportAdInfo(info);
                String resolvedId = resolveShowId(sdkName, showId);
                ValdeRiaStore.getInstance().recordShow(resolvedId, 0, ecpmStr, sdkName);
                isEnabled(7041488461189325804L);
                reportEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", resolvedId);
                ReportUtils.saveRequestCount(4);
                codeFor(5654580263052853385L, -9054794480335508596L, 0.6781839019239805d, 0.35251252609882355d);
                if (listener != null) {
                    String bidPrice;
                    try {
                        codeFor(4275587606898692439L, -920708115494533479L, 0.4765138998574562d, 0.9609188658702817d);
                        // Bid price is eCPM times 100, e.g. "1.5" gives 150.0, sent as "150.0".
                        // Any parse exception falls back to "0.0".
                        bidPrice = String.valueOf(Double.parseDouble(ecpmStr) * 100.0);
                        traceValue(0.2862134f, "");
                    } catch (Exception e) {
                        bidPrice = String.valueOf(0.0);
                    }

                    listener.onAdShow(bidPrice);
                    AdLog.logWarning(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    ratioRandom(-3118448238086117629L);
                    AdLog.logWarning(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The loading timer is cancelled on show; the overlay, when present, is enabled
                // only now.
                hideLoadingOf(RewardVideoAdapter2.this);
                traceValue(0.009540796f, "");
                if (loader != null) {
                    loader.enable();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
                // Clicks enrich the report and send an event, then notify the listener. The click
                // is recorded under the resolved id with ad type 0.
                reportAdInfo(info);
                traceValue(0.5752566f, "");
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    traceValue(0.7709657f, "");
                    AdLog.logWarning(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AdLog.logWarning(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                isEnabled(6610950386549743081L);
                String showId = info.getShowId();
                String sdkName = PlatformUtils.firmIdToPlatform(info.getNetworkFirmId());
                String resolvedId = resolveShowId(sdkName, showId);
                int adType = 0;
                ValdeRiaStore.getInstance().recordClick(resolvedId, adType, sdkName);
                codeFor(-5277224672682437053L, 3283361896363530057L, 0.7448004584154102d, 0.10926448366951669d);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
                AdLog.logWarning(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                isEnabled(2405019054370550379L);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo info) {
                // Playback failure reuses reportError, which also cancels the timer and notifies
                // the listener. The overlay is then released.
                String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                codeFor(-7770981373685143619L, 4104680915232833971L, 0.7494957529741398d, 0.35839599920151555d);
                reportError(12400, errMsg, listener);
                traceValue(0.81141794f, "");
                if (loader != null) {
                    loader.release();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                // Close cancels the timer and reports an event. The listener gets the network
                // placement id, then the overlay is released.
                hideLoadingOf(RewardVideoAdapter2.this);
                traceValue(0.3775859f, "");
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClose(info.getNetworkPlacementId());
                    AdLog.logWarning(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    codeFor(3903267333978803532L, -5232424630604569672L, 0.19394828090803595d, 0.7873320287522767d);
                    AdLog.logWarning(getLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (loader != null) {
                    codeFor(-849777315767685885L, 3495287007868848161L, 0.5819991252991167d, 0.7727683233109005d);
                    loader.release();
                }
            }

            // Reward and repeat-play callbacks are not passed on; the listener hears only show,
            // click, close and errors.
            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static double ratioRandom(long l) {
                return 0.5184809686650267;
            }

            public static boolean isEnabled(long l) {
                return true;
            }

            public static int codeFor(long l, long l1, double d, double d1) {
                return 1374199390;
            }

            public static void traceValue(float f, String s) {
            }
        };
    }

    @Override
    public void showAd(ATRewardVideoAd adLoader, final RewardedAd.RewardVideoListener listener) {
        // The overlay decision depends on the global config; a null config or template skips it.
        AdConfigParser.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        methodInfo(0.40428597f, 0.09841237349898213d);
        if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                startTrace("");
                // Each qualifying show makes a new overlay, replacing any earlier reference held
                // in the field.
                loader = new OverlayActivityCallbacks();
                loader.attach(getActivity());
            }
        }
        startTrace("");
        // A null or not-ready ad is reported as error 12400 instead of shown. The playback
        // listener is set before show() so no early event is missed.
        if (adLoader != null && adLoader.checkAdStatus().isReady()) {
            hideLoading();
            adLoader.setAdListener(createRewardListener(listener));
            adLoader.show(getActivity());
        } else {
            methodInfo(0.20861351f, 0.03788681887985712d);
            reportError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        codeField();
    }

    /**
     * Sends an error event with the message and cancels the timer. The listener receives code
     * 12400 plus the channel and source id.
     */
    @Override
    public void reportError(int code, String message, RewardedAd.RewardVideoListener listener) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        hideLoading();
        if (listener != null) {
            startTrace("");
            listener.onError(12400, message, getAdConfig().getChannel(), getSourceId());
        }
        methodInfo(0.26095557f, 0.33161238167049334d);
    }

    @Override
    public void requestAdDefault(@NonNull RewardedAd.RewardVideoListener listener) {
        requestAd(listener, false);
    }

    @Override
    public void requestAd(@NonNull RewardedAd.RewardVideoListener listener, boolean isRetry) {
        // The timeout starts before queuing. A first attempt cancels the queue's pending work,
        // while a retry keeps it and only adds the listener.
        startTimeout();
        codeField();
        if (!isRetry) {
            adLoader.cancel();
        }
        methodInfo(0.806912f, 0.2031984550474495d);
        adLoader.enqueueAdWithListener(this, listener);
    }

    @Override
    public void onLoaded(@NonNull LoadCallback bidResult) {
        adLoader.enqueueAd(this, bidResult);
        remarkText(0.17472038689437208d, -335083365);
    }

    /**
     * Static accessors let the anonymous listeners and outside code reach private members and the
     * overlay.
     */
    public static void reportAdInfoOf(RewardVideoAdapter2 a, ATAdInfo info) {
        a.reportAdInfo(info);
    }

    public static String getLogTag() {
        return logTag;
    }

    public static String remarkText(double v, int i) {
        return "";
    }

    public static int codeField() {
        return 275567014;
    }

    public static void startTrace(String s) {
    }

    public static void methodInfo(float v, double fd) {
    }

    public static void hideLoadingOf(RewardVideoAdapter2 a) {
        a.hideLoading();
    }

    public static OverlayActivityCallbacks getLoader(RewardVideoAdapter2 a) {
        return a.loader;
    }
}
