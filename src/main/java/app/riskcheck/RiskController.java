/*
 * Checks the device for risk and reacts by opening RiskActivity screens at different levels. One
 * chain starts in initSecurityWithCallback: a cached int flag answers at once, otherwise the
 * security SDK is initialised and InitCallback and InitRetryTask lead to a background
 * DeviceInfoTask. That task's upload reply drives requestWithToken, which reports 0, 1 or 2 to the
 * listener. scheduleRiskCheck and reportRisk send hashed device data to the server, and counts it
 * returns are compared with the remote RiskIndicator limits to pick a screen. State is shared
 * through MMKV keys, the main-thread handler, showCount and the initRequested guard.
 */
package app.riskcheck;


import codec.StringDecoder;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityToken;

import app.risk.RiskActivity;
import ads.report.info.AdConfigParser;
import ads.report.info.AppConfig;
import ads.report.info.DeviceEnvInfo;
import ads.platform.core.lib.net.error.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdSdkManager;

import app.util.DeviceInfoParams;
import app.util3.PendingIntentUtils;
import app.util.StringUtils2;
import app.util.SignatureHasher;

import request.queue.NetworkCallbacks;

import app.request2.RequestSender;

import ads.support.SensorsAnalytics;

import app.valderia.ValdeRiaStore;

/**
 * Risk control: collects the device environment, reports risk events and reacts to the returned risk level.
 */
public class RiskController implements RiskService {
    /**
     * Main-looper handler. Every delayed step posted here, including the InitCallback retry and
     * the delayed RiskActivity launches, runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Key of the stored int that lets initSecurityWithCallback skip SDK init when the value equals
     * 1.
     */
    private static final String initFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Last count returned by the server. Both sendExitRequest and checkLimitAndRequest write it
     * before comparing it with the limit.
     */
    private int showCount = 0;
    /**
     * Guards scheduleRiskCheck against overlapping runs. It is cleared when no indicator is
     * configured and when the query succeeds or fails, so a later call can run again.
     */
    private boolean initRequested = false;

    @Override
    public void scheduleRiskCheck() {
        if (initRequested) return;
        // Debug builds never run the check, and the guard is left unset.
        if (AdSdkManager.getInstance().isDebug()) {
            return;
        }
        initRequested = true;
        // The query is built three seconds later from the remote config. If the config has no
        // RiskIndicator yet, the guard is reset and nothing is sent.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppConfig.RiskIndicator indicator = getRiskIndicator();
                if (indicator == null) {
                    initRequested = false;
                    return;
                }

                final Context context2 = AdSdkManager.getInstance().getContext();
                String imeiA2 = StringUtils2.getImei(context2);
                // Null identifiers become empty strings, so neither the hash input nor the JSON
                // values are null.
                if (imeiA2 == null) imeiA2 = "";
                String androidIdA2 = StringUtils2.getAndroidId(context2);
                if (androidIdA2 == null) androidIdA2 = "";
                String oaidA2 = AdSdkManager.getInstance().getOaid();
                if (oaidA2 == null) oaidA2 = "";
                String fingerprintA2 = Build.FINGERPRINT;
                if (fingerprintA2 == null) fingerprintA2 = "";
                // Returns the stored device hash once one exists, so the id sent here stays the
                // same across calls even if the identifiers change.
                String deviceIdA2 = hashDeviceInfo(RiskController.this, imeiA2, androidIdA2, oaidA2, fingerprintA2);

                JSONObject params2 = new JSONObject();
                try {
                    params2.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            deviceIdA2);
                    params2.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The query carries the device hash and the indicator's show-exit flag.
                RequestSender.getInstance().sendQuery(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        params2, new NetworkCallbacks.ResponseListener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject result) {
                                initRequested = false;
                                if (result != null) {
                                    JSONObject data = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (data != null) {
                                        boolean isShow = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        // A true flag is stored and opens the level-8 screen,
                                        // skipping the exit check. A false flag is stored and the
                                        // exit check still runs.
                                        if (isShow) {
                                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                            RiskActivity.launchRiskLevel8(AdSdkManager.getInstance().getContext());
                                            return;
                                        } else {
                                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                        }
                                    }
                                }
                                // Also reached when the reply or its data object is missing, so
                                // the exit-count request is sent in every case except a true flag.
                                checkExitNow(params2);
                            }
                        }, new NetworkCallbacks.ErrorListener() {
                            @Override
                            public void onError(VolleyError error) {
                                // A failed query still runs the exit check, then reports the error
                                // text as an event.
                                initRequested = false;
                                checkExitNow(params2);
                                sendEventFor(RiskController.this,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(),
                                        null, null);
                            }
                        });
            }
        }, 3000);
    }

    @Override
    public void initSecurity(final Context context, String appId) {
        if (AdSdkManager.getInstance().isDebug()) {
            return;
        }
        // Only result 1 opens the level-1 screen. Results 0 and 2 are ignored.
        initSecurityWithCallback(context, appId, new RiskListener() {
            @Override
            public void onResult(int riskLevel) {
                if (riskLevel == 1) {
                    RiskActivity.launchRiskLevel1(context);
                }
            }
        });
    }

    @Override
    public void initSecurityWithCallback(Context context, String appId, RiskListener listener) {
        // A null context returns without calling the listener, unlike the empty appId case below,
        // which reports 0.
        if (null == context) return;
        if (AdSdkManager.getInstance().isDebug()) return;

        if (TextUtils.isEmpty(appId)) {
            if (listener != null) {
                listener.onResult(0);
            }
            return;
        }

        Context appContext = context.getApplicationContext();
        // MMKV returns 0 for an absent key, so a first run always goes through SDK init.
        int cached = MMKV.defaultMMKV().decodeInt(initFlagKey);

        // A stored 1 answers with 1 at once. Any other value, including 0, starts init.
        if (cached == 1) {
            if (listener != null) {
                listener.onResult(cached);
            }
        } else {
            // The SDK gets the application context, while the callback keeps the caller's context
            // for the later device-info collection.
            SecurityDevice.getInstance().init(appContext, appId, new InitCallback(this, context, listener));
        }
    }

    @Override
    public boolean checkRiskFlag(boolean launch) {
        // The stored flag is returned whether or not a screen opens. The level-6 screen opens only
        // when launch is also true, two seconds later on the main thread.
        boolean flagged = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (flagged && launch) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.launchRiskLevel6(AdSdkManager.getInstance().getContext());
                }
            }, 2000L);
        }
        return flagged;
    }

    @Override
    public void reportRisk(boolean showCurrent, String level, String message) {
        // Once the stored flag is set, no more reports are sent. showCurrent then only decides
        // whether the level-6 screen opens immediately.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            if (showCurrent) {
                RiskActivity.launchRiskLevel6(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        Context context3 = AdSdkManager.getInstance().getContext();

        // The payload holds device identifiers, model, manufacturer, fingerprint, device hash,
        // level and message. A JSONException leaves only the fields added so far, and that partial
        // object is still sent.
        JSONObject jsonObject1 = new JSONObject();
        try {
            String imei = StringUtils2.getImei(context3);
            if (imei == null) imei = "";
            jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) oaid = "";
            jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            String aid = StringUtils2.getAndroidId(context3);
            if (aid == null) aid = "";
            jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aid);
            jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fingerprint == null ? "" : fingerprint);
            jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOrComputeHash(imei, aid, oaid, fingerprint));
            jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
            jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        // Three specific levels go through the count check when the indicator has a positive
        // limit. Every other level, or a missing or non-positive limit, is posted directly.
        if (indicator != null && indicator.getLimit() > 0 &&
                (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(level)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(level)
                        || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(level))) {
            checkLimitAndRequest(jsonObject1, showCurrent, level,message,indicator.getLimit());
            return;
        }
        requestRiskEvent(jsonObject1, showCurrent, level,message);
    }

    @Override
    public boolean isFeedLimitReached() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        boolean reached = false;
        // A feed limit of 0 disables the check. Otherwise today's stored feed count is compared;
        // for example, a limit of 5 with 5 records today returns true.
        if (indicator != null && indicator.getFeedLimit() != 0) {
            String[] range = getTodayRange();
            if (ValdeRiaStore.getInstance().getFeedCount(range[0], range[1]) >= indicator.getFeedLimit()) {
                reached = true;
            }
        }
        return reached;
    }

    @Override
    public boolean checkExitShownToday() {
        // The key is a decoded prefix plus the current time formatted with a decoded pattern. The
        // markers written in sendExitRequest and checkLimitAndRequest are built the same way.
        String today = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{}), Locale.US).format(System.currentTimeMillis());
        boolean shown = MMKV.defaultMMKV()
                .decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + today);
        // A set marker also opens the level-9 screen two seconds later. The return value does not
        // wait for it.
        if (shown) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.launchRiskLevel9(AdSdkManager.getInstance().getContext());
                }
            }, 2000L);
        }
        return shown;
    }

    @Override
    public boolean isSplashLimitReached() {
        AppConfig.RiskIndicator indicator = getRiskIndicator();
        boolean reached = false;
        // Same rule as the feed check, applied to today's splash count and the splash limit.
        if (indicator != null && indicator.getSplashLimit() != 0) {
            String[] range = getTodayRange();
            if (ValdeRiaStore.getInstance().getSplashCount(range[0], range[1]) >= indicator.getSplashLimit()) {
                reached = true;
            }
        }
        return reached;
    }

    // Start and end of the current day in milliseconds, as strings
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{start, end};
    }

    /**
     * Returns null when the ad config, its template or the indicator is not available yet. Every
     * caller treats null as no limits configured.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigParser.AdConfigModel parser =
                AdSdkManager.getInstance().getAdConfig();
        if (parser != null) {
            AppConfig template = parser.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    private void sendExitRequest(final JSONObject jsonObject) {
        final AppConfig.RiskIndicator indicator = getRiskIndicator();

        // Without an indicator, or with a zero limit, the exit request is never sent.
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }

        RequestSender.getInstance().sendQuery(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObject, new NetworkCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response1) {
                        if (response1 != null) {
                            JSONObject data = response1.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (data != null) {
                                // The server's count replaces showCount and is also persisted, so
                                // the message below reads it back from MMKV.
                                showCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);

                                long time = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Only a timestamp from today, with show-exit enabled, marks today
                                // and opens a screen. Otherwise storing the count is the only
                                // effect.
                                if (DateUtils.isToday(time) && indicator.isShowExitNow()) {
                                    String todayStr1 = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + todayStr1, true);
                                    // Example: with a limit of 3, a count of 3 reports the risk
                                    // with the stored count and the limit formatted into a decoded
                                    // message, then opens level 8. A count of 2 opens level 9.
                                    if (showCount >= indicator.getLimit()) {
                                        reportRisk(true,  StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                        MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                                        indicator.getLimit()));
                                        RiskActivity.launchRiskLevel8(AdSdkManager.getInstance().getContext());
                                        return;
                                    }
                                    RiskActivity.launchRiskLevel9(AdSdkManager.getInstance().getContext());
                                }
                            }
                        }
                    }
                }, new NetworkCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        sendEventFor(RiskController.this,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(),
                                null, null);
                    }
                });
    }

    /**
     * Static bridge to sendEvent for the anonymous callbacks. It posts with no response handlers,
     * so a failure of the event post itself is not reported.
     */
    public static void sendEventFor(RiskController Handler4, String s11, String s22, String s33){
        Handler4.sendEvent(s11, s22, s33);
    }

    private void sendEvent(String error, String level, String message) {
        JSONObject params3 = new JSONObject();
        try {
            // JSON errors are ignored, so a partial object is still posted to the decoded URL.
            params3.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  error);
            params3.put(StringDecoder.decode(new byte[]{}, new byte[]{}),  level);
            params3.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        } catch (Exception ignored) {
        }
        RequestSender.getInstance().postToUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), params3, null, null);
    }

    /**
     * Tracks a copy of the payload with analytics first, then posts the original. A response code
     * of 0 stores a flag and, when show is set, dispatches the level to a screen.
     */
    private void requestRiskEvent(final JSONObject params4, final boolean show,
                                  final String level, final String message) {
        appendDeviceParams(params4, show, true);
        RequestSender.getInstance().sendPost(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}), params4, new NetworkCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getInt throws when the code field is missing or not numeric, and
                            // that is reported as an event with the exception message.
                            int code = response.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (code == 0) {
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                if (show) {
                                    handleActionStatic(RiskController.this, AdSdkManager.getInstance().getContext(), level);
                                }
                            } else {
                                // A non-zero code is reported with the whole response text
                                // appended to a decoded prefix.
                                sendEventFor(RiskController.this,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + response, level, message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            sendEventFor(RiskController.this,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), level, message);
                        }
                    }
                }, new NetworkCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        sendEventFor(RiskController.this,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), level, message);
                    }
                });
    }
    /**
     * Works on a copy, so the extra fields never reach the object that is posted afterwards. The
     * third argument is true from requestRiskEvent and false from checkLimitAndRequest.
     */
    private void appendDeviceParams(JSONObject info, boolean show, boolean indexOrShow) {
        JSONObject copy = copyJson(info);
        try {
            copy.put(StringDecoder.decode(new byte[]{}, new byte[]{}), show);
            copy.put(StringDecoder.decode(new byte[]{}, new byte[]{}), indexOrShow);

            // A random UUID is generated once and persisted, so every later tracking event carries
            // the same id.
            String mmkid = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(mmkid)) {
                mmkid = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), mmkid);
            }

            copy.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mmkid);
        } catch (Exception ignored) {
        }

        SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), copy);
    }
    /**
     * Shallow copy: nested objects and arrays are shared with the source. A null source yields an
     * empty object, and keys whose get or put fails are skipped.
     */
    private JSONObject copyJson(JSONObject source) {
        JSONObject destination = new JSONObject();
        if (source != null) {
            Iterator<String> iterator = source.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    Object value = source.get(key);
                    destination.put(key, value);
                } catch (Exception e) {
                }
            }
        }
        return destination;
    }

    private void checkLimitAndRequest(final JSONObject params, final boolean show, final String level,
                                      final String message, final int limit) {
        // Analytics sees this request with the second flag false. If the limit is reached,
        // requestRiskEvent tracks the same payload again with the flag true.
        appendDeviceParams(params, show, false);
        RequestSender.getInstance().sendPost(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}), params, new NetworkCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A missing reply or data object stops here without storing anything or
                        // opening a screen.
                        if (response == null) return;

                        final JSONObject showData = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (showData == null) return;

                        showCount = showData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
                        // Today's marker is written before the limit comparison, whichever branch
                        // follows.
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);

                        // Example: with a limit of 2, a count of 2 posts the full risk event
                        // through dispatchAd. A count of 1 only opens level 9, and only when show
                        // is set.
                        if (showCount >= limit) {
                            dispatchAd(RiskController.this,params, show, level, message);
                            return;
                        }
                        if (show) {
                            RiskActivity.launchRiskLevel9(AdSdkManager.getInstance().getContext());
                        }
                    }
                }, new NetworkCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        sendEventFor(RiskController.this,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), level, message);
                    }
                });
    }
    /**
     * Static entry to requestRiskEvent used by the limit callback. action and user are passed on
     * as level and message.
     */
    public static void dispatchAd(RiskController controller, JSONObject p, boolean show, String action, String user) {
        controller.requestRiskEvent(p, show, action, user);
    }

    /**
     * An empty or null action does nothing, and an action matching none of the four decoded values
     * is also ignored.
     */
    private void handleAction(Context context, String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // 处理 不同的  action，分发不同功能
        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskActivity.launchRiskLevel2(context);
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskActivity.launchRiskLevel3(context);
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskActivity.launchRiskLevel4(context);
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            RiskActivity.launchRiskLevel5(context);
        }
    }
    /**
     * cached is the counter from InfoResponseHandler, or -1 when the server set no cap. Results
     * are 1 when the reply's data flag is true and 2 when it is false. They are 0 for a non-zero
     * code, missing data or a network error.
     */
    private void requestWithToken(final RiskListener listener, final int cached) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        RequestSender.getInstance().postToken(token, new NetworkCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response3) {
                if (response3.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                    JSONObject data2 = response3.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data2 != null) {
                        if (cached > -1) {
                            // Advances the stored counter that InfoResponseHandler compares with
                            // the server cap; for example, 2 becomes 3.
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), cached + 1);
                        }

                        if (data2.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (listener != null) {
                                // The listener hears 1 before the flag is stored.
                                listener.onResult(1);
                            }
                            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        } else if (listener != null) {
                            listener.onResult(2);
                        }
                        return;
                    }
                }
                if (listener != null) {
                    listener.onResult(0);
                }
            }
        }, new NetworkCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                if (listener != null) {
                    listener.onResult(0);
                }
            }
        });
    }

    public static void handleActionStatic(RiskController controller, Context ctx, String key) {
        controller.handleAction(ctx, key);
    }


    /**
     * Each call starts a new thread, so collection and upload never block the caller, including
     * the main-thread handler that runs InitRetryTask.
     */
    private void runDeviceInfoTask(final Context context4, final RiskListener listener) {
        Runnable run = new DeviceInfoTask(this, context4, listener);
        new Thread(run).start();
    }

    /**
     * Returns null on any failure, for example when the package is not installed.
     */
    private static String getAppLabel(Context context, String packageName) {
        try {
            Context app22 = context.getApplicationContext();
            PackageManager manager44 = app22.getPackageManager();
            ApplicationInfo info44 = manager44.getPackageInfo(packageName, 0).applicationInfo;
            return info44.loadLabel(manager44).toString();
        } catch (Throwable throwable) {
            return null;
        }
    }


    /**
     * The first hash ever stored is returned for all later calls, whatever identifiers are passed.
     * Otherwise an OAID that is non-empty and not equal to a decoded sentinel is hashed alone.
     * Failing that, IMEI, fingerprint and Android id are concatenated in that order and hashed.
     */
    private String getOrComputeHash(String imei5, String androidId5, String oaid5, String fingerprint5) {
        String cached = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        if (!TextUtils.isEmpty(oaid5) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid5)) {
            String oaidHash = DeviceInfoParams.hexDigest(oaid5);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), oaidHash);
            return oaidHash;
        }
        String fingerprint6 = DeviceInfoParams.hexDigest(imei5 + fingerprint5 + androidId5);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), fingerprint6);
        return fingerprint6;
    }
    /**
     * This and the other static bridges let the helper classes and anonymous callbacks reach
     * private members.
     */
    public static String hashDeviceInfo(RiskController controller, String imei, String androidId, String oaid, String fingerprint) {
        return controller.getOrComputeHash(imei, androidId, oaid, fingerprint);
    }

    /**
     * Called by InfoResponseHandler once the device-upload reply allows the token request.
     */
    public static void retryRequest(RiskController controller, RiskListener listener, int cached22) {
        controller.requestWithToken(listener, cached22);
    }

    private boolean isUsbDebugEnabled(Context c) {
        try {
            // Reads a secure setting by decoded name. Values above 0 count as enabled, and any
            // failure counts as disabled.
            return Settings.Secure.getInt(c.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0;
        } catch (Throwable t) {
            return false;
        }
    }
    private boolean isCharging(Context context) {
        try {
            // Reads the current intent for a decoded action through a helper with no receiver,
            // then checks a decoded int extra against 0. No intent, or any failure, gives false.
            IntentFilter iFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent batteryStatus = PendingIntentUtils.registerReceiver(context, null, iFilter, false);
            if (batteryStatus != null) {
                int status = batteryStatus.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                return status != 0;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
    private boolean isOnWifi(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No active network, or any failure, counts as not on Wi-Fi.
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                int type = info.getType();
                return type == ConnectivityManager.TYPE_WIFI;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
    private static boolean isEmulator(Context context) {
        try {
            // Any Throwable from the detection library is reported as not an emulator.
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable t) {
            return false;
        }
    }

    private boolean hasSuBinary() {
        String[] paths = {};

        try {
            for (String p : paths) {
                File f = new File(p + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (f.exists() && f.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    private boolean isAccessibilityEnabled(Context context) {
        try {
            // True when accessibility is enabled on the device; any failure gives false.
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            return am.isEnabled();
        } catch (Throwable t) {
            return false;
        }
    }

    private static boolean isSystemApp(Context context, String packageName) {
        boolean isSys = false;
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pinfo = pm.getPackageInfo(packageName, 0);
            int flags = pinfo.applicationInfo.flags;
            // A package counts as system when installed on the system image or as an update of
            // one. A package that cannot be looked up counts as non-system.
            isSys = (flags & ApplicationInfo.FLAG_SYSTEM) == 1 ||
                    (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
        } catch (Throwable ignored) {
        }
        return isSys;
    }

    public static List<DeviceEnvInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            // Only services enabled with a feedback type that includes the generic bit are marked
            // enabled below.
            List<AccessibilityServiceInfo> enabledS = am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> allS = am.getInstalledAccessibilityServiceList();
            List<DeviceEnvInfo.AccessibilityInfo> arr = new ArrayList<>();
            for (AccessibilityServiceInfo s : allS) {
                String id = s.getId();
                // The id is split at the first decoded separator into package and service name. An
                // id without it makes substring throw, and the whole method then returns null
                // rather than a partial list.
                int separator = id.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String processName = id.substring(0, separator);
                // System packages are left out, so the list holds only services from
                // user-installed apps.
                if (isSystemApp(context, processName)) {
                    continue;
                }
                DeviceEnvInfo.AccessibilityInfo info = new DeviceEnvInfo.AccessibilityInfo();
                info.setPackageName(processName);
                info.setServiceName(s.getId().substring(separator + 1));
                info.setDesc(s.getDescription());
                info.setAppName(getAppLabel(context, processName));
                boolean enabled = false;
                // Scans the enabled list for each service, matching on the full id.
                for (AccessibilityServiceInfo es : enabledS) {
                    if (TextUtils.equals(es.getId(), s.getId())) {
                        enabled = true;
                        break;
                    }
                }
                info.setEnabled(enabled);

                arr.add(info);
            }
            return arr;
        } catch (Throwable t) {
            return null;
        }
    }

    private static void collectXposedInfo(DeviceEnvInfo info) {
        if (info == null) return;
        try {
            // Loading succeeds only when the class is reachable from the system class loader
            Class<?> xposedBridge = ClassLoader.getSystemClassLoader()
                    .loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Creating an instance of the loaded class is what sets the run-in-Xposed flag. If
            // loading or construction throws, info is left untouched.
            Object helpers = xposedBridge.newInstance();
            info.setRunInXposed(true);
            List<String> list = new ArrayList<>();
            // Modules from three decoded fields are merged into one list, and duplicates across
            // fields are kept.
            collectXposedModules(helpers, StringDecoder.decode(new byte[]{}, new byte[]{}), list);
            collectXposedModules(helpers, StringDecoder.decode(new byte[]{}, new byte[]{}), list);
            collectXposedModules(helpers, StringDecoder.decode(new byte[]{}, new byte[]{}), list);
            // An empty result leaves the field unset.
            if (!list.isEmpty()) {
                info.setXposedInfo(list);
            }
        } catch (Throwable e) {
        }
    }



    private static void collectXposedModules(Object helpers, String fieldName, List<String> list) {
        try {
            // Reads a private field reflectively. Only a HashMap value is used, and its keys are
            // taken as package names.
            Field field = helpers.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object o = field.get(helpers);
            Set<?> set = null;
            if (o instanceof HashMap) {
                set = ((HashMap) o).keySet();
            }
            if (set != null && !set.isEmpty()) {
                for (Object key : set) {
                    if (key == null) {
                        continue;
                    }
                    // A non-String key throws here. The outer catch ends this field's scan, and
                    // names already added stay in the list.
                    String pkg = (String) key;
                    if (pkg.length() <= 0) continue;
                    // Names starting with any of six decoded prefixes, compared in lower case, are
                    // skipped.
                    if (pkg.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            pkg.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            pkg.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            pkg.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            pkg.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            pkg.toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                    list.add(pkg);
                }
            }
        } catch (Throwable e) {
        }
    }

    public static void launch(RiskController risk30controller, final Context context6, final RiskListener listener22) {
        risk30controller.runDeviceInfoTask(context6, listener22);
    }

    /**
     * Exposes the main-thread handler so InitCallback can post its delayed retry.
     */
    public static Handler getHandler(RiskController outer) {
        return outer.handler;
    }

    private void checkExitNow(JSONObject jsonObject) {
        sendExitRequest(jsonObject);
    }

    /**
     * Builds the snapshot that DeviceInfoTask uploads. Most probes catch their own failures and
     * fall back to false or null, so one failing check does not stop the rest.
     */
    public DeviceEnvInfo buildRiskInfo(Context context4) {
        DeviceEnvInfo info = new DeviceEnvInfo();
        info.setMd5(SignatureHasher.signatureMd5(context4, StringDecoder.decode(new byte[]{}, new byte[]{})));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(isHooked());
        info.setRoot(hasSuBinary());
        info.setCharging(isCharging(context4));
        info.setUsbDebug(isUsbDebugEnabled(context4));
        info.setWifi(isOnWifi(context4));
        info.setSimulator(isEmulator(context4));
        info.setAccessibility(isAccessibilityEnabled(context4));
        info.setAccessibilityServices(getAccessibilityServices(context4));
        collectXposedInfo(info);
        return info;
    }

    // Detects hook frameworks by inspecting the current stack trace
    private static boolean isHooked() {int count;
        try {
            // The exception is thrown only to capture a stack trace of this call.
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            StackTraceElement[] elements = e.getStackTrace();
            count = 0;
            for (StackTraceElement element : elements) {
                // One decoded class must appear twice in the stack. The counter increments only on
                // frames with that class, so the second match returns true.
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && ++count == 2) {
                    return true;
                }
                // The remaining checks each match a single frame by decoded class and method name.
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})))  {
                    return true;
                }
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (element.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && element.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
            return false;
        }
    }


}
