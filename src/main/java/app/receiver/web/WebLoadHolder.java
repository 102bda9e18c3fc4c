package app.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import app.jsbridge.AdJsBridge;
import web.WebPageLoader;

/**
 * A page's web view and its bridge, for the local broadcasts the page listens to: each one is
 * handed to the page's script as an event named after its action, with its extras as JSON.
 */
public class WebLoadHolder {
    private final WebPageLoader webView;
    private final AdJsBridge jsBridge;

    public WebLoadHolder(WebPageLoader webView, AdJsBridge jsBridge) {
        this.webView = webView;
        this.jsBridge = jsBridge;
    }

    private void deliver(Intent intent) {
        if (webView == null || jsBridge == null || intent == null) {
            return;
        }
        JSONObject data = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    data.put(key, JSONObject.wrap(extras.get(key)));
                } catch (Exception ignored) {
                }
            }
        }
        jsBridge.notifyWebView(intent.getAction(), data.toString());
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(intent);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(intent);
        }
    }
}
