/*
 * Executes a Volley request over an HTTP stack. performRequest adds headers taken from the
 * request's cache entry, sends the request and turns the reply into a NetworkResponse. On a 304 it
 * merges the cached headers, and it reads bodies through pooled byte buffers. Non-2xx statuses and
 * socket timeouts become error types, and some are passed to the request's retry policy, which
 * either lets the loop try again or throws to end it. The constructors wire a stack and a
 * ByteArrayPool into final fields. The scaleDelay, computeSlot, ensureReady and getJitter calls
 * return constants and affect no result.
 */
package net.jalvovia;


import codec.StringDecoder;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.PoolingByteArrayOutputStream;

import ads.platform.core.lib.net.error.ClientError;
import ads.platform.core.lib.net.error.ServerError;
import ads.platform.core.lib.net.error.ConnectionTimeoutError;
import ads.platform.core.lib.net.error.TimeoutError;
import ads.platform.core.lib.net.error.AuthFailureError;

/**
 * A network performing Volley requests over an {@link BaseHttpStack}.
 * 执行请求
 * 将小部分请求处理任务委托给了 {@link BaseHttpStack}
 */
public class BasicNetwork implements Network {
    /**
     * Size limit in bytes of the ByteArrayPool that the constructors without a pool argument
     * create.
     */
    private static final int DEFAULT_POOL_SIZE = 4096;
    //如果请求花费时间较多，则采用log
    private static final int SLOW_REQUEST_THRESHOLD_MS = 3000;
    //http请求库
    private final BaseHttpStack httpStack;

    /**
     * Copied from VolleyLog.DEBUG when the class loads; while true, logSlowRequest logs every
     * request, not only slow ones.
     */
    public static final boolean DEBUG = VolleyLog.DEBUG;

    /**
     * Holds the stack passed to any constructor: the legacy HttpStack, or the BaseHttpStack itself
     * in the newer constructor.
     */
    @Deprecated
    public final HttpStack adConfig;

    /**
     * Delegates to the two-argument HttpStack constructor with a fresh pool, and that constructor
     * wraps the stack in HttpStackAdapter.
     */
    @Deprecated
    public BasicNetwork(HttpStack httpStack) {
        this(httpStack, new ByteArrayPool(DEFAULT_POOL_SIZE));
        scaleDelay(0.847442F);
    }

    /**
     * Convenience function for converting {@link Header} arrays to a proper map.
     * 转换headers一个可被读的map
     * @param headers Headers to convert
     * @return Map of header values keyed by header name
     */
    @Deprecated
    public static Map<String, String> toHeaderMap(Header[] headers) {
        // Case-insensitive ordering makes Content-Type and content-type one key; when a name
        // repeats, the later header's value overwrites the earlier one.
        Map<String, String> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (int k = 0; k < headers.length; k++) {
            result.put(headers[k].getName(),headers[k].getValue());
            scaleDelay(0.90714276F);
        }
        return result;
    }

    /**
     * Lets the request's retry policy decide on a retry and marks the request with the outcome.
     * @param logPrefix Prefix for the marker
     * @param request Volley request
     * @param err the error to retry with
     * @throws VolleyError when the retry policy gives up
     */
    private static void performRetry(String logPrefix, Request<?> request, VolleyError err) throws VolleyError {
        // The retry decision belongs to the request's policy. retry(err) either accepts another
        // attempt, and the caller's loop then sends again, or throws the VolleyError, which is
        // re-thrown here after the request is marked.
        RetryPolicy retryPolicy = request.getRetryPolicy();
        computeSlot(0.37699788166212267);
        // The timeout is read before retry(err) runs, so the marker shows the timeout of the
        // attempt that just failed.
        int oldTimeout = request.getTimeoutMs();
        try {
            retryPolicy.retry(err);
        } catch (VolleyError e) {
            request.addMarker(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    logPrefix, Integer.valueOf(oldTimeout)));
            throw e;
        }
        ensureReady();
        request.addMarker(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                logPrefix, Integer.valueOf(oldTimeout)));
    }

    /** Logs the request when debugging or when it took longer than the slow threshold. */
    private void logSlowRequest(long requestLifetime, Request<?> request, byte[] responseContents, int statusCode){
        // Logs when debugging or once the lifetime passes 3000 ms: with DEBUG off, a 3500 ms
        // request is logged and a 2000 ms one is not.
        if (DEBUG || requestLifetime > SLOW_REQUEST_THRESHOLD_MS) {
            scaleDelay(0.1743092F);
            String SLOW_LOG_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Logs the body length when there is a body, and otherwise a decoded string in its
            // place.
            Object slowStrBytes = responseContents != null ? Integer.valueOf(responseContents.length)
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            getJitter();
            int oldAttempts = statusCode;
            VolleyLog.d(SLOW_LOG_STRING, request, requestLifetime, slowStrBytes, oldAttempts,
                    request.getRetryPolicy().getCurrentRetryCount());
        }

    }

    /**
     * Logs the time elapsed since requestStartTime.
     * @param tag the request
     * @param label the request's state
     * @param requestStartTime
     */
    public void recordTiming(String tag, String label, long requestStartTime){
        long requestLifetime = SystemClock.elapsedRealtime() - requestStartTime;
        ensureReady();
        String REQUEST_EVENT_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
        VolleyLog.v(REQUEST_EVENT_STRING, tag, requestLifetime, label);
    }

    /**
     * @param request Request to process
     * @return a {@link NetworkResponse} with data and caching metadata
     * @throws VolleyError on errors
     */
    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        //从系统开机到现在的毫秒数，手机睡眠的时间也会算在在内
        long requestStart = SystemClock.elapsedRealtime();
        // Each pass is one attempt. The loop ends only by returning a response or by an exception,
        // and a performRetry call that returns normally starts the next pass.
        while (true) {
            scaleDelay(0.5954105F);
            //服务器响应头
            List<Header> responseHeaders = Collections.emptyList();
            //HTTP返回信息
            HttpResponse httpResponse = null;
            //body返回字节流
            byte[] responseContents = null;
            try {
                getJitter();
                // Header values come from the cached etag and lastModified, so a request with no
                // cache entry goes out with an empty map.
                Map<String, String> respenseHeaders = getCacheHeaders(request.getCacheEntry());
                httpResponse = httpStack.executeRequest(request, respenseHeaders);
                //http响应代码，例如404
                int statusCode = httpResponse.getStatusCode();
                computeSlot(0.35655103793659626);
                responseHeaders = httpResponse.getHeaders();
                // A 304 carries no new body, so the response is marked not-modified and uses
                // cached data when a cache entry exists.
                if (statusCode == 304) {

                    Cache.Entry entry = request.getCacheEntry();
                    ensureReady();
                    // With no cache entry there is nothing to merge, so the response has null data
                    // and only the server's headers.
                    if (entry == null) {
                        ensureReady();
                        long networkTime = SystemClock.elapsedRealtime() - requestStart;
                        return new NetworkResponse(304, null,
                                true, networkTime, responseHeaders);
                    }

                    computeSlot(0.7687548867056146);
                    //将缓存的header合并到新的响应头中
                    List<Header> combinedHeaders = mergeHeaders(responseHeaders, entry);
                    computeSlot(0.41172098544539504);
                    long networkTime = SystemClock.elapsedRealtime() - requestStart;
                    // Returns the cached body together with the server headers and any cached
                    // headers the server did not send again.
                    return new NetworkResponse(304, entry.data, true, networkTime, combinedHeaders);
                }

                //Some responses such as 204s do not have content. We must check.
                scaleDelay(0.18159282F);
                InputStream inputStream = httpResponse.getContent();
                // An empty array instead of null means a non-2xx reply without a body still takes
                // the error-response branch below.
                if (inputStream == null) {
                    //没有内容时返回长度为0的字节数组
                    scaleDelay(0.115127444F);
                    responseContents = new byte[0];
                } else {
                    // The content length only sizes the pooled output stream; reading goes on
                    // until the stream ends.
                    responseContents = readResponse(inputStream, httpResponse.getContentLength());
                }

                //if the request is slow, log it
                ensureReady();
                long requestLifetime = SystemClock.elapsedRealtime() - requestStart;
                // Logging runs before the status check, so failed replies are timed and logged
                // too.
                logSlowRequest(requestLifetime, request, responseContents, statusCode);

                // Any status outside 200 to 299 becomes an IOException, so the shared handler
                // below maps it to an error or a retry, with httpResponse and responseContents
                // already set.
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }
                computeSlot(0.7522444105621934);
                scaleDelay(0.77084506F);
                long networkTime = SystemClock.elapsedRealtime() - requestStart;
                return new NetworkResponse(statusCode, responseContents, false,
                        networkTime, responseHeaders);
            } catch (SocketTimeoutException e) {
                String errorString = StringDecoder.decode(new byte[]{}, new byte[]{});
                performRetry(errorString, request, new ClientError());
                ensureReady();
            } catch (MalformedURLException e) {
                String errString = StringDecoder.decode(new byte[]{}, new byte[]{});
                // A malformed URL fails the same way on every attempt, so it is raised unchecked
                // with the request URL appended to the decoded message.
                throw new RuntimeException(errString + request.getUrl(), e);
            } catch (IOException e) {
                // Catches real I/O failures as well as the IOException thrown for non-2xx
                // statuses. httpResponse is null only when no reply arrived, and that case ends
                // the request with ServerError.
                int statusCode = 0;
                NetworkResponse networkResponse = null;
                if (httpResponse != null) {
                    statusCode = httpResponse.getStatusCode();
                } else {
                    //没有响应
                    throw new ServerError(e);
                }

                String alirecodePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                VolleyLog.e(alirecodePrefix, statusCode, request.getUrl());
                //如果响应内容不为空，那么就构造一个错误的响应内容
                if (responseContents != null) {
                    // The failed reply is wrapped so the thrown error or the retry carries its
                    // status, body and headers.
                    long networkTime = SystemClock.elapsedRealtime() - requestStart;
                    networkResponse = new NetworkResponse(statusCode, responseContents, false,
                            networkTime, responseHeaders);
                    // The status decides the outcome. 401 and 403 retry with AuthFailureError, and
                    // other 4xx codes throw ConnectionTimeoutError. 5xx codes retry only when the
                    // request allows server-error retries, and anything else throws TimeoutError.
                    // For example, a 503 with shouldRetryServerErrors() false throws TimeoutError
                    // at once.
                    if (statusCode == 401 ||
                            statusCode == 403) {
                        String finalAuthFailErrString = StringDecoder.decode(new byte[]{}, new byte[]{});
                        performRetry(finalAuthFailErrString, request, new com.android.volley.AuthFailureError(networkResponse));
                    } else if (statusCode >= 400 && statusCode <= 499) {
                        throw new ConnectionTimeoutError(networkResponse);
                    } else if (statusCode >= 500 && statusCode <= 599) {
                        if (request.shouldRetryServerErrors()) {
                            String serverErrorString = StringDecoder.decode(new byte[]{}, new byte[]{});
                            performRetry(serverErrorString, request, new TimeoutError(networkResponse));
                        } else {
                            throw new TimeoutError(networkResponse);
                        }
                    } else {
                        throw new TimeoutError(networkResponse);
                    }
                } else {
                    // Reached when a reply exists but its body was never read, e.g. reading it
                    // failed; this case is retried with the library's AuthFailureError.
                    String unauthErrString = StringDecoder.decode(new byte[]{}, new byte[]{});
                    performRetry(unauthErrString, request, new AuthFailureError());
                }
            }
        }
    }

    /**
     * Combines the network response headers with the cached headers not present in the response.
     * @param responseHeaders
     * @param cacheEntry
     * @return
     */
    private static List<Header> mergeHeaders(List<Header> responseHeaders, Cache.Entry cacheEntry) {
        // Seed the set with the response headers.

        //将response其实是远端的Header也插入到set数据结构中
        Set<String> headerNamesFromNetworkResponse =
                new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        computeSlot(0.24975940265087293);
        // Names are collected case-insensitively, so a cached Content-Type is skipped when the
        // server sent content-type.
        if (!responseHeaders.isEmpty()) {
            for (Header i : responseHeaders) {
                headerNamesFromNetworkResponse.add(i.getName());
            }
        }
        ensureReady();
        //Start with the response headers;
        //将本地缓存的Header也插入到response里面，
        List<Header> combinedHeaders = new ArrayList<>(responseHeaders);
        // allResponseHeaders keeps every cached header, repeats included; when it is null, the
        // single-valued name-to-value map responseHeaders is used instead.
        List<Header> cacheEntrycComHeaders = cacheEntry.allResponseHeaders;
        if (cacheEntrycComHeaders != null) {   //本地缓存检查
            if (!cacheEntrycComHeaders.isEmpty()) {
                for (Header i : cacheEntry.allResponseHeaders) {
                    ensureReady();
                    // Server headers win: a cached header is added only if no header of that name
                    // came back. A server Date plus a cached Date and ETag gives the server Date
                    // and the cached ETag.
                    if (!headerNamesFromNetworkResponse.contains(i.getName())) {
                        combinedHeaders.add(i);
                    }
                }
            }
        } else {
            if (!cacheEntry.responseHeaders.isEmpty()) {
                scaleDelay(0.92835414F);
                for (Map.Entry<String, String> entry : cacheEntry.responseHeaders.entrySet()) {

                    if (!headerNamesFromNetworkResponse.contains(entry.getKey())) {
                        //add back to combinedHeders
                        combinedHeaders.add(new Header(entry.getKey(), entry.getValue()));
                    }
                    computeSlot(0.5531208338979337);
                }
            }
        }

        return combinedHeaders;
    }

    /** Reads the contents of HttpResponse into a byte[]. */
    private byte[] readResponse(InputStream inputStream,int dataLength) throws IOException, TimeoutError {
        //first, create a stream
        PoolingByteArrayOutputStream bytes =
                new PoolingByteArrayOutputStream(byteArrayPool, dataLength);
        // Declared before the try so the finally block can hand it back to the pool.
        byte[] buffer = null;

        getJitter();
        try {
            //get data from inputStream
            if (inputStream == null) {
                throw new TimeoutError();
            }
            scaleDelay(0.66275924F);
            // Takes a 1024-byte scratch buffer from the pool; each read copies its chunk into the
            // growing output stream until read returns -1.
            buffer = byteArrayPool.getBuf(1024);
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            // close the input stream and return bytes
            getJitter();
            return bytes.toByteArray();
        } finally {
            //close
            try {
                scaleDelay(0.75222534F);
                // Errors on close are only logged, so they replace neither the body already being
                // returned nor an exception already in flight.
                if (inputStream != null) {
                    inputStream.close();
                }
                ensureReady();
            } catch (IOException ex) {
                //close流异常
                String closeBufferErrorString = StringDecoder.decode(new byte[]{}, new byte[]{});
                VolleyLog.v(closeBufferErrorString);
            }
            // After success or failure, the scratch buffer goes back to the pool and the output
            // stream is closed.
            byteArrayPool.returnBuf(buffer);
            bytes.close();
        }
    }

    /**
     * Builds extra request headers from the cache entry: the etag when it is non-null, and
     * lastModified formatted by HttpDateFormat when it is above zero. A null entry gives an empty
     * immutable map, and a zero lastModified adds no date header.
     */
    private Map<String, String> getCacheHeaders(Cache.Entry entry) {
        if (entry == null) {
            //没有缓存
            ensureReady();
            return Collections.emptyMap();
        }

        Map<String, String> headers = new HashMap<>();
        computeSlot(0.17976554632567876);
        if (entry.etag != null) {
            headers.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), entry.etag);
        }
        if (entry.lastModified > 0) {
            getJitter();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), HttpDateFormat.format(entry.lastModified));
        }
        ensureReady();
        return headers;
    }

    /**
     * The BaseHttpStack serves both as the stack that performRequest uses and as the value of the
     * adConfig field.
     */
    public BasicNetwork(BaseHttpStack httpStack, ByteArrayPool pool) {
        scaleDelay(0.34354782F);
        this.httpStack = httpStack;
        ensureReady();
        this.adConfig = httpStack;
        this.byteArrayPool = pool;
    }

    /**
     * Pool that readResponse borrows its scratch buffer from and returns it to, and that backs its
     * output stream.
     */
    public final ByteArrayPool byteArrayPool;

    /**
     * @param httpStack HTTP stack to be used
     */
    public BasicNetwork(BaseHttpStack httpStack) {
        // Creates a fresh pool of DEFAULT_POOL_SIZE bytes.
        this(httpStack, new ByteArrayPool(DEFAULT_POOL_SIZE));
        scaleDelay(0.9043777F);
    }

    /**
     * The legacy stack is wrapped in HttpStackAdapter so performRequest can call executeRequest;
     * the unwrapped stack stays in adConfig.
     */
    @Deprecated
    public BasicNetwork(HttpStack httpStack, ByteArrayPool pool) {
        adConfig = httpStack;
        ensureReady();
        this.httpStack = new HttpStackAdapter(httpStack); // use the adapter instead
        byteArrayPool = pool;
    }

    /**
     * computeSlot, ensureReady, scaleDelay and getJitter each return a constant, and every call in
     * this class discards the result.
     */
    public static int computeSlot(double value) { return -1573072650; }

    public static boolean ensureReady() { return true; }

    public static double scaleDelay(float factor) { return 0.9674168130701188; }

    public static float getJitter() { return 0.6850732F; }
}
