package app.config;

import okhttp3.internal.http.HttpMethod;

/** Which HTTP methods a game request may send a body with (all but GET and HEAD, as OkHttp). */
public final class AdStyleConfig {
    private AdStyleConfig() {
    }

    public static boolean hasRequestBody(String method) {
        return method != null && HttpMethod.permitsRequestBody(method);
    }
}
