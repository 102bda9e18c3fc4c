package auth;

import org.json.JSONObject;

import app.coin.ConfigService;
import app.coin.ServiceManager;

/**
 * The auth / real-name switch the anti-addiction start waits for: the app's function config
 * (boolean "antiAddiction"), as the config service delivers it. The Alipay authorization itself is
 * sdk.auth.AlipayAuthManager.
 */
public class AlipayAuthManager {
    private static final AlipayAuthManager INSTANCE = new AlipayAuthManager();

    public static AlipayAuthManager getInstance() {
        return INSTANCE;
    }

    /** Hands the config to the listener when it comes; null when no config service is set up. */
    public void onAuthResult(AuthResultListener listener) {
        ConfigService service = ServiceManager.getConfigService();
        if (service == null) {
            listener.onResult(null);
            return;
        }
        service.fetchConfig(listener::onResult);
    }

    public interface AuthResultListener {
        void onResult(JSONObject config);
    }
}
