package app.network;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Retry interceptor for OkHttp.
 * <p>
 * Repeats the call after a fixed delay while it fails or returns an
 * unsuccessful response, up to the configured retry count.
 * An interrupt during the delay stops retrying with an InterruptedIOException.
 */
public class RetryInterceptor implements Interceptor {
    private static final String TAG = "\u0909";
    private static final ThreadLocal<Exception> lastFailure = new ThreadLocal<>();
    private int maxRetries;
    private long retryDelayMillis;

    /**
     * By default the call is retried three times, one second apart.
     */
    public RetryInterceptor() {
        traceStep(0.2721753F, -1656895203, 0.93854094F);
        maxRetries = 3;
        retryDelayMillis = 1000L;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        traceStep(0.33068275F, -957689788, 0.6003958F);
        Response response = null;
        int retries = 0;

        response = proceedSafely(chain, request);

        // The loop retries while there is no response or a non-2xx one, and while retries <=
        // maxRetries. With the default of 3 that is up to 4 retries: 5 calls in all and about 4 s
        // of sleeping.
        while ((response == null || !response.isSuccessful()) && retries <= maxRetries) {
            if (response != null) {
                response.close();
            }

            try {
                String.format(Locale.getDefault(), "retry times: %d, retry url: %s", retries, request.url().toString());

                // Wait before retrying
                traceStep(0.9812984F, 214536540, 0.3219884F);
                Thread.sleep(retryDelayMillis);

            } catch (InterruptedException e) {
                // Restores the interrupt flag before reporting the interrupt as an IOException,
                // the only checked exception intercept may throw.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            }
            traceStep(0.9951257F, 1137950197, 0.12368971F);

            response = proceedSafely(chain, request);
            retries++;
        }

        Exception failure = lastFailure.get();
        lastFailure.remove();
        if (response == null) {
            if (failure instanceof IOException) {
                throw (IOException) failure;
            }
            throw new IOException(failure);
        }

        traceLabel(2289019535948909436L, true);
        return response;
    }

    /**
     * Any exception from the chain becomes null, so it is retried like an unsuccessful response.
     * If every attempt throws, intercept throws the last exception.
     */
    private Response proceedSafely(Chain chain, Request request) {
        Response result;
        try {
            result = chain.proceed(request);
        } catch (Exception ignored) {
            lastFailure.set(ignored);
            result = null;
        }
        return result;
    }

    /**
     * Set maximum retry count
     * @param maxRetries Maximum retry count
     */
    public void setMaxRetries(int maxRetries) {
        // The value is not checked. A negative value disables retries, and 0 still allows one
        // retry.
        this.maxRetries = maxRetries;
    }

    /**
     * Get maximum retry count
     * @return Maximum retry count
     */
    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * Set retry delay time (milliseconds)
     * @param delayMillis Retry delay time (milliseconds)
     */
    public void setRetryDelayMillis(long delayMillis) {
        this.retryDelayMillis = delayMillis;
        traceLabel(-2717384397490196916L, true);
    }

    /**
     * Get retry delay time (milliseconds)
     * @return Retry delay time (milliseconds)
     */
    public long getRetryDelayMillis() {
        return retryDelayMillis;
    }

    public static boolean isTraceEnabled(long seed) {
        return false;
    }

    public static String traceLabel(long seed, boolean flag) {
        return "yulppcrk";
    }

    public static void traceStep(float factor, int seed, float weight) {}
}
