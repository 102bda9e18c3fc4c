package app.coin;

import org.json.JSONObject;

/**
 * The remote configs (implemented by AppConfigProvider): the function config as JSON and the A/B
 * test parameters by test id.
 */
public interface ConfigService  extends Service2{
    @Override
    default String getName() {
        return AdLoader.getClassName(this);
    }

    /**
     * Fetches all configs again.
     */
    void refresh();

    void loadConfig(ResponseCallback callback);
    void fetchConfig(ResponseCallback callback);

    /**
     * Two callback shapes: IConfigResponseListener receives a string, ResponseCallback a JSONObject.
     */
    void fetchParams(int code, IConfigResponseListener callback);

    // The names the callers use.
    default void fetchConfig(int code, IConfigResponseListener callback) {
        fetchParams(code, callback);
    }

    default void requestAbTest(int code, IConfigResponseListener callback) {
        fetchParams(code, callback);
    }

    default void requestConfig(ResponseCallback callback) {
        fetchConfig(callback);
    }

    default void addCallback(ResponseCallback callback) {
        fetchConfig(callback);
    }

    interface IConfigResponseListener {
        void onResponse(String key);
    }

    interface ResponseCallback {
        void onResponse(JSONObject config);
    }

}
