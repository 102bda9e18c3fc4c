package app.ad.view;

import android.app.Activity;

import advert.AdConfig2;
import app.ads.InterstitialProvider;
import ads.view.FeedAdView;

/**
 * The feed ad a web page places over itself (AdConfig2 type "feed"), for the page's ad position.
 */
public class SplashAdView extends FeedAdView {
    private final AdConfig2 config;

    public SplashAdView(Activity activity, AdConfig2 config) {
        super(activity);
        this.config = config;
    }

    /**
     * Loads the ad; the listener hears when it shows, fails or is clicked.
     */
    public void setListen(InterstitialProvider.InterstitialCallback listener) {
        setListener(listener);
        setAdCode(config.adPosId);
    }
}
