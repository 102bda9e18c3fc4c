package webcallback;

import advert.AdConfig2;

/**
 * The page AppJsBridge serves (WebActivity): runs script in it and takes over its back key, the
 * WeChat bind result and its ad views.
 */
public interface HttpRequest {
    void runJavaScript(String script);

    /**
     * From now on back goes to the page's onBack().
     */
    void registerOnBackPressedListen();

    /**
     * The page is done with back: the default back runs.
     */
    void onBackPressedFinished();

    /**
     * The next WeChat bind result goes to this callback of the page.
     */
    void registerBindWechatListen(String callbackName);

    void showAd(AdConfig2 config);
}
