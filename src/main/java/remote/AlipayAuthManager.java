package remote;

import org.json.JSONObject;

/**
 * The app's function config from the server (switches such as wechartLoginWin, isNativefeed,
 * userLabelAnchor). The listener gets null when the request fails.
 */
public class AlipayAuthManager {
    private static final AlipayAuthManager INSTANCE = new AlipayAuthManager();

    public interface onRemoteConfigListener {
        void onResponse(JSONObject config);
    }

    public static AlipayAuthManager getInstance() {
        return INSTANCE;
    }

    public void requestConfig(onRemoteConfigListener listener) {
        ScreenUtil.fetch("config/function", null, listener::onResponse);
    }

    /** ConfigLoader's form: the config as JSON text, "" when the request fails. */
    public void fetchConfig(ScreenUtil.ConfigText listener) {
        requestConfig(config -> listener.onConfig(config == null ? "" : config.toString()));
    }
}
