// Stand-in for the vivo ad SDK (not served by any registry; the code names it under these packages): the splash listener.
package splash;

import android.view.View;

import adcore.AdErrorInfo;

public interface SplashAdListener {
    void onAdLoaded(View view);

    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();

    void onError(AdErrorInfo errorInfo);
}
