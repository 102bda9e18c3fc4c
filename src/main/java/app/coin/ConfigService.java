package app.coin;

import org.json.JSONObject;

public interface ConfigService  extends Service2{
    @Override
    String getName();

    void loadConfig(int code, IConfigResponse diffStr);
    void fetchConfig(ResponseCallback callback);
    void reload();
    void requestConfig(ResponseCallback callback);

    /**
     * Two callback shapes: IConfigResponse receives a string, ResponseCallback a JSONObject.
     */
    interface IConfigResponse {
        void onResponse(String key);
    }

    interface ResponseCallback {
        void onResponse(JSONObject config);
    }

}
