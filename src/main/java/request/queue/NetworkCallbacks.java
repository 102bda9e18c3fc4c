package request.queue;

import ads.platform.core.lib.net.error.VolleyError;

/**
 * The callbacks of the app's requests: Volley's Response.Listener and Response.ErrorListener under
 * the app's names, answering with the app's own error type.
 */
public final class NetworkCallbacks {
    private NetworkCallbacks() {
    }

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onError(VolleyError error);
    }
}
