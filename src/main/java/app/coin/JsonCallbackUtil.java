/*
 * Static hooks for JsonRequestService.Callback2. callbackExtResponse is what the default
 * onExtResponse calls; it, callbackFinish and callbackError have empty bodies, so the default
 * ext-response handling has no effect. getScore, computeScore, isAllowed and getCode return fixed
 * values.
 */
package app.coin;

import org.json.JSONObject;

public final class JsonCallbackUtil  {
    public static void callbackFinish(JsonRequestService.Callback2 jsonData, boolean response) {
    }

    public static void callbackError(JsonRequestService.Callback2 loadCallback, String request) {
    }

    public static double getScore(float parts, float adView, long adId, String dataMap) {
        return 0.07824150147501396;
    }

    public static boolean isAllowed(float processedStr, String validator) {
        return false;
    }

    /**
     * A callback that needs the extra JSON has to override onExtResponse, because this body does
     * nothing with it.
     */
    public static void callbackExtResponse(JsonRequestService.Callback2 parser, JSONObject jsonBody) {
    }

    public static double computeScore(int config, float userData, long payload, String header) {
        return 0.9873255836906086;
    }

    public static int getCode() {
        return 440981819;
    }
    
    

}
