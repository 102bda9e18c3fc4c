package http;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

import ads.platform.core.lib.net.error.ParseError;
import ads.platform.core.lib.net.error.VolleyError;
import app.sdk.adapter.ServerHost;
import request.queue.NetworkCallbacks;

/**
 * A request whose answer is a JSON object, like Volley's JsonObjectRequest but with a ready string
 * body (plain or encrypted JSON). It answers through the app's NetworkCallbacks; a Volley error
 * that is not one of the app's own reaches the error listener wrapped in the app's VolleyError.
 */
public class Response2 extends JsonRequest<JSONObject> {

    /** GET without a body, POST with the given JSON. */
    public Response2(String url, JSONObject jsonRequest,
                     NetworkCallbacks.ResponseListener<JSONObject> listener,
                     NetworkCallbacks.ErrorListener errorListener) {
        this(jsonRequest == null ? Method.GET : Method.POST, url,
                jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    public Response2(int method, String url, String requestBody,
                     NetworkCallbacks.ResponseListener<JSONObject> listener,
                     NetworkCallbacks.ErrorListener errorListener) {
        super(method, ServerHost.resolve(url), requestBody,
                listener == null ? null : listener::onResponse,
                errorListener == null ? null : error -> errorListener.onError(
                        error instanceof VolleyError ? (VolleyError) error : new VolleyError(error)));
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
}
