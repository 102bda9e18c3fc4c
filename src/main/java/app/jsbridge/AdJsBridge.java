package app.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import browser.BrowserHost;

/**
 * The ad web pages' second JS object: lets the page's script hand events to itself and pause or
 * resume its web view. Calls arrive on a bridge thread and run on the main thread.
 */
public class AdJsBridge {
    private final WeakReference<BrowserHost> hostRef;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdJsBridge(BrowserHost host) {
        hostRef = new WeakReference<>(host);
    }

    private void run(HostTask task) {
        mainHandler.post(() -> {
            BrowserHost host = hostRef.get();
            if (host != null) {
                task.run(host);
            }
        });
    }

    @JavascriptInterface
    public void notifyWebView(String eventType, String data) {
        run(host -> host.notifyWebView(eventType, data));
    }

    @JavascriptInterface
    public void onPageHidden() {
        run(BrowserHost::onPageHidden);
    }

    @JavascriptInterface
    public void onPageShown() {
        run(BrowserHost::onPageShown);
    }

    private interface HostTask {
        void run(BrowserHost host);
    }
}
