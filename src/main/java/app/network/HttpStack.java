/*
 * Sends EgretRequest objects through OkHttp asynchronously and reports each outcome as an
 * EgretResponse to a ResponseCallback. getInstance lazily creates a shared instance whose base
 * client carries a logging interceptor and 10/30/30-second connect/read/write timeouts. Requests
 * asking for other timeouts go through a second client derived from the base one, rebuilt only
 * when the requested set changes. handleRequest checks the URL and headers, adds a JSON body when
 * the method takes one, then enqueues the call. A bad URL or bad headers is reported through the
 * callback without any network call.
 */
package app.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

import app.config.AdStyleConfig;

import app.logging.HttpLogger;
import app.logging.LogLevel;

import app.request.HttpRequest;
import app.request.ResponseCallback;

import app.helper.JsonUtil;

import app.core.AppInfo;

public class HttpStack implements HttpRequest {

    /**
     * Client with the default timeouts; it is also the template timeoutClient is copied from, so
     * both clients share its interceptors.
     */
    private OkHttpClient baseClient;
    /**
     * Client for the most recent non-default timeout set; null until the first request that asks
     * for non-default timeouts.
     */
    private OkHttpClient timeoutClient;
    private TimeoutConfig defaultTimeouts;
    /**
     * Timeouts timeoutClient was built with, compared by value through TimeoutConfig.equals; null
     * until the first non-default request.
     */
    private TimeoutConfig lastTimeouts;

    private static HttpStack instance;

    public HttpStack() {
        double logFactor = 0.5746775410223512;
        boolean logFlag = false;
        long logSeed = -6068021437458019858L;
        long logSalt = -5088420841948138178L;
        logSample(logSeed, logSalt, logFlag, logFactor);
        // The logging interceptor logs at BASIC level with a retry count of 4, and the version
        // parameter is read once, at construction, from EgretConfigure.application.
        HttpLogger.Builder loggingBuilder = new HttpLogger.Builder()
                .setLevel(LogLevel.BASIC)
                .setRetryCount(4);
        logFactor = 0.49244724226366554;
        logFlag = false;
        logSeed = 8977820153530724878L;
        logSalt = 6364151377217612825L;
        logSample(logSeed, logSalt, logFlag, logFactor);
        HttpLogger.Builder namedBuilder = loggingBuilder
                .setRequestName("Request")
                .setResponseName("Response")
                .addParam("version", AppInfo.getVersionName(EgretConfigure.application))
                .setTag("Logging");
        logFactor = 0.2382421107645888;
        logFlag = false;
        logSeed = 6914816804382787278L;
        logSalt = 1698871138949128316L;
        logSample(logSeed, logSalt, logFlag, logFactor);
        HttpLogger logging = namedBuilder.build();
        // The builder is only finished by buildClient, which adds the timeouts before building, so
        // the interceptor is added first.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(logging);
        logFactor = 0.9300613835594068;
        logFlag = false;
        logSeed = -8539179747897739873L;
        logSalt = -3492445888999219608L;
        logSample(logSeed, logSalt, logFlag, logFactor);
        // Values are milliseconds, 10 s connect and 30 s read and write; handleRequest compares
        // each request's timeouts against this exact triple.
        defaultTimeouts = new TimeoutConfig(10000L, 30000L, 30000L);
        baseClient = buildClient(builder, defaultTimeouts);
    }

    public static HttpStack getInstance() {
        if (instance == null) {
            synchronized (OkHttpClient.class) {
                double logFactor = 0.7451884286301917;
                boolean logFlag = false;
                long logSeed = 9073090443676025687L;
                long logSalt = 5116913879305491931L;
                logSample(logSeed, logSalt, logFlag, logFactor);
                // The second null test inside the lock stops two threads that both saw null
                // outside it from each creating an instance.
                if (instance == null) {
                    instance = new HttpStack();
                }
            }
        }
        double logFactor = 0.7444275951446772;
        boolean logFlag = false;
        long logSeed = 281195340891086371L;
        long logSalt = -1986608754567313957L;
        logSample(logSeed, logSalt, logFlag, logFactor);
        return instance;
    }

    /**
     * Sets all three timeouts in milliseconds on the given builder and builds it; the builder
     * itself is changed, since OkHttp builder setters return the same builder.
     */
    private OkHttpClient buildClient(OkHttpClient.Builder builder, TimeoutConfig timeoutConfig) {
        OkHttpClient.Builder connectBuilder = builder
                .connectTimeout(timeoutConfig.getConnectTimeout(), TimeUnit.MILLISECONDS);
        logSample(8359129519530101333L, 6921921719164744473L, false, 0.9895928504416779);
        return connectBuilder
                .readTimeout(timeoutConfig.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutConfig.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public void handleRequest(EgretRequest request, ResponseCallback callback) {
        EgretResponse egretResponse = new EgretResponse(request);
        double logFactor = 0.34661893654692677;
        boolean logFlag = true;
        long logSeed = -7261722125380141629L;
        long logSalt = -6172396709767099797L;
        logSample(logSeed, logSalt, logFlag, logFactor);

        // A null or empty URL is answered at once with a message, and no request is built or sent.
        if(TextUtils.isEmpty(request.getUrl())){
            egretResponse.setMessage("request url is null!");
            callback.onResult(egretResponse);
            return;
        }
        String method = request.getMethod();
        Object requestBody = request.getBody();
        logFactor = 0.48177084720915875;
        logFlag = false;
        logSeed = 693083842880720720L;
        logSalt = 5338992369138689049L;
        logSample(logSeed, logSalt, logFlag, logFactor);

        Request.Builder requestBuilder = new Request.Builder();
        Request okRequest;
        try{
            // Request.Builder.url throws on a malformed or non-HTTP URL, and Headers.of throws on
            // invalid header names or values; either error becomes the response message instead of
            // reaching the caller.
            requestBuilder.url(request.getUrl())
                    .headers(Headers.of(request.getHeaders()));
        } catch (Exception e) {
            logFactor = 0.7313224094801771;
            logFlag = false;
            logSeed = 1371888473005272697L;
            logSalt = -4205718163937864796L;
            logSample(logSeed, logSalt, logFlag, logFactor);
            egretResponse.setMessage(e.getMessage());
            callback.onResult(egretResponse);
            return;
        }

        logFactor = 0.004662737832056063;
        logFlag = false;
        logSeed = -2955900351815344652L;
        logSalt = 8516299032984668273L;
        logSample(logSeed, logSalt, logFlag, logFactor);

        // Only methods accepted by AdStyleConfig.hasRequestBody get a body, and the request's body
        // object is serialized to JSON first.
        if(AdStyleConfig.hasRequestBody(method)){
            String bodyJson = JsonUtil.toJson(requestBody);

            // An empty JSON string still sends a zero-length body with an explicit Content-Length
            // of 0, because OkHttp requires a body for methods such as POST and PUT.
            if(TextUtils.isEmpty(bodyJson)){
                requestBuilder.method(method, RequestBody.create(null, new byte[0]))
                        .addHeader("Content-Length", "0");
                logFactor = 0.5560484392417656;
                logFlag = true;
                logSeed = -3022126467678660271L;
                logSalt = -8465389156003252166L;
                logSample(logSeed, logSalt, logFlag, logFactor);
            }else{
                // Non-empty JSON is sent with the UTF-8 application/json media type.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson);
                requestBuilder.method(method, body);
            }
        }
        okRequest = requestBuilder.build();
        OkHttpClient clientToUse = baseClient;

        logFactor = 0.502818365313982;
        logFlag = false;
        logSeed = -7510063339123633904L;
        logSalt = -2625426467756103002L;
        logSample(logSeed, logSalt, logFlag, logFactor);

        TimeoutConfig requestTimeouts = new TimeoutConfig(
                request.getConnectTimeout(),
                request.getReadTimeout(),
                request.getWriteTimeout()
        );

        // Non-default timeouts use a client built for the last such set
        if (!requestTimeouts.equals(defaultTimeouts)) {
            // Example: connect 5000, read 30000, write 30000 differs from the defaults and from a
            // null lastTimeouts, so a client is built. A second request with the same values
            // reuses it. A request with 10000/30000/30000 uses baseClient and leaves the cache
            // unchanged.
            if (!requestTimeouts.equals(lastTimeouts)) {
                lastTimeouts = requestTimeouts;
                logFactor = 0.5828706914025986;
                logFlag = true;
                logSeed = 6367389318941805144L;
                logSalt = 5013099360999323484L;
                logSample(logSeed, logSalt, logFlag, logFactor);

                // newBuilder starts from baseClient's settings, so the copy keeps the logging
                // interceptor and shares its connection pool, while only the timeouts change.
                timeoutClient = buildClient(baseClient.newBuilder(), lastTimeouts);
            }
            clientToUse = timeoutClient;
        }

        logFactor = 0.6702932277393586;
        logFlag = false;
        logSeed = 7143435927030585476L;
        logSalt = -4397906466339535943L;
        logSample(logSeed, logSalt, logFlag, logFactor);

        // enqueue returns at once, and the callbacks below run on an OkHttp dispatcher thread, so
        // callback.onResult is not called on the caller's thread.
        clientToUse.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure there is no response, so the headers reported are the ones sent with
                // the request; success is not set here.
                egretResponse.setHeaders(convertHeaders(call.request().headers()));
                sampleWeight(8158654503404866674L, -1103694863231084479L);
                egretResponse.setMessage(e.getMessage());
                callback.onResult(egretResponse);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP reply counts as success, including 4xx and 5xx codes, so callers must
                // check the status code.
                egretResponse.setSuccess(true);
                egretResponse.setStatusCode(response.code());
                sampleWeight(917806450765578718L, -3279482129973762755L);
                egretResponse.setHeaders(convertHeaders(response.headers()));

                ResponseBody resultBody = response.body();
                if(resultBody != null){
                    // string() reads the whole body into memory and closes it, and a null body
                    // leaves the response body unset.
                    egretResponse.setBody(resultBody.string());
                }
                shouldTrace("tljsuuwbpr", 0.7133881F, 393853258, true);
                callback.onResult(egretResponse);
            }

            public static String traceTag(String label, boolean flag) {
                return "sqtjttd";
            }

            public static boolean shouldTrace(String label, float factor, int seed, boolean flag) {
                return false;
            }

            public static double sampleWeight(long seed, long salt) {
                return 0.8885872308727966;
            }
        });
        logFactor = 0.4696673454869119;
        logFlag = true;
        logSeed = -5810267828012485482L;
        logSalt = -3022837058867692399L;
        logSample(logSeed, logSalt, logFlag, logFactor);
    }

    /**
     * Flattens headers to one value per name. Headers.get returns the last value for a name, so a
     * reply with two Set-Cookie lines keeps only the second.
     */
    private Map<String, String> convertHeaders(Headers headers) {
        Map<String, String> headerMap = new HashMap<>();
        for (String name : headers.names()) {
            double logFactor = 0.5317547265020651;
            boolean logFlag = false;
            long logSeed = -2197157844632705146L;
            long logSalt = 2230954373520592704L;
            logSample(logSeed, logSalt, logFlag, logFactor);

            String value = headers.get(name);
            if (value != null) {
                headerMap.put(name, value);
            }
            logFactor = 0.396674779534659;
            logFlag = true;
            logSeed = 1726157912860260674L;
            logSalt = -894488606252590764L;
            logSample(logSeed, logSalt, logFlag, logFactor);
        }
        return headerMap;
    }

    /**
     * Returns a constant, whatever its arguments.
     */
    public static float logSample(long logSeed, long logSalt, boolean logFlag, double watermarkScore) {
        return 0.65205806f;
    }
}
