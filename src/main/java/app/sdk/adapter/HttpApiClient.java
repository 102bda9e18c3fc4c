/*
 * Adapts the JSON request service to HttpRequest. postJson and getJson each build a request from
 * domain, path and params, and execute it with a listener made by wrapCallback. The listener
 * forwards success, failure (as onError) and finish to the caller's Callback2. Before the base
 * class parses the raw response, the listener keeps its "ext" object. When the base listener later
 * reports user info, that ext object goes to the caller's onExtResponse and is also converted to
 * UserInfoParams for the result service.
 */
package app.sdk.adapter;

import app.base.data.model.UserInfo;

import app.http.HttpRequest;

import org.json.JSONObject;

import app.coin.JsonRequestService;
import app.coin.ResultService;
import app.coin.ServiceManager;

import model.UserInfoParams;

import app.helper.JsonUtil;

/**
 * Sdk侧 HTTP Provider：
 */
public class HttpApiClient implements JsonRequestService {

    @Override
    public <T> void postJson(String domain, String path, JSONObject params, final Callback2<T> callback) {
        HttpRequest.post(domain, path)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    @Override
    public <T> void getJson(String domain, String path, JSONObject params, final Callback2<T> callback) {
        HttpRequest.get(domain, path)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    @Override
    public String getName() {
        return JsonRequestService.super.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    private <T> HttpRequest.JsonResponseListener wrapCallback(final Callback2<T> callback) {
        // With no callback there is no one to notify, so no listener is built at all.
        if (callback == null) {
            return null;
        }
        // getClazz supplies the type that the base listener decodes the response data into before
        // calling onSuccess with a T.
        return new HttpRequest.JsonResponseListener<T>(callback.getClazz()) {
            // A new listener is made per request, so ext data from one response can never leak
            // into another request's onUserInfo.
            private JSONObject extData;

            @Override
            public void onResponse(JSONObject json) {
                // Stored before super.onResponse, so the value is already in place if the base
                // class calls onUserInfo while it handles this same response.
                if (json != null && json.has("ext")){
                    extData = json.optJSONObject("ext");
                }
                super.onResponse(json);
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }


            @Override
            public void onFailure(String message) {
                if (callback != null) {
                    callback.onError(message);
                }
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }

            @Override
            public void onUserInfo(UserInfo account){
                // If the response had no "ext" object, onUserInfo does nothing, and neither the
                // callback nor the result service hears about it.
                if (extData != null){

                    if (callback != null){
                        callback.onExtResponse(extData);
                    }
                    ResultService resultService = ServiceManager.getResultService();
                    if(resultService != null){
                        // The JSONObject is serialized and parsed again, because JsonUtil maps
                        // JSON text onto the UserInfoParams class.
                        UserInfoParams params = JsonUtil.fromJson(
                                extData.toString(),
                                UserInfoParams.class
                        );
                        resultService.updateParams(params);
                    }
                }
            }
        };
    }

}
