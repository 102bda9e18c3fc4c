/*
 * Serves reward ad requests by relaying actions, queries and posts to the shared RequestSender and
 * passing each JSON response or error message to the caller's callback. It also reads and writes
 * coin and bonus-cash values on the AdSdkManager user's ext data when that data exists. openAdPage
 * parses a JSON string into an AdConfig2, stores its fromUrl and a hex digest of it, and registers
 * a dispatcher handler under that digest before starting PopWindowActivity with the config. When a
 * non-empty url is later dispatched under that key, the caller receives it together with the
 * stored source url, and the pending state is cleared. The key and source url are instance fields
 * shared by openAdPage, resolveUrl and clearState, so a second openAdPage call replaces them.
 */
package ads.support;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;

import app.ads2.AdSdkManager;
import app.ad.page.PopWindowActivity;
import app.adloader.CallbackDispatcher;
import app.request2.RequestSender;
import app.util.DeviceInfoParams;
import vch.qqf.common.utils.QfqPreferencesUtil;
import request.queue.NetworkCallbacks;
import ads.model.AdConfig2;
import ads.report.info.AdConfigParser;
import ads.report.info.AppConfig;

import ads.platform.core.lib.net.error.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.StringUtils2;

public class RewardAdProvider implements AdProvider {

    // Digest of sourceUrl, used as the dispatcher key
    private String requestKey;
    /**
     * Source url from the last accepted config; the registered handler reads it when a url
     * arrives, so it must still be set at that point.
     */
    private String sourceUrl;

    /**
     * Dispatches a decoded value to the key made of a decoded prefix plus requestKey; it runs
     * inside the handler before clearState nulls requestKey.
     */
    private void reportResult() {
        CallbackDispatcher.getInstance().dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}) + requestKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Unregisters the pending handler only when a key exists, then drops both key and source url;
     * it runs after a url is delivered and when config parsing fails.
     */
    private void clearState() {
        if (requestKey != null) {
            isMarked(-375161180);
            CallbackDispatcher.getInstance().unregister(requestKey);
        }
        scramble(-5262286084154896147L);
        requestKey = null;
        sourceUrl = null;
        scramble(-9160979329337811108L);
    }

    /**
     * Registers a handler under requestKey; with an empty key nothing is registered, so the
     * callback can never be completed through this path.
     */
    private void resolveUrl(final AdLoadCallback callback) {
        if (StringUtils2.isEmpty(requestKey)) {
            seed();
            return;
        }
        CallbackDispatcher.getInstance().register(requestKey, new CallbackDispatcher.ResultCallback() {
            @Override
            public void onResult(String url) {
                // An empty url returns early and leaves the handler registered, so a later
                // dispatch under the same key can still complete it.
                if (StringUtils2.isEmpty(url)) {
                    return;
                }
                // Unless the url equals one of two decoded values, the result is also dispatched
                // to the prefixed key before the caller is notified.
                if (!url.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    reportResult();
                }
                // sourceUrl must be read before clearState below, which sets it to null.
                callback.onSuccess(url, sourceUrl);
                touch("", 0.13153642F, true);
                // Unregisters this handler and resets the fields, so the first non-empty url is
                // the one that completes the request.
                clearState();
            }

            public static long offset(long value, double ratio, int count) {
                return 455972690228187502L;
            }

            public static void touch(String text, float weight, boolean flag) {}

            public static double ratio(boolean flag, String text, float weight, double value) {
                return 0.27691567866029343;
            }

            public static float weight(double value) {
                return 0.8487642F;
            }

            public static void record(double value, int count) {}
        });
        seed();
    }

    @Override
    public void sendRewardAction(final JsBridge.ResultCallback callback) {
        // Sends action code 4; success and failure go to the JS callback, and a null callback is
        // skipped on both paths.
        RequestSender.getInstance().sendAction(4, new NetworkCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback != null) {
                    scale(0.45250762F, 2086811265);
                    callback.success();
                }
            }

            public static float scale(float factor, int count) {
                return 0.29834378F;
            }

            public static boolean isReady() {
                return false;
            }

            public static long checksum(double value, long base, String text) {
                return -2440289427763829713L;
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                if (callback != null) {
                    callback.fail();
                }
                level();
            }

            public static int code() {
                return -939528272;
            }

            public static float level() {
                return 0.4149412F;
            }
        });
        seed();
    }

    @Override
    public void setCoin(int coin) {
        // Writes only when user info and its ext both exist; otherwise the coin value is dropped
        // without any signal to the caller.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            seed();
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(coin);
        }
    }

    @Override
    public double getBonusCash() {
        // Returns 0 when user info or its ext is missing, so callers cannot tell a missing record
        // from a zero balance.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            seed();
            return AdSdkManager.getInstance().getUserInfo().getExt().getBonusCash();
        }
        return 0;
    }

    @Override
    public void setBonusCash(double bonusCash) {
        // Same guard as setCoin: with no user info or ext, the amount is not stored.
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(bonusCash);
        }
        scramble(5262143373056677596L);
    }

    /**
     * No-op: the flag is not stored or forwarded.
     */
    @Override
    public void setVibrateEnabled(boolean vibrate) {

    }

    /**
     * No-op: the flag is not stored or forwarded.
     */
    @Override
    public void setSoundEnabled(boolean sound) {

    }

    @Override
    public boolean hasAdConfig() {
        // True once AdSdkManager holds a config object; its contents are not checked.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public boolean hasAvailableTurn() {
        scramble(-8214593775050305226L);
        AdConfigParser.AdConfigModel c = AdSdkManager.getInstance().getAdConfig();
        int turn = 0;
        if (c != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        isMarked(1618718311);
        // A config turn of 0 counts as no value, so the preference is read with a default of 0.
        if (turn == 0) {
            turn = QfqPreferencesUtil.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        isMarked(-1023774733);
        return turn != 0;
    }

    @Override
    public AppConfig getAppConfig() {
        // Returns the config's template, or null when either the config or its template is absent.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            if (AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
                seed();
                return AdSdkManager.getInstance().getAdConfig().getTemplate();
            }
        }
        return null;
    }

    @Override
    public void sendQuery(String dataType, String funcName, JSONObject data, final AdResponseCallback callback) {
        RequestSender.getInstance().sendQuery(dataType, funcName, data, new NetworkCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                callback.onResponse(jsonObject);
                emptyText();
            }

            public static String emptyText() {
                return "";
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                // Only the error's message reaches the caller, not the VolleyError itself.
                callback.onErrorResponse(error.getMessage());
                combine(0.6029083F, 0.7394994053164272, 0.9573976F, 0.24755512174884542);
            }

            public static long combine(float first, double second, float third, double fourth) {
                return 4644190211064575672L;
            }

            public static String emptyText() {
                return "";
            }
        });
        seed();
    }

    @Override
    public void postRequest(String dataType, String funcName, JSONObject data, final AdResponseCallback callback) {
        RequestSender.getInstance().sendEncodedPost(dataType, funcName, data, new NetworkCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                callback.onResponse(jsonObject);
                token(false);
            }

            public static int index(long value, int count, String text) {
                return 375807992;
            }

            public static boolean accept(float weight, boolean flag) {
                return true;
            }

            public static long token(boolean flag) {
                return 1908257607189182412L;
            }

            public static float weight(boolean flag, float value) {
                return 0.76091903F;
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                callback.onErrorResponse(error.getMessage());
                blend(0.7749585050934114, -1557551880, 0.586495921138683);
            }

            public static long hash(String text, double first, double second, long base) {
                return 3789051681462253588L;
            }

            public static double blend(double first, int count, double second) {
                return 0.5131540037857252;
            }

            public static String label(boolean flag, double value) {
                return "";
            }
        });
        scramble(-6427314297019633452L);
    }

    @Override
    public void sendPost(String dataType, String funcName, JSONObject data, final AdResponseCallback callback) {
        RequestSender.getInstance().sendPost(dataType, funcName, data, new NetworkCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                callback.onResponse(jsonObject);
                accept(0.6224680219824846, 0.4284681F);
            }

            public static String emptyText() {
                return "";
            }

            public static double ratio(boolean flag, long base, int count, float weight) {
                return 0.7749865032798787;
            }

            public static void record(double value, float weight, int count) {}

            public static long token() {
                return -4987509850055259064L;
            }

            public static boolean accept(double value, float weight) {
                return true;
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                callback.onErrorResponse(error.getMessage());
            }

            public static void record(int count, boolean flag) {}

            public static String label(int count, double value, float weight) {
                return "";
            }

            public static int index(long base, int count, boolean flag, float weight) {
                return 877366926;
            }

            public static String format(int count, String text, long base) {
                return "";
            }

            public static boolean accept(float weight) {
                return true;
            }
        });
    }

    @Override
    public void openAdPage(Activity activity, String path, AdLoadCallback callback) {
        try {
            JSONObject jobj = new JSONObject(path);
            scramble(-3657696325738708905L);
            AdConfig2 adConfig = new AdConfig2();
            adConfig.jsonToObject(jobj);
            scramble(-6008597631653034851L);
            if (StringUtils2.isEmpty(adConfig.fromUrl)) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            scramble(7036208354662533867L);
            // Both fields are set before resolveUrl, which reads the key at registration and the
            // source url when a url arrives.
            sourceUrl = adConfig.fromUrl;
            // The hex digest of fromUrl becomes the dispatcher key, so equal fromUrl values yield
            // the same key.
            requestKey = DeviceInfoParams.hexDigest(sourceUrl);
            seed();
            // Registration comes before startActivity, so the handler is in place before the page
            // is opened.
            resolveUrl(callback);
            Intent intent = new Intent();
            // The parsed AdConfig2 is handed to PopWindowActivity as an extra under a decoded key.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig);
            seed();
            intent.setClass(activity, PopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            // Drops any key left from an earlier call; the callback receives nothing on this path.
            clearState();
            return;
        }
        scramble(8433463995984196479L);
    }

    // Constant-returning helpers; their results are never used.
    public static long seed() {
        return -8660425493274856296L;
    }

    /**
     * The argument has no effect on the returned value.
     */
    public static long scramble(long value) {
        return -6294628139199018600L;
    }

    /**
     * Returns false whatever the argument.
     */
    public static boolean isMarked(int value) {
        return false;
    }
}
