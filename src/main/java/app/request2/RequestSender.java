/*
 * Singleton that builds the SDK's HTTP calls and queues them on one RequestQueue made from the
 * AdSdkManager application context. Query-style calls merge DeviceInfoParams.buildParams into a
 * JSONObject and turn it into a URL-encoded query string. Body-style calls go through postSecure,
 * which adds the same device params, picks the target host and encrypts the body when isAllowedUrl
 * accepts that host. The host helpers choose between two decoded base URLs based on
 * sdkConfig.isEnabled().
 */
package app.request2;


import codec.StringDecoder;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import ads.report.info.DeviceEnvInfo;
import ads.platform.core.lib.info.request.EventBean;
import ads.platform.core.lib.info.request.OaidRequest;
import ads.platform.core.lib.info.request.ReportRequest;


import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdSdkManager;

import app.util.SymmetricEncryptor;
import app.util.DeviceInfoParams;
import app.helper.JsonUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.util.StringUtils2;

import ads.platform.core.lib.net.error.VolleyError;
import request.queue.NetworkCallbacks;
import request.queue.RequestQueue;

import http.AdLoader;
import http.Response2;

import app.core.ScreenUtils;

public class RequestSender {

    /**
     * Created when the class loads, so AdSdkManager must already hold a context by the first use
     * of RequestSender.
     */
    private static RequestSender instance = new RequestSender();

    private RequestQueue requestQueue;

    private RequestSender() {
        // 初始化 RequestQueue
        requestQueue = AdLoader.create(AdSdkManager.getInstance().getContext().getApplicationContext());

    }


    /**
     * 获取实例对象
     */
    public static RequestSender getInstance() {
        return instance;
    }




    /**
     * 提交安全 token
     * @param securityToken
     * @param listener
     * @param errorListener
     */

    public void postToken(SecurityToken securityToken, NetworkCallbacks.ResponseListener<JSONObject> listener, NetworkCallbacks.ErrorListener errorListener) {
        // A null token still posts. The empty body is then filled with device params by
        // postSecure, and a failed put is swallowed.
        JSONObject jSONObject = new JSONObject();
        try {
            if (securityToken != null) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), securityToken.token);
            }
        } catch (Exception unused) {
        }
        // A null url makes postSecure fall back to getSignUrl().
        postSecure(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject, listener,
                errorListener);
    }

    /**
     * Errors are ignored; only the success listener is ever called.
     */
    public void requestConfig(NetworkCallbacks.ResponseListener<JSONObject> successListener) {
        RequestSender.getInstance().sendQuery(getCommonUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                null, successListener, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    public void sendAction(int i, NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        // Only action codes 1 to 5 are sent. Any other value returns without a request or a
        // callback.
        if (i > 5 || i < 1) return;
        JSONObject jSONObject = new JSONObject();
        // 读取本地保存的标识，为空时生成新的并保存
        String stringP = QfqPreferencesUtil.getString(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if(StringUtils2.isBlank(stringP)){
            stringP = StringUtils2.generateNonce();
            QfqPreferencesUtil.putString(AdSdkManager.getInstance().getContext(),StringDecoder.decode(new byte[]{}, new byte[]{}),stringP);
        }
        try {
            if(i == 1) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stringP);

            }else if (i == 2){

                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stringP);
            }else if (i == 3){

                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else if (i == 4){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else if (i == 5){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        // Device params are merged before encoding, so they also appear in the query string.
        DeviceInfoParams.buildParams(jSONObject);
        try {
            Iterator<String> iterator = jSONObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // The key comes from the iterator, so it exists. A JSONException here ends the
                // loop and keeps the pairs already appended.
                String value = jSONObject.getString(key);
                // Pairs with an empty key or value are left out of the query.
                if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(key);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(URLEncoder.encode(value,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Each pair starts with a separator, so deleting the first character removes the part
        // written before the first pair.
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        String url = getApiHost() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString();
        // The four-argument Response2 is given a null body, so everything travels in the URL.
        Response2 request = new Response2(url, null, successListener, errorListener);
        requestQueue.add2(request);
    }

    public void postRecord(OaidRequest oaidRequest, NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        // Sends the OAID request's JSON to the sign host, encrypted when isAllowedUrl accepts it.
        postSecure(getSignUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), oaidRequest.toJsonObj(), successListener, errorListener);
    }

    public void reportDevice(String str, NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        // Unlike sendAction, this does not call buildParams. The query holds the model, screen
        // size and OAID, plus whatever DeviceInfoParams.addSignature adds.
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject jSONObject = new JSONObject();
        StringBuilder stringBuilder = new StringBuilder();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getDeviceModel(context));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils.getScreenSize(context));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            DeviceInfoParams.addSignature(jSONObject);
            try {
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    String string = jSONObject.getString(next);
                    if (!StringUtils2.isEmpty(next) && !StringUtils2.isEmpty(string)) {
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringBuilder.append(next);
                        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringBuilder.append(URLEncoder.encode(string, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            } catch (JSONException e) {
                e.getStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(0);
            }
        } catch (JSONException e) {

        }
        // str sits between the sign host and the query separator, so it serves as the path. A
        // failed put above leaves the query empty, but the request is still sent.
        String url = getSignUrl() + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + stringBuilder.toString();
        Response2 request = new Response2(url, null, successListener, errorListener);
        requestQueue.add2(request);
    }

    public void postDevice(DeviceEnvInfo deviceEnvInfo, NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        JSONObject jSONObject = new JSONObject();
        try {
            // The serialized DeviceEnvInfo is stored under a single key, and a failure leaves the
            // body empty.
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.toJson(deviceEnvInfo));
        } catch (Exception e) {
        }
        postSecure(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject,
                successListener, errorListener);
    }


    /**
     * 发送没有body的请求
     * @param successListener
     * @param errorListener
     */
    public void getRequest(NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        // The whole URL comes from a decoded constant, and no params are added.
        Response2 request = new Response2(StringDecoder.decode(new byte[]{}, new byte[]{}), null, successListener, errorListener);
        requestQueue.add2(request);
    }

    public void sendHeartbeat() {
        // Nothing is sent while AdSdkManager reports debug mode.
        if (AdSdkManager.getInstance().isDebug()) return;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
        } catch (Exception e) {
        }
        // The callbacks are empty, so heartbeat results and errors are dropped. root is empty, so
        // the decoded url is the full target.
        getInstance().postSecure(StringDecoder.decode(new byte[]{}, new byte[]{}), "", jSONObject, response -> {

        }, error -> {

        });
    }


    /**
     * Returns the default decoded host unless sdkConfig exists and is enabled; a null sdkConfig
     * also gives the default. getSignUrl and getCommonUrl follow the same rule.
     */
    private String getApiHost() {
        String DEFAULT_API_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String api = DEFAULT_API_HOST;
        if ((AdSdkManager.getInstance().sdkConfig != null
                &&
                AdSdkManager.getInstance().sdkConfig.isEnabled())
        ) {
            api = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return api;
    }

    private String getSignUrl() {
        String DEFAULT_API_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String api = DEFAULT_API_HOST;
        if ((AdSdkManager.getInstance().sdkConfig != null
                && AdSdkManager.getInstance().sdkConfig.isEnabled())) {

            api = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return api;
    }


    /**
     * 发送请求
     * @param url 路径的第一段
     * @param baseUrl 路径的第二段
     * @param jsonObject post 请求的body
     * @param successListener  成功回调
     * @param errorListener    回调
     */
    public void sendPost(String url, String baseUrl, JSONObject jsonObject, NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        //是否是debug模式
        if (AdSdkManager.getInstance().isDebug()) {
            // In debug mode nothing is sent and neither listener is called.
            return;
        }
        // The url passed on is a decoded prefix, url, a separator, baseUrl and a suffix. The root
        // is the app id plus a suffix.
        postSecure(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + url
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + baseUrl
                + StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdSdkManager.getInstance().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                 jsonObject,
               successListener,
                errorListener);
    }

    private String getCommonUrl() {
        String DEFAULT_API_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String api = DEFAULT_API_HOST;

        if (AdSdkManager.getInstance().sdkConfig != null && AdSdkManager.getInstance().sdkConfig.isEnabled()) {
            api = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return api;
    }

    public void postSecure(String url, String root, JSONObject body, NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener){
       // A null body becomes an empty object so the device params can still be merged in.
       if(body == null){
           body = new JSONObject();
       }
       DeviceInfoParams.buildParams(body);
        String target;
       // An empty url falls back to the sign host. root is always appended after whichever host is
       // chosen.
       if(StringUtils2.isEmpty(url)){
            target = getSignUrl();
       }else {
            target = url;
       }
       String jsonString = body.toString();
       // The body is encrypted only when isAllowedUrl accepts the target; otherwise the plain JSON
       // string is sent.
       if(isAllowedUrl(target)){
            jsonString = SymmetricEncryptor.encrypt(body.toString());
       }
       Response2 request = new Response2(1,target + root,jsonString,successListener,errorListener);
       requestQueue.add2(request);
   }

    public void postToUrl(String path, JSONObject jsonObject, NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        // Routes through sendPost, so debug mode suppresses this call too.
        sendPost(StringDecoder.decode(new byte[]{}, new byte[]{}), path, jsonObject, successListener, errorListener);
    }


    public void sendQuery(String baseUrl, String url, JSONObject params, NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        String targetUrl;
       //当baseUrl为空的话，signUrl = 当前域名
        if (StringUtils2.isEmpty(baseUrl)) {
            targetUrl = getSignUrl();
        } else{
            targetUrl = baseUrl;
        }

        StringBuilder sb = new StringBuilder();
        if (params == null) {
            params = new JSONObject();
        }
        DeviceInfoParams.buildParams(params);

        try {
            //QUERY_STRING参数
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = params.getString(key);
                if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            //url编码
                            .append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        String fullUrl = targetUrl + url
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + sb.toString();
        Response2 request2 = new Response2(fullUrl, null, successListener, errorListener);
        requestQueue.add2(request2);
    }
    public boolean isAllowedUrl(String url){
        // Returns false for an empty url and true for a malformed one. Otherwise it returns false
        // only if the host contains a blacklist entry; with the empty list here, every parsable
        // url passes.
        if(TextUtils.isEmpty(url)){
            return false;
        }
       List<String> blackList = Arrays.asList(new String[]{});
        try {
            URL target = new URL(url);
            String host = target.getHost();
            for (int i = 0, blackListSize = blackList.size(); i < blackListSize; ++i) {
                if (host.contains(blackList.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
         e.printStackTrace();
         return  true;
        }
        return true;
    }

    /**
     * 发送加密数据
     * @param baseUrl 基础url
     * @param url 目标url
     */
    public void sendEncodedPost(String baseUrl, String url, JSONObject params, NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener) {
        String targetUrl;
        // Builds the body the same way as postSecure. The caller passes base and path separately,
        // and an empty baseUrl means the sign host.
        if (params == null) {
            params = new JSONObject();
        }
        DeviceInfoParams.buildParams(params);

        if (StringUtils2.isEmpty(baseUrl)) {
            targetUrl = getSignUrl();
        } else {
            targetUrl = baseUrl;
        }
        String nParamsString = params.toString();
        if (isAllowedUrl(targetUrl)) {
            nParamsString = SymmetricEncryptor.encrypt(params.toString());
        }
        Response2 request = new Response2(2, targetUrl + url, nParamsString, successListener, errorListener);
        requestQueue.add2(request);
    }

    public void postJson(ReportRequest reportRequest, NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener){
        // Sends the report's JSON to the sign host plus a decoded path.
        postSecure(getSignUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), reportRequest.toJsonObj(),successListener,errorListener);
    }

    public void postSession(EventBean eventBean, NetworkCallbacks.ResponseListener<JSONObject> successListener, NetworkCallbacks.ErrorListener errorListener){
        // The common host plus a decoded suffix is passed as url with an empty root. The body is
        // therefore encrypted only if isAllowedUrl accepts that combined URL.
        postSecure(getCommonUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", eventBean.toJsonObj(),successListener,errorListener);
    }

}
