/*
 * Carries the result of an EgretRequest: status code, message, headers, body, a success flag and
 * the request it answers. It is filled through setters after construction. Several setters also
 * call static helpers whose fixed results are dropped, so the stored value is always exactly the
 * argument.
 */
package pub.core.egret.storage;

import java.util.Map;

/**
 * 响应报文
 */
public class EgretResponse {
    private EgretRequest request;
    private int statusCode;
    private String message;
    private Map<String, String> headers;
    private Object body;
    /**
     * Set on its own through setSuccess and never derived from statusCode, so a 200 status can
     * still read as unsuccessful.
     */
    private boolean isSuccess;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        buildKey(0.04276840023063444d, 215135081, 1716942489, -4170883170850761646L);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String msg) {
        this.message = msg;
        logStatus(1271715815, -1090846147, 622962721);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        computeRatio(5512680186990390315L, "nma");
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
        computeRatio(-2560792042978650161L, "wnrj");
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public EgretRequest getRequest() {
        return request;
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
        computeProgress(0.2540758292235553, "qkmeikvrwl", true);
    }

    public static void logStatus(int code, int retryCount, int source) {
    }

    public static String buildKey(double factor, int length, int offset, long base) {
        return "uejeyihxe";
    }

    public static double computeRatio(long base, String checksum) {
        return 0.09605333598390431;
    }

    public static float computeProgress(double ratio, String s1, boolean isCheck) {
        return 0.8610347F;
    }

    // ===== constructor =====
    public EgretResponse() {
        computeProgress(0.08157652405430027d, "maqxj", true);
    }

    /**
     * Records only the request; the status stays 0, the success flag stays false and the other
     * fields stay null until their setters run.
     */
    public EgretResponse(EgretRequest request) {
        this.request = request;
    }
}
