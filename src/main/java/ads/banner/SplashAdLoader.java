/*
 * Loads a splash ad through the bytedance open ad SDK's TTAdNative for this loader's ad id and
 * requested size, with a 3500 ms load timeout, and puts its view into the caller's container. Load
 * failures and timeouts reach the callback together with the source id. Once the ad has loaded,
 * clicks and shows are recorded in ValdeRiaStore with type 3 and the channel before the callback
 * hears them. A skip or time-over ends the splash. destroy only sets a flag that makes a load
 * arriving later drop the ad.
 */
package ads.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import ads.report.info.ReportBuilder;
import app.ads.SplashAdContract;
import app.ads2.AdSdkManager;
import app.valderia.ValdeRiaStore;

/**
 * 开屏广告(csj)
 */
public class SplashAdLoader extends BaseAdLoader implements SplashAdContract {
    private boolean destroyed;

    public SplashAdLoader(AdSlot adSlot, AdInfo adInfo, String sourceId, Activity activity) {
        super(adSlot, adInfo, sourceId, activity, false);
        // The report is built for ad type 1, which PlatformUtils.toTypeName names "splash".
        report = ReportBuilder.create(adSlot, 1, getAdConfig());
    }

    @Override
    public void show(ViewGroup container, SplashAdCallback callback) {
        if (container == null || AdSdkManager.getInstance().getAdManager() == null) {
            // A missing container or SDK ad manager fails at once with code 13100, and no request
            // is made.
            callback.onError(13100, "no container", getSourceId());
            return;
        }
        com.bytedance.sdk.openadsdk.AdSlot slot = new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(getAdConfig().getAdId())
                .setImageAcceptedSize(adRequest.getAdWidth(), adRequest.getAdHeight())
                .build();
        TTAdNative adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        adNative.loadSplashAd(slot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onError(code, message, getSourceId());
            }

            @Override
            public void onTimeout() {
                // Timeouts are reported with the fixed code 13101, while SDK errors pass through
                // with the SDK's own code.
                callback.onError(13101, "timeout", getSourceId());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (destroyed) {
                    return;
                }
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        ValdeRiaStore.getInstance().recordClick(getAdConfig().getAdId(), 3, getAdConfig().getChannel());
                        callback.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        ValdeRiaStore.getInstance().recordShow(getAdConfig().getAdId(), 3, "0", getAdConfig().getChannel());
                        callback.onAdShow(getAdConfig().getAdId(), "0");
                    }

                    @Override
                    public void onAdSkip() {
                        callback.onAdClosed();
                    }

                    @Override
                    public void onAdTimeOver() {
                        callback.onTimeout();
                    }
                });
                // The container is cleared first so that the splash view is its only child.
                container.removeAllViews();
                container.addView(ad.getSplashView());
            }
        }, 3500);
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
