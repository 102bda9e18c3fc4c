package app.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import advert.AdConfig2;
import ads.report.info.AdSlot;
import app.ads.ApiClient;
import app.ads.BannerAdCallbacks;
import app.ads2.AdSdkManager;
import app.core.ScreenUtils;

/**
 * The banner ad a web page places over itself (AdConfig2 type "banner"), for the page's ad
 * position and the screen's width.
 */
public class InterstitialAdView extends FrameLayout {
    private final AdConfig2 config;

    public InterstitialAdView(Activity activity, AdConfig2 config) {
        super(activity);
        this.config = config;
    }

    /**
     * Loads the banner into this view; the callback hears when it shows, fails, is clicked or is
     * closed.
     */
    public void setListen(BannerAdCallbacks.AdCallback callback) {
        BannerAdCallbacks ad = null;
        if (getContext() instanceof FragmentActivity) {
            AdSlot request = new AdSlot.Builder()
                    .adCode(config.adPosId)
                    .adViewAcceptedSize(ScreenUtils.getScreenWidth(getContext()), 0)
                    .userId(AdSdkManager.getInstance().getUserId())
                    .build();
            ad = ApiClient.getInstance().banner(request, (FragmentActivity) getContext());
        }
        if (ad == null) {
            callback.onError(-1, "no banner ad");
        } else {
            ad.show(this, callback);
        }
    }
}
