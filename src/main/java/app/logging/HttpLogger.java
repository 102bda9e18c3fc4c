/*
 * OkHttp interceptor configured through its Builder. Each request first gets the configured
 * headers; at BASIC level the method and URL are then logged before the call, and the status code
 * with elapsed milliseconds after it. The defaults are BASIC, Log.INFO and tag HttpLogger. The
 * built interceptor holds the Builder's own header map rather than a copy, so addParam calls made
 * after build still change its requests.
 */
package app.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that adds the builder's headers to each request and logs the request line and
 * the response status with its time.
 */
public class HttpLogger implements Interceptor {
    private final LogLevel level;
    private final int priority;
    private final String requestName;
    private final String responseName;
    private final Map<String, String> headers;
    private final String tag;

    private HttpLogger(Builder builder) {
        level = builder.level;
        priority = builder.priority;
        requestName = builder.requestName;
        responseName = builder.responseName;
        headers = builder.headers;
        tag = builder.tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under the same name, so configured headers
        // override the caller's.
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        // At NONE the headers are still added; only the logging is skipped.
        if (level == LogLevel.NONE) {
            return chain.proceed(request);
        }
        Log.println(priority, tag, requestName + ": " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // The nanoTime difference divided by 1,000,000 gives whole milliseconds, truncated. For
        // example, 2,500,000 ns logs as 2ms.
        long ms = (System.nanoTime() - start) / 1000000L;
        Log.println(priority, tag, responseName + ": " + response.code() + " " + request.url() + " (" + ms + "ms)");
        return response;
    }

    public static class Builder {
        private LogLevel level = LogLevel.BASIC;
        private int priority = Log.INFO;
        private String requestName = "Request";
        private String responseName = "Response";
        /**
         * Insertion order is kept, so headers are applied in the order they were added. A repeated
         * name keeps its first position but takes the latest value.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String tag = "HttpLogger";

        public Builder setLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        /**
         * The android.util.Log priority of the lines (4 = INFO).
         */
        public Builder setRetryCount(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setRequestName(String name) {
            this.requestName = name;
            return this;
        }

        public Builder setResponseName(String name) {
            this.responseName = name;
            return this;
        }

        /**
         * A header that every request gets.
         */
        public Builder addParam(String name, String value) {
            // A null name or value is dropped without notice.
            if (name != null && value != null) {
                headers.put(name, value);
            }
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public HttpLogger build() {
            return new HttpLogger(this);
        }
    }
}
