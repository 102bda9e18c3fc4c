package web;

/**
 * A page's web view as the web pages and their helpers drive it, whichever engine it runs on (the
 * system WebView or X5).
 */
public interface WebPageLoader {
    void loadPage(String url);

    /**
     * Loads the url from the view's own thread, so callers on a bridge thread can use it.
     */
    void postLoadPage(String url);

    void onPause();

    void onResume();
}
