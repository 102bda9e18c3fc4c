/*
 * Loads and shows a splash ad through GMSplashAd for one ad slot, then reports what happens to it.
 * show first checks that the container is visible. It builds a GMAdSlotSplash sized from the
 * request or from the screen. Unless the global config forces waterfall, it also needs both a
 * platform app id and a splash bottom code before loading. When loading succeeds,
 * setSplashAdListener attaches the interaction callbacks and shows the ad only if the container
 * and its window are visible. Every failure goes through reportFailure, and show and click events
 * feed report, ValdeRiaStore and AdSdkManager.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
import ads.report.info.AdSlot;

import app.ads.SplashAdContract;
import app.ads2.AdSdkManager;
import app.adloader.BaiduSlotHelper;
import app.valderia.ValdeRiaStore;
import app.util.AdManager;
import app.core.ScreenUtils;
import app.util.StringUtils2;
import app.util.ThreadUtils2;

/**
 * 开屏广告
 */
public class SplashAdAdapter2 extends BaseAdLoader implements SplashAdContract {

    /**
     * A new instance is made on each show call, so destroy only releases the one made last.
     */
    private GMSplashAd splashAd;
    /**
     * Stored by show so that setSplashAdListener, which runs later after a successful load, can
     * check the container's visibility and show into it.
     */
    private ViewGroup container;
    /** 超时时间: 10秒 */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Makes callback.onAdShow fire at most once even if the SDK calls onAdShow again. It is never
     * reset, so a later show on the same adapter won't pass another show to the callback.
     */
    private boolean adShown = false;

    public SplashAdAdapter2(AdSlot adSlot, AdInfo config, String sourceId,
                            Activity context) {
        // The report is built with type 1 from the ad config that the super constructor has
        // already set up.
        super(adSlot, config, sourceId, context, false);
        report = ReportBuilder.create(adSlot, 1, getAdConfig());
    }

    private boolean isForceWaterfall() {
        // Reads the global config on every call. Only the value 1 forces waterfall, and any other
        // value takes the path that needs custom network ids.
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void destroy() {
        // Stays null until show gets past its visibility check, so calling destroy before that
        // does nothing.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }
    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback callback) {
        // The skip-button flag defaults to true.
        show(container, callback, true);
    }
    public void show(ViewGroup container, @NonNull SplashAdCallback callback, boolean showSkipButton) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // An invisible container is rejected before any ad object is made, so splashAd keeps its
        // earlier value.
        if (container.getVisibility() != View.VISIBLE) {
            reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }

        splashAd = new GMSplashAd(getActivity(), getAdConfig().getAdId());
        //判断宽高，未指定时使用屏幕宽高
        int width = 0;
        int height = 0;
        // Zero means the size was not given, so the screen size is used instead. For example, a
        // 0x1920 request on a screen 1080 pixels wide gives 1080x1920.
        if(adRequest.getAdWidth() == 0){
            width = ScreenUtils.getScreenWidth(getActivity());
        }else {
            width = adRequest.getAdWidth();
        }
        if(adRequest.getAdHeight() == 0){
            height = ScreenUtils.getScreenHeight(getActivity());
        }else {
            height = adRequest.getAdHeight();
        }
        // The download type is 0 when adPopConfirm is 0 and 1 for any other value. The extra
        // object tags the request with splashAd's hash code.
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotHelper.buildOption(report.getType()))
                .setImageAdSize(width,height)
                .setMuted(false)
                .setVolume(1.0f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()))
                .build();

        String  pangleAppId = null;
        String pangleSpotId = null;

        //是否是强制走三方广告位
        boolean forceWaterfall = isForceWaterfall();
        // Without forced waterfall, both ids must be non-empty. If getCsj_unEnable returns null,
        // pangleSpotId stays null and the check at the end of this block fails.
        if (!forceWaterfall){
            pangleAppId = AdManager.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //获取穿山甲开屏广告位ID
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                if (!StringUtils2.isEmpty(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {//指定了开屏广告位
                    pangleSpotId = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }

            if(StringUtils2.isEmpty(pangleAppId) || StringUtils2.isEmpty(pangleSpotId)){//没有穿山甲广告
                reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
                return;
            }


        }
        // Under forced waterfall, loadAd gets null network info and no custom ids.
        PangleNetworkRequestInfo pangleNetworkRequestInfo  = forceWaterfall?null:new PangleNetworkRequestInfo(pangleAppId, pangleSpotId);

        splashAd.loadAd(adSlot, pangleNetworkRequestInfo, new GMSplashAdLoadCallback() {

            // 超时回调
            @Override
            public void onAdLoadTimeout() {
                reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            }

            // 广告加载失败回调
            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // A load failure is posted to the UI thread before it is reported, so onError runs
                // there. The timeout path reports on whatever thread the SDK calls it from.
                ThreadUtils2.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String reason = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                adError.code, adError.message);
                        reportFailure(11100, reason, callback);
                    }
                });
            }

            // 广告加载成功回调
            @Override
            public void onSplashAdLoadSuccess() {
                // The listener is attached and the ad shown only after a successful load, which
                // makes this the single route to showAd.
                setSplashAdListener(splashAd,callback);
            }

        });
    }

    public void setSplashAdListener(GMSplashAd gmSplashAd,final SplashAdCallback callback){
        //设置开屏广告交互回调
        gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
            //开屏广告点击回调
            @Override
            public void onAdClicked() {
                // The click is credited to the network from getShowEcpm. When that info is
                // missing, both the name and the id stay null before resolveShowId runs.
                GMAdEcpmInfo showEcpm = gmSplashAd.getShowEcpm();
                String adnName = null;
                String showId = null;
                if (showEcpm != null) {
                    showId = showEcpm.getRequestId();
                    adnName = StringUtils2.platformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                showId = resolveShowId(adnName, showId);
                ValdeRiaStore.getInstance().recordClick(showId, 3, adnName);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The click is passed to AdSdkManager with event type 1 for the resolved network
                // name.
                AdSdkManager.getInstance().reportAdEvent(adnName, 1);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            //开屏广告消失时回调
            @Override
            public void onAdDismiss() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    // A dismissal reaches the callback as onTimeout, while a skip reaches it as
                    // onAdClosed.
                    callback.onTimeout();
                }
            }

            //开屏广告显示时回调
            @Override
            public void onAdShow() {
                GMAdEcpmInfo showEcpm = gmSplashAd.getShowEcpm();
                String adnName = null;
                String adnId = null;
                String showId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    adnName = StringUtils2.platformName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    adnId = showEcpm.getAdNetworkRitId();
                    // The report's platform, code id and ext value change only when a network name
                    // was resolved. The ecpm is set whenever show info exists, even if it is null.
                    if (!StringUtils2.isEmpty(adnName)){
                        report.platform(adnName)
                                .codeId(adnId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    showId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }
                showId = resolveShowId(adnName, showId);
                // A show is recorded with the resolved show id and ecpm before the detail event.
                // The ecpm is also saved per report type through BaiduSlotHelper.
                ValdeRiaStore.getInstance().recordShow(showId, 3, ecpm, adnName);
                reportEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);
                BaiduSlotHelper.saveAdRecord(report.getType(), adnName, ecpm);
                if (callback != null) {
                    // Store, report and record updates run on every onAdShow, but the callback
                    // hears about the first one only.
                    if (!adShown){
                        callback.onAdShow(adnId,ecpm);
                        adShown = true;
                    }
                }
            }

            //开屏广告展示失败回调
            @Override
            public void onAdShowFail(AdError adError) {
                // A show failure is formatted from the error's code and message, the same way as a
                // load failure, but here it is reported on the calling thread.
                String reason = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.code, adError.message);
                reportFailure(11100, reason, callback);
            }

            //开屏广告跳过时回调
            @Override
            public void onAdSkip() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClosed();
                }
            }
        });

        // Both window and view visibility are checked again after loading, because the container
        // may have been hidden since show was called. If either is not visible, the loaded ad is
        // reported as a failure and never shown.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            //在容器中展示开屏广告
            gmSplashAd.showAd(container);
        } else {
            reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }



    }

    /**
     * Every failure path ends here. It logs a failure event that carries msg, then calls onError
     * with 11100 and this loader's source id, if a callback was given.
     */
    public void reportFailure(int code, String msg, SplashAdCallback callback) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null) {
            callback.onError(11100, msg, getSourceId());
        }
    }
}
