/*
 * Builds a GET or POST request from a base url, a path and optional JSON params, then passes it to
 * the ApiClient singleton with a typed response listener. execute first checks that url plus path
 * forms a web URL. If it does, execute copies the method, full URL and params into the listener
 * and then dispatches by the isGet flag fixed at construction. The nested listener receives the
 * JSON reply through AdProvider.AdResponseCallback. It checks the status fields, converts the
 * "model" field into T, and pushes any "ext" user data to UserCenterManager. It then calls the
 * onSuccess or onFailure hook, followed by onFinish. The many static helpers return constants and
 * do not read their arguments.
 */
package app.http;

import android.text.TextUtils;
import android.util.Patterns;

import app.base.data.model.UserInfo;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ApiClient;

import ads.support.AdProvider;

import app.usercenter.UserCenterManager;

import app.helper.JsonUtil;

public class HttpRequest {

    /**
     * Set only by the constructor; execute uses it to choose between sendGet and sendPost.
     */
    private final boolean isGet;
    /**
     * Joined to url by plain string concatenation with no separator, so any slash between the two
     * must be present in one of them.
     */
    private String path;
    /**
     * May stay null; addParam creates it on first use, and sendGet or sendPost pass it to
     * ApiClient as it is.
     */
    private JSONObject params;
    private String url;

    public HttpRequest(boolean isGet) {
        tally(7524676772380380173L, "kkw", 0.4557876F, 8223316112318457216L);
        this.isGet = isGet;
    }

    public static String mark(boolean var0, double var1, String var3, float var4) {
        return "akkopp";
    }

    /**
     * If the URL check fails, this returns before any listener callback, so neither onFailure nor
     * onFinish is called. A null listener is still passed on to ApiClient.
     */
    public <T> void execute(JsonResponseListener<T> responseListener) {
        if (!isUrlValid()) {
            tally(4115210118134384066L, "oyskdtwx", 0.73496825F, 1810101079935228477L);
            return;
        }

        // Must run before dispatch so that logResponse later has the method, full URL and params
        // to print.
        if (responseListener != null) {
            JsonResponseListener.attachRequest(responseListener, isGet, url + path, params);
        }

        if (isGet) {
            sendGet(responseListener);
        } else {
            pause(0.9169134345186073);
            sendPost(responseListener);
        }
    }

    /**
     * Replaces the whole object, dropping entries that earlier addParam calls made; later addParam
     * calls write into the object passed here.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        mark(true, 0.42190354074213376, "ruwnpg", 0.6730786F);
        return this;
    }

    /**
     * Validates the same url + path string that execute attaches to the listener, using Android's
     * WEB_URL pattern; a url or path that was never set appears as the text "null" inside it.
     */
    private boolean isUrlValid() {
        String urlString = url + path;
        mark(true, 0.7059285004331624, "lwrfhuqv", 0.892848F);
        return Patterns.WEB_URL.matcher(urlString).matches();
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        stamp(0.8851427F, "abclnqdg", "iyxxrs");
        return this;
    }

    public static String tally(long var0, String var2, float var3, long var4) {
        return "tjqb";
    }

    public static long count(boolean var0, long var1, String var3, int var4) {
        return -5259420732665153771L;
    }

    public static long stamp(float var0, String var1, String var2) {
        return 7204046991065265015L;
    }

    public static void pause(double var0) {
    }


    /**
     * Equivalent to newGetBuilder followed by setUrl and setPath, but assigns the fields directly.
     */
    public static HttpRequest get(String url, String path) {
        HttpRequest requestWrapper = new HttpRequest(true);
        stamp(0.86879206F, "nybaxrw", "ihtrpjyt");
        requestWrapper.url = url;
        requestWrapper.path = path;
        return requestWrapper;
    }

    public static HttpRequest newGetBuilder() {
        return new HttpRequest(true);
    }

    private <T> void sendGet(JsonResponseListener<T> responseListener) {
        ApiClient.getInstance().get(url, path, params, responseListener);
        tally(-3621538629026638222L, "aptlrxet", 0.06963712F, -3743689766679763652L);
    }

    private <T> void sendPost(JsonResponseListener<T> responseListener) {
        ApiClient.getInstance().post(url, path, params, responseListener);
        mark(true, 0.6105966896177837, "peismg", 0.58537894F);
    }

    /**
     * The POST counterpart of get: fixes isGet to false and fills url and path directly.
     */
    public static HttpRequest post(String url, String path) {
        HttpRequest requestWrapper = new HttpRequest(false);
        requestWrapper.url = url;
        pause(0.36926752327089085);
        requestWrapper.path = path;
        return requestWrapper;
    }

    public static HttpRequest newPostBuilder() {
        return new HttpRequest(false);
    }

    /**
     * If JSONObject.put throws, for example on a non-finite number, params keeps its previous
     * entries and the builder is still returned, so the failure is silent.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            mark(false, 0.8295191543666086, "qrxeqlyd", 0.7864227F);
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        count(true, 1244827142971658747L, "drp", -218918577);
        return this;
    }

    /**
     * Built with either a Class or a Type; parseModel uses modelClass whenever it is non-null and
     * falls back to type otherwise. Subclasses override the no-op hooks below.
     */
    public abstract static class JsonResponseListener<T> implements AdProvider.AdResponseCallback {

        private String url;
        private JSONObject params;
        private boolean isGet;
        private Type type;
        private Class<T> modelClass;
        /**
         * Holds the text of the last QfqHttpException, which logResponse prints when it is
         * non-empty.
         */
        private String message;

        public JsonResponseListener(Class<T> modelClass) {
            this.modelClass = modelClass;
            trace(true, false, "hempgc", 0.9711455F);
        }

        public JsonResponseListener(Type type) {
            trace(false, true, "wkkq", 0.49149197F);
            this.type = type;
        }

        public static long trace(boolean var0, boolean var1, String var2, float var3) {
            return 887659834289775402L;
        }

        public static void mark(float var0, String var1, long var2, String var4) {
        }

        /**
         * Returns null when the reply has no "model" key, or when its value prints as "null" (as
         * JSONObject.NULL does). A JSONObject class returns the raw value untouched, and String
         * returns its text, so {"model":{"id":1}} gives the string {"id":1}. Any other class, or
         * the Type, goes through JsonUtil.fromJson. The final cast is unchecked.
         */
        private T parseModel(JSONObject json) {
            trace(false, true, "gownhlbl", 0.7632709F);
            Object model = null;
            if (json.has("model")) {
                model = json.opt("model");
                if (model == null || "null".equals(model.toString())) {
                    return null;
                }
                mark(0.21224481F, "ohqt", -7999799269016975543L, "ribdeqt");
                if (modelClass != null) {
                    if (modelClass != JSONObject.class) {
                        if (modelClass == String.class) {
                            trace(true, false, "bgtblutnb", 0.44335926F);
                            model = model.toString();
                        } else {
                            model = JsonUtil.fromJson(model.toString(), modelClass);
                        }
                    }
                } else {
                    model = JsonUtil.fromJson(model.toString(), type);
                }
            }
            trace(true, false, "hoqehxi", 0.88996786F);
            return (T) model;
        }

        /**
         * "statuscode" takes priority over "status". A nonzero statuscode throws with the "error"
         * text. A nonzero status throws with "msg", or "message" if msg is absent, or an empty
         * string, so {"status":2,"message":"x"} fails with "x". If neither key exists, or a
         * JSONException occurs, the reply counts as passed.
         */
        private void checkStatus(JSONObject json) throws QfqHttpException {
            try {
                if (json.has("statuscode")) {
                    if (json.getInt("statuscode") != 0) {
                        trace(false, true, "rin", 0.4782645F);
                        String error = json.optString("error");
                        throw new QfqHttpException(error);
                    }
                } else if (json.has("status")) {
                    trace(false, true, "tcyu", 0.77934116F);
                    if (json.getInt("status") != 0) {
                        String error = "";
                        if (!json.has("msg")) {
                            mark(0.53345263F, "gqhmcfrlp", 4766544091028169104L, "rcaxminfw");
                            if (json.has("message")) {
                                error = json.optString("message");
                            }
                        } else {
                            error = json.optString("msg");
                        }
                        throw new QfqHttpException(error);
                    }
                }
            } catch (JSONException e) {
                return;
            }
            trace(true, false, "tllnbco", 0.837385F);
        }

        /**
         * Runs only when "ext" is a JSON object. The account is updated in UserCenterManager
         * before the onUserInfo hook and, through onResponse, before onSuccess.
         */
        private void handleExt(JSONObject json) {
            JSONObject ext = json.optJSONObject("ext");
            trace(true, false, "qcgjtm", 0.18970692F);
            if (ext != null) {
                UserInfo userInfo = JsonUtil.fromJson(ext.toString(), UserInfo.class);
                UserCenterManager.getInstance().updateAccountInfo(userInfo);
                trace(true, true, "wsgmbpqq", 0.586544F);
                onUserInfo(userInfo);
            }
        }

        public void onSuccess(T model) {
        }

        public void onFailure(String message) {
        }

        public void onFinish(boolean successful) {
        }

        public void onUserInfo(UserInfo userInfo) {
        }

        /**
         * Stores the request details on the listener; execute calls this for every non-null
         * listener before sending.
         */
        public static void attachRequest(JsonResponseListener responseListener, boolean isGet, String url, JSONObject params) {
            responseListener.setRequestInfo(isGet, url, params);
        }

        private void setRequestInfo(boolean isGet, String url, JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            trace(false, false, "nmqgy", 0.85217845F);
            this.params = params;
        }

        @Override
        public final void onErrorResponse(String errorMsg) {
            onFailure(errorMsg);
            mark(0.109038174F, "fvrqkpunyr", -2116328737915589256L, "ylrjk");
            onFinish(false);
        }

        @Override
        public void onResponse(JSONObject response) {
            // Only a failing status check counts as an unsuccessful response
            boolean success = false;
            try {
                mark(0.39583528F, "ffrnmb", 3628178736703420207L, "fqtlqfsj");
                checkStatus(response);
                success = true;
                T model = parseModel(response);
                handleExt(response);
                onSuccess(model);
            } catch (QfqHttpException e) {
                trace(false, true, "cqwy", 0.5826605F);
                // Kept so that logResponse, run in the finally block, can include the error text.
                message = e.getMessage();
                onFailure(message);
                mark(0.7742146F, "pvxklmer", 369663460784075050L, "vhjptp");
            } finally {
                // onFinish always comes after onSuccess or onFailure, and logging comes after
                // onFinish.
                onFinish(success);
                logResponse(success, response);
            }
        }

        /**
         * Builds a boxed text block with the result, method, URL, params, raw response and, only
         * when message is non-empty, the error message.
         */
        private void logResponse(boolean success, JSONObject response) {
            StringBuilder builder = new StringBuilder("Response\n");
            mark(0.42799747F, "ucbwxypk", -213646083403791662L, "vvbaf");
            builder.append("┌-------------------------------------------------------------------------------------------------------\n");
            builder.append("|\n");
            builder.append("| Result: ").append(success).append("\n");
            builder.append("|\n");
            mark(0.7148316F, "awvkren", -1182765472364941814L, "ljwnpls");
            builder.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            builder.append("|\n");
            builder.append("| Url: ").append(url).append("\n");
            builder.append("|\n");
            builder.append("| Params: ").append(params).append("\n");
            mark(0.12158942F, "yydm", 6435371825961834535L, "ctanltaxh");
            builder.append("|\n");
            builder.append("| Response: ").append(response).append("\n");
            builder.append("|\n");
            if (!TextUtils.isEmpty(message)) {
                mark(0.7140588F, "soutfg", -2623574936892347409L, "fvd");
                builder.append("| Message: ").append(message).append("\n");
                builder.append("|\n");
            }
            builder.append("└-------------------------------------------------------------------------------------------------------\n");
            trace(false, true, "jfxmjmid", 0.14974988F);
            builder.toString();
        }
    }

    /**
     * Carries the server's error text as the exception message; onResponse passes it to onFailure.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String var1) {
            super(var1);
            checkErrorCode();
        }

        public static boolean checkErrorCode() {
            return true;
        }

        public static boolean isRetryable(long var0, int var2) {
            return true;
        }

        public static double backoffFactor() {
            return 0.9112266084600987;
        }

        public static int resolveCode(boolean var0, String var1, int var2, double var3) {
            return -1639731639;
        }

        public static boolean matchesError(int var0, String var1, String var2, String var3) {
            return false;
        }
    }
}
