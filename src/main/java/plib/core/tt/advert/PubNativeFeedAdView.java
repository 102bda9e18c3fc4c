package plib.core.tt.advert;

import android.content.Context;
import android.util.AttributeSet;

import ads.view.NativeFeedAdView;
import app.ads.callback.AdCallbacks;
import app.reward2.AdStyleConfig;

/**
 * The native feed view of the check-in and reward dialogs: a NativeFeedAdView told through
 * AdCallbacks. NativeFeedAdView hands on no ad object, so onAdShow gets null.
 */
public class PubNativeFeedAdView extends NativeFeedAdView {
    public PubNativeFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdCallbacks.AdEventListener listener) {
        setListener(new AdStyleConfig() {
            @Override
            public void onAdShow() {
                listener.onAdShow(null);
            }

            @Override
            public void onAdError(int code, String message) {
                listener.onError(code, message);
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
}
