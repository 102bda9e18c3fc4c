/*
 * Loads and shows a rewarded video ad from the openadsdk library, forwarding its events to the
 * caller's RewardVideoListener and to reportEvent. requestAd and requestAdDefault first try an ad
 * already held by VideoAdManager; otherwise they start the load timer and request a fresh one.
 * Both paths end in showAd, which may attach a tips overlay, wires the interaction and download
 * listeners, and then shows the ad on the UI thread. Package name, app name and package info are
 * cached in fields so that the finished and installed callbacks share one lookup.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.report.info.AdConfigParser;
import ads.report.info.AdInfo;
import ads.report.info.AdSlot;
import ads.report.info.AppConfig;
import ads.report.info.ReportBuilder;

import app.ads.RewardedAd;
import app.ads2.AdSdkManager;
import app.util.OverlayActivityCallbacks;
import adutils.PlatformUtils;
import app.util.VideoAdManager;
public class RewardVideoLoader2 extends BaseAdLoader implements RewardedAd {

    /**
     * Created only when the template's show-tips setting matches; enabled on show and released on
     * close, skip or video error.
     */
    private OverlayActivityCallbacks tipsDialog;
    /**
     * Set from the cache or from the load callback; showAd reads it and assumes it is non-null.
     */
    private TTRewardVideoAd rewardVideoAd;
    private String packageName = null;
    private String appName;
    /**
     * Filled lazily by getPackageName or getAppName, whichever runs first, and reused by the other
     * so the archive is parsed only once.
     */
    private PackageInfo packageInfo;

    public RewardVideoLoader2(AdSlot adRequest, AdInfo adInfo, String sourceId, Activity activity) {
        super(adRequest, adInfo, sourceId, activity, true);
        appName = null;
        packageInfo = null;
    }


    @Override
    public void requestAd(@NonNull RewardVideoListener listener, boolean useCache) {
        // Goes to requestAdDefault whatever useCache is; that path consults the VideoAdManager
        // cache by itself.
        requestAdDefault(listener);
    }


    @Override
    public void requestAdDefault(@NonNull RewardVideoListener listener) {
        // Without an ad manager this fails at once with 2400, before a report is built or the
        // timer is started.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getAdConfig().getChannel(), getSourceId());
            return;
        }

        // The report is built before either path so that every later reportEvent from the
        // listeners uses it.
        report = ReportBuilder.create(adRequest, 4, getAdConfig());

        // A held ad is shown directly, so no request is made and no timer is started.
        rewardVideoAd = VideoAdManager.getInstance().takeRewardVideoAd(getAdConfig());

        if (rewardVideoAd != null) {
            showAd(listener);
            return;
        }

        // The timer runs only on the load path; onError, onAdShow, onAdClose and onVideoError
        // cancel it.
        startTimeout();

        VideoAdManager.getInstance().requestAdIfValid(adRequest, getAdConfig(), 4, new app.ads4.RewardVideoListener() {

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stored before showAd because showAd reads the field rather than a parameter.
                rewardVideoAd = ad;
                showAd(listener);
            }

            @Override
            public void onError(int errorCode, String message) {
                // The timer is stopped first so that a timeout cannot also report after this error
                // has been delivered.
                if (loadTimer != null) {
                    loadTimer.cancel();
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                listener.onError(2400, message, getAdConfig().getChannel(), getSourceId());
            }
        });
    }


    private void showAd(@NonNull RewardVideoListener listener) {

        // Any null in the config, template or setting chain simply skips the overlay; the ad is
        // still shown.
        AdConfigParser.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            AppConfig appConfig = adConfigModel.getTemplate();
            if (appConfig != null) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                    tipsDialog = new OverlayActivityCallbacks();
                    tipsDialog.attach(getActivity());
                }
            }
        }

        // Both listeners are attached before the show is posted, so events from the display reach
        // them.
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {


            @Override
            public void onAdShow() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow(null);
                // Cancelling here stops the load timeout once the ad is visible, including when it
                // came from the cache and no timer was started.
                if (loadTimer != null) {
                    loadTimer.cancel();
                }
                logStatus(getAdConfig().getChannel(), 4);
                if (null != tipsDialog) {
                    tipsDialog.enable();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (loadTimer != null) {
                    loadTimer.cancel();
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClose(null);
                // Asks VideoAdManager for another ad with no callback, so the result stays with
                // VideoAdManager for a later takeRewardVideoAd.
                VideoAdManager.getInstance().requestAdIfValid(adRequest, getAdConfig(), 4, null);
                if (null != tipsDialog) {
                    tipsDialog.release();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                if (loadTimer != null) {
                    loadTimer.cancel();
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Playback errors reach the caller through the same 2400 code that load failures
                // use.
                listener.onError(2400, StringDecoder.decode(new byte[]{}, new byte[]{}), getAdConfig().getChannel(), getSourceId());
                if (null != tipsDialog) {
                    tipsDialog.release();
                }
            }

            @Override
            public void onRewardVerify(boolean success, int amount, String name, int code, String msg) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), name);
                // Every verification is reported, but the caller hears only about successful ones.
                if (success) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                if (null != tipsDialog) {
                    tipsDialog.release();
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int i, Bundle bundle) {

            }
        });

        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            // Failures here go to onAdFail, not onError, which keeps download problems apart from
            // load and playback errors.
            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                listener.onAdFail(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                // s is the downloaded file, which is used to read the package and app labels, and
                // s1 is the name the SDK supplies as a fallback.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, getPackageName(s), getAppName(s, s1)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String s, String s1) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, getPackageName(s), getAppName(s, s1)));
                listener.onInstalled();
            }
        });


        // The show call is posted to the UI thread because it may be reached from the SDK's load
        // callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                rewardVideoAd.showRewardVideoAd(getActivity());

            }
        });


    }

    /**
     * Returns the cached name if there is one; otherwise it reads package info from the archive at
     * outputFile, takes its package name and falls back to a decoded default when that is empty.
     * The cache is kept for each loader, so a second call with another path still returns the
     * first name.
     */
    private String getPackageName(String outputFile) {

        try {
            if (!PlatformUtils.isEmpty(packageName)) {
                return packageName;
            }

            if (packageInfo == null) {
                packageInfo = PlatformUtils.getPackageInfo(AdSdkManager.getInstance().getContext(), outputFile);
            }

            if (packageInfo != null) {
                packageName = packageInfo.packageName;
            }

            if (PlatformUtils.isEmpty(packageName)) {
                packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            // On an exception, whatever is cached so far is returned, which may still be null.
            return packageName;
        }
        return packageName;
    }

    /**
     * Prefers the cached label, then the label PackageManager gives for the archive's application
     * info, and otherwise the appName passed in by the SDK callback.
     */
    private String getAppName(String outputFile, String appName) {
        try {
            if (!PlatformUtils.isEmpty(this.appName)) {
                return this.appName;
            }

            if (packageInfo == null) {
                packageInfo = PlatformUtils.getPackageInfo(AdSdkManager.getInstance().getContext(), outputFile);
            }

            if (packageInfo != null) {
                PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                this.appName = String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo));
            }

            if (PlatformUtils.isEmpty(this.appName)) {
                this.appName = appName;
            }
        } catch (Exception e) {
            // On any lookup failure the SDK-supplied name is cached, so later calls return it
            // without trying the archive again.
            this.appName = appName;
        }
        return this.appName;
    }

}
