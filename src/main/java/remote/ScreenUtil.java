package remote;

import org.json.JSONObject;

import app.coin.ServiceManager;
import app.http.HttpRequest;

/**
 * The withdraw config from the server. The listener gets null when the request fails.
 */
public class ScreenUtil {
    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public interface onConfigLoadListener {
        void onLoadSucess(JSONObject config);
    }

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    public void load(onConfigLoadListener listener) {
        fetch("config/withdraw", null, listener::onLoadSucess);
    }

    /** ConfigLoader's form: the config as JSON text, "" when the request fails. */
    public void fetchConfig(ConfigText listener) {
        load(config -> listener.onConfig(config == null ? "" : config.toString()));
    }

    public interface ConfigText {
        void onConfig(String config);
    }

    interface Result {
        void accept(JSONObject config);
    }

    /**
     * GETs a config from the common API; the model of the answer, or null on failure.
     */
    static void fetch(String path, JSONObject params, Result result) {
        HttpRequest.get(ServiceManager.getActivityService().getCommonApiUrl(), path)
                .setParams(params)
                .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        result.accept(model);
                    }

                    @Override
                    public void onFailure(String message) {
                        result.accept(null);
                    }
                });
    }
}
