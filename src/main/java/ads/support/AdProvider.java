/*
 * Declares what an ad SDK front end must offer: reward claiming, coin, bonus-cash and sound or
 * vibration settings, checks on the loaded ad config, network requests answered through
 * AdResponseCallback, and ad page loading answered through AdLoadCallback. The default methods add
 * no behaviour of their own. Each forwards to one abstract method, so an implementation only has
 * to supply the abstract ones.
 */
package ads.support;

import android.app.Activity;

import ads.report.info.AppConfig;

import org.json.JSONObject;

/**
 * 广告SDK门面接口
 *
 * The methods are RewardAdProvider's; the defaults are the other names callers use for them.
 */
public interface AdProvider {

    /**
     * 领取奖励
     */
    void sendRewardAction(JsBridge.ResultCallback callback);

    void setCoin(int coin);

    double getBonusCash();

    void setBonusCash(double bonusCash);

    void setVibrateEnabled(boolean vibrate);

    void setSoundEnabled(boolean sound);

    /**
     * 广告配置已加载
     */
    boolean hasAdConfig();

    /**
     * 广告配置打开了奖励功能
     */
    boolean hasAvailableTurn();

    /**
     * 获取广告配置
     *
     */
    AppConfig getAppConfig();

    /**
     * 发起广告请求
     */
    void sendQuery(String tag, String secret, JSONObject req, final AdResponseCallback callback);

    void postRequest(String tag, String secret, JSONObject req, final AdResponseCallback callback);

    void sendPost(String tag, String secret, JSONObject req, final AdResponseCallback callback);

    /**
     * 加载广告
     *
     * @param activity 界面
     * @param callback 回调
     */
    void openAdPage(final Activity activity, final String zi, final AdLoadCallback callback);

    /**
     * Network results arrive either as the parsed JSON response or as an error text, through one
     * of these two methods.
     */
    interface AdResponseCallback {
        void onResponse(JSONObject rs);

        void onErrorResponse(String err);
    }

    interface AdLoadCallback {
        void onSuccess(String tag, String secretKey);

        void onError(String err);
    }

    /**
     * All four availability aliases return hasAvailableTurn, so overriding that one method changes
     * every one of them at once.
     */
    default boolean isAvailable() {
        return hasAvailableTurn();
    }

    default boolean isAppOpen() {
        return hasAvailableTurn();
    }

    default boolean isEnabled() {
        return hasAvailableTurn();
    }

    default boolean isRewardEnabled() {
        return hasAvailableTurn();
    }

    default boolean isInitStarted() {
        return hasAdConfig();
    }

    default AppConfig getConfig() {
        return getAppConfig();
    }

    default void request(String tag, String secret, JSONObject req, AdResponseCallback callback) {
        sendQuery(tag, secret, req, callback);
    }

    /**
     * Forwards to sendPost, not to postRequest, so callers that pick between the two names reach
     * different abstract methods.
     */
    default void postJson(String tag, String secret, JSONObject req, AdResponseCallback callback) {
        sendPost(tag, secret, req, callback);
    }
}
