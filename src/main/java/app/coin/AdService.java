/*
 * Declares the ad service: SDK start-up, splash ads, video ads, feed ads and in-dialog ads, each
 * driven by a DialogConfig plus a listener from AdCallbacks. Its default getName yields the
 * interface's fully qualified name, which is the key ServiceManager.getAdService looks up. The
 * default show methods only forward, so an implementation provides just the abstract methods and
 * the aliases behave the same as their targets.
 */
package app.coin;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.callback.AdCallbacks;
import app.ads.callback.AdMessageListener;
import app.dialog.DialogConfig;
import app.dialog.DialogJsonBuilder;

/**
 * The ads the app's pages show (implemented by AdLoaderAdapter).
 */
public interface AdService extends Service2 {
    @Override
    default String getName() {
        return AdServiceUtil.getClassName(this);
    }

    void initAdSdk(Context context, String appId, AdCallbacks.AdStatusListener callback);
    void setAdListener(DialogConfig config, AdCallbacks.AdEventListener callback);
    void loadAdWithListener(DialogConfig config, AdCallbacks.VideoAdListener listener);
    void bindAdView(DialogConfig config, AdCallbacks.AdListener callback);
    void registerAdCallback(DialogConfig config, AdCallbacks.AdRefreshListener callback);
    void loadVideoWithDialog(DialogConfig config, AdCallbacks.VideoAdListener callback);
    void preloadAd(DialogConfig config, AdCallbacks.VideoAdListener callback);
    void attachAdView(DialogConfig config, AdCallbacks.AdListener callback);
    void dismissAd(DialogConfig config);
    void clickAd(DialogConfig config, AdCallbacks.VideoAdListener callback);
    void loadAd(DialogConfig config, AdCallbacks.VideoAdListener callback);
    void loadFeed(DialogConfig config, AdCallbacks.FullscreenAdListener callback);

    void requestSplashAd(
            Activity activity,
            String count,
            DialogJsonBuilder createRender,
            AdMessageListener callbacks
    );
    void hideAdView(View view);

    void reportAdEvent(
            DialogConfig config,
            AdCallbacks.FullscreenAdListener callback
    );

    // The names the callers use.
    default void showVideo(DialogConfig config, AdCallbacks.VideoAdListener callback) {
        // This is the same call as showDialog with a VideoAdListener: both end in loadAd, not in
        // loadVideoWithDialog or preloadAd.
        loadAd(config, callback);
    }

    default void showDialog(DialogConfig config, AdCallbacks.AdListener callback) {
        attachAdView(config, callback);
    }

    /**
     * The compiler picks between the two showDialog methods from the callback's declared type. A
     * VideoAdListener goes to loadAd; an AdListener goes through the other showDialog to
     * attachAdView.
     */
    default void showDialog(DialogConfig config, AdCallbacks.VideoAdListener callback) {
        loadAd(config, callback);
    }

    default void show(DialogConfig config, AdCallbacks.AdListener callback) {
        attachAdView(config, callback);
    }
}
