package app.ads4;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import browser.BrowserHost;

/**
 * The page WebAdJsBridge serves. Its page calls land on the page's BrowserHost members; an ad's
 * result is answered to the page's script through showMessage (code 1 rewarded, 0 failed).
 */
public interface AdHost extends BrowserHost {

    default Activity getActivity4() {
        return getActivity();
    }

    void showMessage(String message, int duration);

    Fragment getFragment();

    default void setPageConfig(String json) {
        onConfigLoaded(json);
    }

    default void onReady() {
        onBridgeReady();
    }

    default void showPopup(int type, String json) {
        handleAdResponse(type, json);
    }

    default void onAdRewarded(String message, String adShowId) {
        showMessage(message, 1);
    }

    default void onAdFailed() {
        showMessage("", 0);
    }

}
