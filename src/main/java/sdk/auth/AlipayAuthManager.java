/*
 * Links a user's Alipay account to the app's backend by running one of two Alipay authorization
 * flows and posting the resulting auth code to a bind endpoint. Both authorize and launchAuth need
 * the Alipay app id first. When it is unset, they fetch it through the SDK network loader, and on
 * success the fetch calls the same entry point again with the stored callback. authorize builds a
 * sorted, URL-encoded parameter string, has the server sign it, runs AuthTask.authV2 on a worker
 * thread and parses the result on the main thread through a static handler; launchAuth uses
 * OpenAuthTask and handleAuthResult instead. Every request shares the singleton's appId, pid,
 * callback and directAuth, and setSdkInfo must run first, because every network step returns early
 * when sdkInfo is null.
 */
package sdk.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import api.AlipayAuthApi;

import com.alipay.sdk.app.OpenAuthTask;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Implements AlipayAuthApi; every outcome of a request reaches the caller through notifyCallback.
 */
public class AlipayAuthManager implements AlipayAuthApi {

    private final String tag = AlipayAuthManager.class.getSimpleName();

    /**
     * Holds the unsigned query string built in startZfbAuth2, then the same string with
     * "&sign=..." appended once the server returns a signature.
     */
    private String authContent;

    /**
     * Listener for the current request; notifyCallback clears it after the first result, and
     * fetchThirdAppId passes it back into authorize or launchAuth.
     */
    private AlipayAuthApi.AuthCallback callback;

    private QfqSdkInfo sdkInfo;

    /**
     * Empty until fetchThirdAppId succeeds; once set, later authorize and launchAuth calls skip
     * the fetch for the life of the singleton.
     */
    private String appId;

    /**
     * Read from the same fetch response as appId; buildAuthParams substitutes a placeholder when
     * it is empty.
     */
    private String pid;

    /**
     * 是否直接授权
     */
    private boolean directAuth;

    /**
     * Eagerly created singleton, so a second request started before the first finishes overwrites
     * callback and directAuth.
     */
    private static final AlipayAuthManager INSTANCE = new AlipayAuthManager();

    /** The one Alipay authorization of the app. */
    public static AlipayAuthManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void authorize(Activity context, String businessId, int dramaId, AlipayAuthApi.AuthCallback authCallback) {
        // Set before any fetch so that fetchThirdAppId's success path re-enters authorize rather
        // than launchAuth.
        directAuth = true;
        callback = authCallback;
        if (TextUtils.isEmpty(appId)) {
            fetchThirdAppId(context, businessId, dramaId);
        } else {
            startZfbAuth2(context, authCallback);
        }
    }

    /**
     * 通过支付宝开放授权拉起账号授权
     *
     * @param activity     activity
     * @param businessId   业务id
     * @param dramaId      透传给重试的参数
     * @param authCallback 授权回调
     */
    @Override
    public void launchAuth(Activity activity, String businessId, int dramaId, AlipayAuthApi.AuthCallback authCallback) {
        callback = authCallback;
        // False sends fetchThirdAppId's success path back into this method.
        directAuth = false;
        if (TextUtils.isEmpty(appId)) {
            fetchThirdAppId(activity, businessId, dramaId);
        } else {
            // 打包构造OAuth的URL，其中app_id为开发者自己应用的ID，应用需要获取auth_user的scope
            String authUrl = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init";
            // The OAuth URL is the only entry passed to OpenAuthTask, under the key "url".
            Map<String, String> extData = new HashMap<>();
            extData.put("url", authUrl);
            // For example, businessId "42" gives the biz id "qfq_alipay_42".
            String bizId = "qfq_alipay_" + businessId;
            OpenAuthTask authLauncher = new OpenAuthTask(activity);
            // The final false is passed through to OpenAuthTask.execute as given.
            authLauncher.execute(bizId, OpenAuthTask.BizType.AccountAuth, extData, (resultStatus, result, extMap) -> {
                // Forwards the integer result status, message and extra bundle; handleAuthResult
                // decides between binding and reporting failure.
                handleAuthResult(activity, resultStatus, result, extMap);
            }, false);
        }
    }

    /**
     * 获取支付宝开放平台应用id
     */
    @Override
    public void fetchThirdAppId(Activity context, String businessId, int dramaId) {
        // With no sdkInfo or loader the method logs and returns, and the callback is not called.
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        // The request runs only while appId is still empty.
        if (TextUtils.isEmpty(appId)) {
            JSONObject requestJson = new JSONObject();
            try {
                requestJson.put("_appid", businessId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            QfqNetworkLoader qfqNetworkLoader = sdkInfo.getQfqNetworkLoader();
            qfqNetworkLoader.getQfqDataWithPath(null, "AlipayPrivateKeyGet", requestJson, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onErrorResponse(String error) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + error);
                    notifyCallback(false, "获取支付宝平台应用id失败");
                }

                @Override
                public void onResponse(JSONObject json) {
                    String text = "getThirdAppId onResponse()>> " + json;
                    try {
                        if (json != null) {
                            // Status 0 marks success. If "model" is absent, the optString call
                            // throws, and the catch below routes that to onErrorResponse.
                            if (json.optInt("status") == 0) {
                                JSONObject model = json.optJSONObject("model");
                                appId = model.optString("aliPayId");
                                pid = model.optString("pid");
                                if (!TextUtils.isEmpty(appId)) {
                                    // appId is now set, so the re-entered method takes its branch
                                    // that starts authorization.
                                    if (directAuth) {
                                        authorize(context, businessId, dramaId, callback);
                                    } else {
                                        launchAuth(context, businessId, dramaId, callback);
                                    }
                                } else {
                                    Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                    notifyCallback(false, "支付宝平台应用id为空");
                                }
                            } else {
                                // Calling onErrorResponse directly sends every failure through the
                                // same notifyCallback message.
                                onErrorResponse("");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }
            });
        }
    }

    private void handleAuthResult(Activity activity, int resultStatus, String result, Bundle extData) {
        // Formats the status, message and bundle contents into one string, using bundleToString so
        // a null bundle prints as "null".
        String authStatusMsg = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", Integer.valueOf(resultStatus), result, bundleToString(extData));
        String text = " onResult()>> " + authStatusMsg;
        // 9000 is the success status and 4001 is reported as Alipay not installed; the auth code
        // is read from the bundle's "auth_code" key and sent to the bind endpoint.
        if (resultStatus == 9000) {
            String authCode = extData.getString("auth_code");
            bindAlipay2(activity, authCode);
        } else if (resultStatus == 4001) {
            notifyCallback(false, "未安装支付宝");
        } else {
            notifyCallback(false, "支付宝授权失败！");
        }
    }

    /**
     * 拉起支付宝授权
     */
    public void startZfbAuth2(Activity activity, AlipayAuthApi.AuthCallback authCallback) {
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // A time-plus-random id, so each attempt sends a new target_id.
        String targetId = generateTargetId();
        // Passing true makes sign_type "RSA2", and that value is part of the string the server
        // signs.
        Map<String, String> authInfoMap = buildAuthParams(targetId, true);
        // 拼接待签名的授权参数
        authContent = buildQueryString(authInfoMap);
        // Captures the unsigned string so the response callback appends the sign to this attempt's
        // content even if authContent is reassigned meanwhile.
        String content = authContent;
        JSONObject requestJson = new JSONObject();

        try {
            // Sends the SDK's own app id to the signing endpoint, not the fetched Alipay appId.
            requestJson.put("_appid", sdkInfo.getAppId());
            requestJson.put("content", authContent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + requestJson.toString());
        QfqNetworkLoader qfqNetworkLoader = sdkInfo.getQfqNetworkLoader();
        qfqNetworkLoader.postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", requestJson, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String error) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + error);
                notifyCallback(false, "获取支付宝签名为空");
            }

            @Override
            public void onResponse(JSONObject json) {
                Log.e(tag, "onResponse: sign" + json);
                try {
                    if (json != null) {
                        if (json.optInt("status") == 0) {
                            JSONObject model = json.optJSONObject("model");
                            String sign = model.optString("sign");
                            if (!TextUtils.isEmpty(sign)) {
                                // For example, content "a=1&b=2" with sign "XYZ" becomes
                                // "a=1&b=2&sign=XYZ"; the sign is appended as returned, without
                                // encoding.
                                String signedContent = content + "&sign=" + sign;
                                authContent = signedContent;
                                Log.e(tag, "startZfbAuth()>> sign:" + authContent);
                                // authV2 blocks until the user finishes in Alipay, so it runs on a
                                // new thread. Its result map is posted to the main-looper handler.
                                // The runnable is built for each signed response, so it runs on
                                // this call's activity.
                                signRunnable = () -> {
                                    AuthTask authTask = new AuthTask(activity);
                                    // signedContent belongs to this attempt and already carries
                                    // the appended sign.
                                    Map<String, String> result = authTask.authV2(signedContent, true);
                                    // The handler unpacks obj by position: index 0 is the activity
                                    // and index 1 is the authV2 result map.
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = new Object[]{activity, result};
                                    handler.sendMessage(msg);
                                };
                                // The worker thread only runs authV2 and posts the result; all
                                // parsing and callbacks happen on the main thread.
                                new Thread(signRunnable).start();
                            } else {
                                Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                                notifyCallback(false, "支付宝签名为空");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });

        // The handler is created only once, the first time this method runs, and every later call
        // reuses it.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // 封装支付宝授权结果
                    Object[] payload = (Object[]) msg.obj;
                    Activity msgActivity = (Activity) payload[0];
                    Map<String, String> authResult = (Map<String, String>) payload[1];
                    // When resultStatus is missing or empty, none of the branches below run and
                    // the callback is not notified.
                    String resultStatus = authResult.get("resultStatus");
                    for (Map.Entry<String, String> entry : authResult.entrySet()) {
                        String text = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    }
                    // resultStatus 为"9000"代表授权成功
                    if (!TextUtils.isEmpty(resultStatus)) {
                        // The "result" value is an &-joined list of key=value pairs, read here for
                        // result_code and auth_code.
                        String userId = authResult.get("result");
                        if (resultStatus.equals("9000")) {
                            // 支付宝授权成功
                            String[] resMaps = splitParams(userId);
                            String resultCode = "";
                            String authCode = "";// 支付宝授权成功后的auth_code
                            for (String str : resMaps) {
                                // Matching uses contains, and result_code is checked before
                                // auth_code for each piece.
                                if (str.contains("result_code")) {
                                    // split("=")[1] takes the text between the first and second
                                    // '='; for "result_code=200" that is "200".
                                    resultCode = str.split("=")[1];
                                } else if (str.contains("auth_code")) {
                                    authCode = str.split("=")[1];
                                }
                            }
                            // Binding needs both resultStatus "9000" and result_code "200"; any
                            // other code reports a system error.
                            if (resultCode.equals("200")) {
                                bindAlipay2(msgActivity, authCode);
                            } else {
                                notifyCallback(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            // 用户中途取消
                            notifyCallback(false, "用户中途取消");
                        } else {
                            notifyCallback(false, "系统异常");
                        }
                    }
                }
            };
        }
    }

    // 将授权参数按键排序后拼接成请求字符串
    private String buildQueryString(Map<String, String> params) {
        // 组装待签名的参数列表
        List<String> keys = new ArrayList<>(params.keySet());
        // Sorting fixes the key order, so the string sent for signing and the one passed to authV2
        // share the same layout.
        Collections.sort(keys);
        StringBuilder queryString = new StringBuilder();
        // Every key except the last gets a trailing "&"; for {"b":"x y","a":"1"} the result is
        // "a=1&b=x+y".
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            queryString.append(encodeParam(key, value, true)).append("&");
        }
        // 最后一个参数后不加"&"
        String lastKey = keys.get(keys.size() - 1);
        String lastValue = params.get(lastKey);
        return queryString.append(encodeParam(lastKey, lastValue, true)).toString();
    }

    // 编码单个参数字符串
    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder builder = new StringBuilder();
        builder.append(key).append("=");
        // Every caller in this class passes true, so values are always URL-encoded as UTF-8, which
        // turns a space into '+'.
        if (encode) {
            try {
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // 该方法通常不会被调用，因为UTF-8是标准的编码格式
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }

    private String[] splitParams(String userId) {
        // 去掉末尾一个字符后按 & 拆分
        String newUserId = userId.substring(0, userId.length() - 1);
        return newUserId.split("&");
    }

    private void bindAlipay2(Activity activity, String authCode) {
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject requestJson = new JSONObject();
        try {
            // The auth code is the only field sent; it is an empty string when the handler found
            // no auth_code piece.
            requestJson.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        QfqNetworkLoader qfqNetworkLoader = sdkInfo.getQfqNetworkLoader();
        qfqNetworkLoader.postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", requestJson, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String error) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + error);
                notifyCallback(false, "绑定支付宝失败！");
            }

            @Override
            public void onResponse(JSONObject json) {
                String text = "bindAlipay onResponse()>> " + json;
                try {
                    if (json != null) {
                        // If the callback was already cleared, a successful response produces no
                        // notification.
                        if (callback != null) {
                            int status = json.optInt("status");
                            if (status == 0) {
                                notifyCallback(true, "支付宝绑定成功");
                            } else {
                                // The failure message joins status and server text; for example,
                                // status 3 with msg "x" gives "3：x".
                                notifyCallback(false, status + "：" + json.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
    }

    /**
     * Writes one "key=>value" line per bundle entry and returns "null" for a missing bundle.
     */
    private String bundleToString(Bundle extData) {
        if (extData == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : extData.keySet()) {
            sb.append(key).append("=>").append(extData.get(key)).append("\n");
        }
        return sb.toString();
    }

    private String getBaseUrl() {
        // The debug flag from sdkInfo selects the test host; a null sdkInfo falls through to the
        // production host.
        if (sdkInfo != null && sdkInfo.isDebug()) {
            return "http://nb.test.sdk-host.example/";
        }
        return "https://nb.sdk-host.example/";
    }

    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {
        Map<String, String> authInfoMap = new HashMap<>();
        authInfoMap.put("app_id", appId);
        // An empty pid from the fetch is replaced by a fixed placeholder value.
        authInfoMap.put("pid", TextUtils.isEmpty(pid) ? "ALIPAY_PID_PLACEHOLDER" : pid);
        authInfoMap.put("apiname", "com.alipay.account.auth");
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");
        authInfoMap.put("app_name", "mc");
        authInfoMap.put("biz_type", "openservice");
        authInfoMap.put("product_id", "APP_FAST_LOGIN");
        authInfoMap.put("scope", "kuaijie");
        authInfoMap.put("target_id", targetId);
        authInfoMap.put("halfScreenAuth", "true");
        authInfoMap.put("auth_type", "AUTHACCOUNT");
        String signType = rsa2 ? "RSA2" : "RSA";
        authInfoMap.put("sign_type", signType);
        return authInfoMap;
    }

    private static String generateTargetId() {
        // Ten date characters followed by Random.nextInt's decimal text, cut to the first 15
        // characters; for example, "0312143005" plus "-123456789" gives "0312143005-1234".
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date currentTime = new Date();
        String dateString = dateFormat.format(currentTime);
        Random random = new Random();
        String randomInt = String.valueOf(random.nextInt());
        dateString = dateString + randomInt;
        dateString = dateString.substring(0, 15);
        return dateString;
    }

    /**
     * Static fields: signRunnable is replaced on every signed response, and handler is shared by
     * every startZfbAuth2 call.
     */
    private static Runnable signRunnable;
    private static Handler handler;

    /**
     * Clearing the callback after the first call means later results for the same request are
     * dropped until a new request stores a callback.
     */
    private void notifyCallback(boolean status, String msg) {
        if (callback != null) {
            callback.onResult(status, msg);
            callback = null;
        }
    }

}
