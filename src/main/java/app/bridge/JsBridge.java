package app.bridge;

import android.app.Activity;

import app.webbridge2.AppJsBridge;
import webcallback.HttpRequest;

/**
 * The app bridge of the app's own web pages (DRQFQ); the page itself answers the bridge's
 * callbacks when it can (WebActivity does).
 */
public class JsBridge extends AppJsBridge {
    public JsBridge(Activity activity) {
        super(activity, activity instanceof HttpRequest ? (HttpRequest) activity : null);
    }
}
