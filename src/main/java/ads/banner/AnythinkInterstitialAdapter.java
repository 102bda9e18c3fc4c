/*
 * Adapts the ATInterstitial SDK to the provider interfaces. loadAd2 builds an interstitial,
 * attaches a listener that only watches loading, calls load, and reports success only once the SDK
 * both signals loaded and answers isAdReady. show and onLoaded do not display anything directly;
 * they hand this adapter and a callback to the AdLoader, and showAd later does the display. showAd
 * swaps in the listener from createListener, which updates the report, records shows and clicks in
 * ValdeRiaStore, and forwards events to the caller. The interstitialAd field, the loader and the
 * inherited report are shared across these steps.
 */
package ads.banner;

import app.ads4.LoadCallback;
import app.ads.BannerListener;
import app.ads.AdProvider2;
import app.valderia.ValdeRiaStore;
import adutils.PlatformUtils;
import adutils.AdLog;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.report.info.AdSlot;
import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;

// ========================================================================
// ATInterstitial adapter - 对接 ATInterstitial
// API: interstitialAd = new ATInterstitial(activity, adUnitId)
//      setAdListener(ATInterstitialExListener)
//      load(); isAdReady(); show(activity)
// onInterstitialAdLoaded 后检查 isAdReady 才回调 loaded
// ========================================================================

public class AnythinkInterstitialAdapter extends BaseAdLoader implements AdProvider2, BannerListener, AdLoader.AdAdapter<ATInterstitial, AdProvider2.AdLoadCallback> {

    /**
     * Built once in the constructor from the channel, type 3 and the ad id; a null ad id becomes
     * an empty string so the loader never receives null.
     */
    private AdLoader loader;
    /**
     * The load listener reads this field when it fires, so it checks whichever instance the most
     * recent loadAd2 stored.
     */
    public ATInterstitial interstitialAd;

    public AnythinkInterstitialAdapter(AdSlot adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        // Built before any listener runs, because updatePlatformInfo and the report calls read it.
        report = ReportBuilder.create(adConfig, 3, getAdConfig());

        loader = new AdLoader(getAdConfig().getChannel(), 3, getAdConfig().getAdId() != null ? getAdConfig().getAdId() : "");
    }

    /**
     * 从 ATAdInfo 同步 networkFirmId / networkPlacementId / ecpm 到 report
     */
    private static void updatePlatformInfo(AnythinkInterstitialAdapter adapter, ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        // Fills the report only when it exists and its platform still equals the decoded marker;
        // otherwise earlier values are kept.
        if (adapter.report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adapter.report.getPlatform())) {
            String platform = PlatformUtils.firmIdToPlatform(adInfo.getNetworkFirmId());
            // The platform is overwritten only when the firm id maps to a non-empty name, while
            // code id, eCPM and ext value are always set inside this branch.
            if (!PlatformUtils.isEmpty(platform)) { adapter.report.platform(platform); }
            // String.valueOf turns the numeric eCPM into text, so a value of 1.5 becomes "1.5".
            String ecpm = String.valueOf(adInfo.getEcpm());
            adapter.report.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used only by showAd, which replaces the loading listener. Its load callbacks stay empty
     * because loadAd2's listener has already handled loading by then.
     */
    private ATInterstitialExListener createListener(AdProvider2.AdLoadCallback listener) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Refreshes the report first so the click event carries the network's platform and
                // eCPM.
                updatePlatformInfo(AnythinkInterstitialAdapter.this, adInfo);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onAdClicked();
                // TrackingHub: click
                String showId = adInfo.getShowId();
                String platformName = PlatformUtils.firmIdToPlatform(adInfo.getNetworkFirmId());
                // The raw show id and platform name go through the base class's resolveShowId
                // before the click is recorded.
                showId = resolveShowId(platformName, showId);
                ValdeRiaStore.getInstance().recordClick(showId, 2, platformName);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // TrackingHub: show
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platformName = PlatformUtils.firmIdToPlatform(adInfo.getNetworkFirmId());
                // The report is updated before reportEventDetail so the show event has current
                // platform data. The eCPM and platform name used for the store come straight from
                // adInfo.
                updatePlatformInfo(AnythinkInterstitialAdapter.this, adInfo);
                showId = resolveShowId(platformName, showId);
                ValdeRiaStore.getInstance().recordShow(showId, 2, ecpm, platformName);
                // Passes the resolved show id, so the report event and the store record share the
                // same id.
                reportEventDetail(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", showId);
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // A close only forwards onDismiss and reports nothing.
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
                // Video start, not used by provider
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                // Video end, not used by provider
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The SDK code and full error text go into the message. reportError still sends
                // code 12300 to the listener.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                reportError(12300, msg, listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                // Deeplink callback, not used by provider
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
                // Download confirm, not used by provider
            }
        };
    }

    @Override
    public void loadAd2(AdLoader.LoadCallback callback) {
        // Each call creates a fresh interstitial bound to the current activity and replaces the
        // field.
        interstitialAd = new ATInterstitial(getActivity(), getAdConfig().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                AdLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The loaded callback alone is not enough. Unless isAdReady also holds, the
                // callback gets onFailure with 12300 instead of the ad.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) callback.onSuccess(getAdConfig().getAdId(), interstitialAd);
                } else {
                    if (callback != null)
                        callback.onFailure(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    // The SDK's own code only appears in the message text. The callback code is
                    // always 12300.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onFailure(12300, msg);
                }
            }

            // Display-time events are ignored here, because showAd attaches its own listener
            // before showing.
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) { }
            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) { }
            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) { }
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) { }
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) { }
            @Override
            public void onInterstitialAdVideoError(AdError adError) { }
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) { }
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) { }
        });
        // Called after setAdListener so the loaded or failed callback has a listener to reach.
        interstitialAd.load();
    }

    @Override
    public void show(ViewGroup container, @NonNull AdProvider2.AdLoadCallback listener) {
        // The container is not used. The ad is shown later through showAd, once the loader
        // dequeues it with this listener.
        loader.enqueueAdWithListener(this, listener);
    }

    @Override
    public void reportError(int errorCode, String errorMsg, AdProvider2.AdLoadCallback listener) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        // The listener receives 12300 whatever errorCode is passed in.
        if (listener != null) listener.onError(12300, errorMsg);
    }

    @Override
    public void showAd(ATInterstitial ad, AdProvider2.AdLoadCallback listener) {
        // Readiness is checked again because time may have passed since loading. The display
        // listener is set before show so show and click events reach the caller.
        if (ad != null && ad.isAdReady()) {
            ad.setAdListener(createListener(listener));
            ad.show(getActivity());
        } else {
            // A null or expired ad is reported as an error and nothing is shown.
            reportError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void onLoaded(@NonNull LoadCallback bidResult) {
        // Passes the bid result to the loader along with this adapter.
        loader.enqueueAd(this, bidResult);
    }

    @Override
    public void destroy() {}
}
