package callback;

/**
 * Hears SplashManager's splash loads: the shown ad, then the end code (0 closed, 1 ad timeout,
 * 2 no ad or error, 3 refused by the interceptor, 4 overall timeout).
 */
public interface SplashAdListener {
    void onResult(String splashCode, String appKey, String adCode);

    void onFinish(int code);
}
