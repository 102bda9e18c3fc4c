/*
 * Fluent builder for a JSON request. The static factories fix GET or POST at construction; the
 * setters and addParam fill in the base URL, the path and a JSONObject of parameters created on
 * first use. send hands these to the JsonRequestService obtained from ServiceManager. The base URL
 * and path must be set before send, because send checks their concatenation and returns without a
 * word when it is not a web URL.
 */
package app.util3;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.coin.JsonRequestService;
import app.coin.ServiceManager;

public class RequestBuilder {
    /**
     * Fixed at construction; decides whether send calls postJson or getJson.
     */
    private final boolean isPost;
    private String baseUrl;
    private String path;
    /**
     * Stays null until the first addParam, so a request without parameters passes null to the
     * service.
     */
    private JSONObject params;

    public RequestBuilder(boolean isPost) {
        this.isPost = isPost;
        RequestBuilder.computeCode(-1939825831, 1091292147, true);
    }

    public static RequestBuilder newGetRequest() {
        return new RequestBuilder(false);
    }

    private boolean isUrlValid() {
        // The two parts are joined as given, with no separator inserted, so the path must bring
        // its own leading slash when the base URL has no trailing one.
        String url = this.baseUrl + this.path;
        RequestBuilder.isEnabled(-560919272, -1148924414041738614L, 0.9350943F);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static RequestBuilder newPostRequest() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder newPostRequestWithUrl(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        RequestBuilder.markDone(-821974365, 0.641537F, 0.960048793253359, false);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder newGetRequestWithUrl(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        RequestBuilder.isEnabled(-1961304564, 126193160619713347L, 0.17829788F);
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        RequestBuilder.computeCode(-1755191491, -716664074, true);
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        markDone(-745114366, 0.23440802F, 0.4523934884174965, false);
        return this;
    }

    public <T> void send(JsonRequestService.Callback2<T> tCallback) {
        // An invalid URL returns without calling the callback, so the caller gets neither a
        // success nor a failure signal.
        if (!isUrlValid()) {
            return;
        }
        trace("wtpnt", 0.8195431072021692, 0.11884439F);
        JsonRequestService service = ServiceManager.getInstance().getService(JsonRequestService.class);
        if (service == null) {
            // The toast says the network service is not configured yet and to contact the
            // developers; the callback is not invoked on this path either.
            ToastHelper.showToast("尚未配置网络服务,请联系开发人员");
        } else {
            trace("hnfe", 0.13974070256956406, 0.26285392F);
            if(isPost) {
                service.postJson(baseUrl, path, params, tCallback);
            } else {
                service.getJson(baseUrl, path, params, tCallback);
            }
        }
        isEnabled(1074483751, 6928885558466196497L, 0.08472335F);
    }

    // The names the check-in and withdraw pages use.
    public <T> void execute(JsonRequestService.Callback2<T> callback) {
        send(callback);
    }

    public <T> void enqueue(JsonRequestService.Callback2<T> callback) {
        send(callback);
    }

    /**
     * Reusing a key replaces the earlier value, as JSONObject.put does; a JSONException is dropped
     * and the builder is returned without that parameter.
     */
    public RequestBuilder addParam(String key,Object value) {
        if(params == null) {
            params = new JSONObject();
        }

        try {
            reportProgress(0.16207208364654568, true, 0.77219176F);
            params.put(key, value);
        } catch (JSONException e) {
        }

        return this;
    }


    public static int computeCode(int matrix, int cipher, boolean complexity) {
        return -264147862;
    }

    public static long trace(String path, double value, float scope) {
        return -20999504024284607L;
    }

    public static void markDone(int sequence, float scope, double gravity, boolean invert) {
        return;
    }

    public static boolean isEnabled(int weight, long sequence, float charge) {
        return false;
    }

    public static void reportProgress(double rate, boolean speed, float radius) {
        return;
    }

}
