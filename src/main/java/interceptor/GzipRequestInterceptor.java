/*
 * Gzips request bodies in an OkHttp interceptor. The whole body is written through a GzipSink into
 * an in-memory buffer. It is then sent as a new body with the same content type, and its
 * Content-Encoding header carries the encoding string given to the constructor.
 */
package interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Compresses request bodies with gzip and marks them with Content-Encoding; requests without a
 * body or already encoded pass unchanged.
 */
public class GzipRequestInterceptor implements Interceptor {
    private final String encoding;

    public GzipRequestInterceptor(String encoding, Context context) {
        this.encoding = encoding;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.body() == null || request.header("Content-Encoding") != null) {
            return chain.proceed(request);
        }
        Buffer compressed = new Buffer();
        BufferedSink sink = Okio.buffer(new GzipSink(compressed));
        request.body().writeTo(sink);
        // Closing the sink flushes it and writes the gzip trailer; reading the buffer before this
        // would give an incomplete stream.
        sink.close();
        MediaType type = request.body().contentType();
        // The new body has the compressed size as its length, so the request declares that length
        // rather than the original body's.
        RequestBody body = RequestBody.create(type, compressed.readByteString());
        return chain.proceed(request.newBuilder()
                .header("Content-Encoding", encoding)
                .method(request.method(), body)
                .build());
    }
}
