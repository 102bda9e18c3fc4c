package remote;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The A/B test of an id from the server: its "parameters". The listener gets null when the
 * request fails.
 */
public class AdStatsDbHelper {

    public interface onConfigFetchListener {
        void onLoadSuccess(JSONObject response);
    }

    public void fetch(int testId, onConfigFetchListener listener) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", testId);
        } catch (JSONException ignored) {
        }
        ScreenUtil.fetch("config/abtest", params, listener::onLoadSuccess);
    }

    /** ConfigLoader's form: the test's parameters, "" when the request fails. */
    public void fetchConfig(int testId, ScreenUtil.ConfigText listener) {
        fetch(testId, response -> listener.onConfig(response == null ? "" : response.optString("parameters")));
    }
}
