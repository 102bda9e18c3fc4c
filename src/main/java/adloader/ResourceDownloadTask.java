package adloader;

import org.json.JSONObject;

import web.WebPageLoader;

/**
 * What the web pages hand to their web view for the page's script: events with data, and the
 * pause and resume of the view.
 */
public class ResourceDownloadTask {

    /**
     * Dispatches a DOM event of the given type to the page's window, with the data as its detail.
     */
    public static void injectWebData(WebPageLoader webView, String type, String data) {
        if (webView == null || type == null) {
            return;
        }
        webView.postLoadPage("javascript:window.dispatchEvent(new CustomEvent(" + JSONObject.quote(type)
                + ",{detail:" + JSONObject.quote(data == null ? "" : data) + "}))");
    }

    public static void pauseTasks(WebPageLoader webView) {
        if (webView != null) {
            webView.onPause();
        }
    }

    public static void resumeTasks(WebPageLoader webView) {
        if (webView != null) {
            webView.onResume();
        }
    }
}
