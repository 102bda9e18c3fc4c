package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's HTTP access handed to the SDK in QfqSdkInfo.
 */
public interface QfqNetworkLoader {
    /**
     * @param type base url of the request, or null for the default host
     * @param url  path of the request
     */
    void getQfqDataWithPath(String type, String url, JSONObject data, QfqNetworkCallback callback);

    void postQfqDataWithPath(String type, String url, JSONObject data, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
