package ads.support;

import android.app.Activity;

import ads.report.info.AppConfig;

import org.json.JSONObject;

/**
 * 广告SDK门面接口
 *
 */
public interface AdProvider {

    void registerCallback(JsBridge.ResultCallback callback);

    /**
     * 获取广告配置
     *
     */
    AppConfig getConfig();

    /**
     * 发起广告请求
     */
    void postRequest(String tag, String secret, JSONObject req,final AdResponseCallback callback);

    /**
     * 发起广告步骤提交
     */
    void postUpdate(String tag, String secret, JSONObject req,final AdResponseCallback callback);

    /**
     * 上报
     */
    void postReport(String tag, String secret, JSONObject req,final AdResponseCallback callback);

    interface AdResponseCallback {
        void onResponse(JSONObject rs);

        void onErrorResponse(String err);
    }

    interface AdLoadCallback {
        void onSuccess(String tag, String secretKey);

        void onError(String err);
    }

    /**
     * 加载广告
     *
     * @param activity 界面
     * @param callback 回调
     */
    void loadAd(final Activity activity, final String zi, final AdLoadCallback callback);

    /**
     * 是否已加载
     *
     */
    boolean isLoaded();

    /**
     * 是否就绪
     *
     */
    boolean isReady();

    /**
     * 设置分数
     *
     * @param score 分数
     */
    void setScore(double score);

    double getScore();

    void setDebug(boolean debug);

    void setActive(boolean active);

    void setTurn(int turn);

}
