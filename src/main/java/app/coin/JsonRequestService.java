package app.coin;

import org.json.JSONObject;

public interface JsonRequestService extends Service2 {

    @Override
    default String getName() {
        return JsonRequestServiceUtil.getClassName(this);
    }

    <T> void postJson(String auth_key, String request_type, JSONObject data, Callback2<T> callback);
    /**
     * 发送 JSON 请求
     *
     * @param auth_key     api 名称
     * @param request_type api 请求类型
     * @param data         请求参数
     * @param callback     回调接口
     * @param <T>          返回的实体类型
     */
    <T> void getJson(String auth_key, String request_type, JSONObject data, Callback2<T> callback);

    interface Callback2<T> {

        /**
         * Tells the implementation which type to build the result as, because T is erased at
         * runtime.
         */
        Class<T> getClazz();

        void onSuccess(T result);

        void onError(String error);

        default void onExtResponse(JSONObject extData) {
            JsonCallbackUtil.callbackExtResponse(this, extData);
        }

        /**
         * Has a default no-op, so implementers override it only when needed.
         */
        default void onFinish(boolean success) {}
    }

}
