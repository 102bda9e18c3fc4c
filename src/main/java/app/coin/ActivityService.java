/*
 * Declares the service that hands out the backend base URLs and opens web pages and screens for a
 * given Activity or Context. Its default getName makes the interface's own class name the
 * registration key, so ServiceManager.getActivityService finds an implementation unless that
 * implementation overrides getName. The other defaults only forward to the abstract getters, so an
 * implementation supplies the URL getters, appendQuery, the page openers and getTargetClass, and
 * every alias follows from those.
 */
package app.coin;

import android.app.Activity;
import android.content.Context;

import app.webview.WebViewConfig;

/**
 * The backend's base URLs and the web pages the SDK opens (implemented by ServerUrlConfig).
 */
public interface ActivityService extends Service2 {
    /**
     * Resolves to "app.coin.ActivityService", the key under which ServiceManager.addService stores
     * the service and which getService(ActivityService.class) looks up.
     */
    @Override
    default String getName() {
        return ActivityServiceUtil.getClassName(this);
    }

    String getRootUrl();

    String getMiniGameApiUrl();

    String getWebserviceUrl();

    String getCommonApiUrl();

    String getApiBaseUrl();

    String getHongbaoApiUrl();

    String getWeb3Url();

    String getWebBaseUrl();

    String getWithdrawApiUrl();

    /**
     * Appends the device and token parameters to the URL's query.
     */
    String appendQuery(String baseUrl);

    void openWebView(Context context, WebViewConfig config);

    void showAbout(Activity activity);

    void showCashOutList(Activity activity);

    void openNewWithdraw(Activity activity);

    void showProtocol(Activity activity);

    void showPrivacyPolicy(Activity activity);

    void showPrivacyHelp(Activity activity);

    void showSpeedTest(Activity activity);

    void showFeedbackList(Activity activity);

    void showBindProfile(Activity activity);

    Class getTargetClass();

    // The names the callers use for the same URLs and page.
    default String getBaseUrl() {
        // getBaseUrl, getHost and getAlipayBaseUrl all return getWebserviceUrl, so changing that
        // one getter moves all three.
        return getWebserviceUrl();
    }

    default String getHost() {
        return getWebserviceUrl();
    }

    default String getAlipayBaseUrl() {
        return getWebserviceUrl();
    }

    default String getMainBaseUrl() {
        return getRootUrl();
    }

    default String getWithdrawBaseUrl() {
        return getWithdrawApiUrl();
    }

    default String getSavingPotBaseUrl() {
        return getHongbaoApiUrl();
    }

    default String getDataApi() {
        return getApiBaseUrl();
    }

    default String buildUrl(String url) {
        return appendQuery(url);
    }

    default Class getWebActivityClass() {
        return getTargetClass();
    }
}
