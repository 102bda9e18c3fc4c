package browser;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A web page as its JS bridges see it: BrowserActivity, WebBrowserActivity and WebViewFragment.
 */
public interface BrowserHost {
    /**
     * The page sent a new page config (JSON of ads.report.info.PageConfig).
     */
    void onConfigLoaded(String json);

    /**
     * Hands an event and its data to the page's script.
     */
    void notifyWebView(String eventType, String data);

    Activity getActivity();

    default Activity getHostActivity() {
        return getActivity();
    }

    Fragment getFragment();

    /**
     * Answers the page's script with a message and a code.
     */
    void showMessage(String message, int code);

    void onBridgeReady();

    /**
     * The page went out of sight: its web view pauses.
     */
    void onPageHidden();

    /**
     * The page is in sight again: its web view resumes.
     */
    void onPageShown();

    /**
     * A reward action of the page: 1 shows the reward notice, 2 the second notice; either then
     * plays the video the JSON names.
     */
    void handleAdResponse(int type, String json);
}
