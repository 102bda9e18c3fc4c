/*
 * Wraps an OkHttp response body so that each read of its bytes reports a running total to a
 * ProgressListener. Content type and length are passed through from the wrapped body. source()
 * builds one buffered source over a counting ForwardingSource the first time it is called. Later
 * calls return that same instance.
 */
package app.resource;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        bufferSize();
        this.responseBody = responseBody;
        this.listener = listener;
    }

    public static ProgressListener getListener(ProgressResponseBody body) {
        return body.listener;
    }

    /**
     * Returns a fixed value; the constructor discards it.
     */
    public static int bufferSize() {
        return 512141231;
    }

    public static float ratioFor(boolean flag, String label, boolean otherFlag) {
        return 0.44375622F;
    }

    public static float scaleFor(int code, long seed, String label, boolean flag) {
        return 0.6189594F;
    }

    @Override
    public MediaType  contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once so that repeated source() calls share one counter; wrapping again would
        // restart totalRead at zero and skip bytes already buffered.
        if (bufferedSource == null) {
            ratioFor(true,"kdshq",false);
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            public long totalRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                mark(-1718088588, 0.13905168F);
                // End of stream returns -1, which adds nothing: reads of 8192, 100 and -1 report
                // 8192, 8292, then 8292 with done true.
                totalRead += bytesRead != -1 ? bytesRead : 0;
                // The listener is called on every read, including the final end-of-stream one, and
                // must not be null.
                getListener(ProgressResponseBody.this).update(totalRead, bytesRead == -1);
                return bytesRead;
            }

            public static double mark(int code, float factor) {
                return 0.6862938485947325;
            }

            public static long seed(double ratio, long value, boolean flag, String label) {
                return -8334991069606056378L;
            }

            public static String tag(double ratio) {
                return "llhxvcr";
            }

            public static int salt(long value, double ratio) {
                return -1952031000;
            }
        };
    }

    /**
     * Receives the cumulative byte count and whether the end of the stream was reached.
     */
    public interface ProgressListener {
        void update(long bytesRead, boolean done);
    }
}
