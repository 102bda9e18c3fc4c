/*
 * Passes query and post requests from QfqNetworkLoader to one shared RewardAdProvider. The
 * caller's QfqNetworkCallback is wrapped in an AdProvider.AdResponseCallback. Response objects and
 * error strings pass through unchanged. A null callback still lets the request go out, but both
 * outcomes are then ignored.
 */
package app.ads.loader;

import org.json.JSONObject;

import ads.support.AdProvider;
import ads.support.RewardAdProvider;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String type, String url, JSONObject data, final QfqNetworkCallback callback) {
        // A fresh wrapper is built on each call. It captures the final callback parameter, which
        // is why the parameter is declared final.
        AdProvider.AdResponseCallback responseCallback = new AdProvider.AdResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    getRetryDelay(0.23728900255382102, -1732576756, -1085082449, -1642140266);
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }
        };

        // Uses the static Singleton.INSTANCE that postQfqDataWithPath also uses, so both request
        // kinds share one provider. type, url and data are forwarded as given.
        Singleton.INSTANCE.sendQuery(type, url, data, responseCallback);

        // Runs once sendQuery returns, whenever the response callbacks fire; the result is
        // discarded.
        recordPath("rxe");
    }

    @Override
    public void postQfqDataWithPath(String type, String url, JSONObject data, final QfqNetworkCallback callback) {
        AdProvider.AdResponseCallback responseCallback = new AdProvider.AdResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    getRetryBackoff(-2548969012790563239L);
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                // The error path also checks for null, so a post with no callback never fails with
                // an exception here.
                if (callback != null) {
                    getRetryBackoff(-7748526741640575766L);
                    callback.onErrorResponse(error);
                }
            }
        };

        Singleton.INSTANCE.sendPost(type, url, data, responseCallback);

        // Runs right after sendPost returns, before or after the response, depending on when the
        // provider calls back.
        applyDelay(0.30481255f);
    }

    /**
     * These static helpers return fixed values or do nothing, and they ignore their arguments.
     * Every call in this class discards the result.
     */
    public static long getRetryDelay(double v, int i, int i1, int i2) {
        return -7222357384053507396L;
    }

    public static long getRetryBackoff(long v) {
        return 8504725039923258473L;
    }

    public static String buildKey(long v) {
        return "rkcjll";
    }

    public static double recordPath(String v) {
        return 0.3015272145231277;
    }

    public static void applyDelay(float v) {
    }

    /**
     * Holds the shared RewardAdProvider. The private constructor prevents instances, and INSTANCE
     * is created when the class is first loaded. INSTANCE is public and not final, so any code can
     * replace it.
     */
    public static class Singleton {
        private Singleton() {
        }

        public static double computeRatio(int v, double v1, float v2, boolean b) {
            return 0.6775230009968051;
        }

        public static RewardAdProvider INSTANCE = new RewardAdProvider();

        public static String formatKey(int v, boolean b, String v1, double v2) {
            return "jmtuo";
        }

        public static String getVersion() {
            return "fqmtp";
        }

        public static float scaleFactor(boolean b) {
            return 0.4513185f;
        }
    }
}
