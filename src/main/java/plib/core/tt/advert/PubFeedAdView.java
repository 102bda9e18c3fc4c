package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import ads.view.FeedAdView;
import app.ads.InterstitialProvider;
import app.ads.callback.AdCallbacks;

/**
 * The feed view of the check-in and reward dialogs: a FeedAdView told through AdCallbacks.
 */
public class PubFeedAdView extends FeedAdView {
    public PubFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdCallbacks.FullscreenAdListener listener) {
        setListener(new InterstitialProvider.InterstitialCallback() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                listener.onError(errorCode, errorMsg);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        });
    }

    public void loadFeed() {
        loadAd();
    }

    /** Loads the feed of the given ad code. */
    public void loadFeed(String adCode) {
        setAdCode(adCode);
    }
}
