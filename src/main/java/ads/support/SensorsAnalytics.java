/*
 * Wraps the Sensors Analytics SDK for the ad SDK. init builds SAConfigOptions on the main thread,
 * starts the SDK, identifies the user by a prefixed device id and then registers channel and OAID
 * super properties. Events pass through trackInternal, which either posts them at once through
 * RequestSender or hands them to EventUploader, depending on the caller's flag, whether a context
 * and distinct id exist and whether the uploader is ready. IdentifyCallback is notified on the
 * main thread on every path. The remaining public methods forward auto-track, ignore and fragment
 * settings to SensorsDataAPI.sharedInstance(), the instance that init starts.
 */
package ads.support;


import codec.StringDecoder;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import ads.platform.core.lib.info.request.EventBean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdSdkManager;
import app.adloader.EventUploader;
import app.request2.RequestSender;
import app.util.StringUtils2;
import app.util.PermissionUtil;
import app.core.ScreenUtils;
import app.util3.MetaDataUtils;
/**
 * Sensors Analytics.
 *
 */
public class SensorsAnalytics {
    /**
     * MMKV key under which recordLaunchTime stores a timestamp in milliseconds; isLaunchStale
     * reads it back.
     */
    private static final String lastLaunchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sdkPrefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String trackKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created lazily by getDateFormat and reused afterwards.
     */
    private static SimpleDateFormat dateFormat;
    /**
     * Bound to the main looper when the class loads; runOnMainThread posts work through it when
     * called off the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void configure(final Application application, final SAConfigOptions optionObj) {
    }

    /**
     * All SDK setup happens inside one Runnable on the main thread. When init is called from
     * another thread it returns before setup has run, so callers must wait for the
     * IdentifyCallback instead of assuming the SDK is ready.
     */
    public static void init(Application app, boolean writeLog, String userPrefix, final IdentifyCallback callback) {
        // Final copies so the anonymous Runnable can capture the arguments.
        final boolean b = writeLog;
        final Application application = app;
        final String userPrefixStr = userPrefix;
        final IdentifyCallback identifyCallback = callback;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String url2;
                // writeLog chooses between two server URLs as well as the SDK's log setting.
                if (b) {
                    url2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    url2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                SAConfigOptions optionObj = new SAConfigOptions(url2);
                optionObj.setAutoTrackEventType(15);
                optionObj.enableLog(b);
                optionObj.enableJavaScriptBridge(true);
                optionObj.enableTrackAppCrash();
                optionObj.enableLog(true);
                // The SDK is started before sharedInstance() is fetched, so the calls below act on
                // the configured instance.
                SensorsDataAPI.startWithConfigOptions(application, optionObj);
                SensorsDataAPI sdAPI = SensorsDataAPI.sharedInstance();
                String userToken = AdSdkManager.getInstance().loadDeviceId();
                // A missing device id aborts the rest of setup, so no identify, super properties
                // or callback follow. If init ran on the main thread the exception reaches init's
                // caller; otherwise it is thrown from the posted task.
                if (TextUtils.isEmpty(userToken)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The distinct id is the caller's prefix, a fixed separator and the device id, so
                // the same device yields different ids under different prefixes.
                String deviceId = userPrefixStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(userToken);
                // Only when the SDK's current distinct id differs is identify called. The callback
                // then waits for the SDK to report identify through the listener, and each such
                // init adds one more listener. When the id already matches, the callback is
                // notified straight away.
                if (!TextUtils.equals(deviceId, sdAPI.getDistinctId())) {
                    sdAPI.addEventListener(new SAEventListener() {
                        @Override
                        public void trackEvent(JSONObject eventJson) {
                        }

                        @Override
                        public void login() {
                        }

                        @Override
                        public void logout() {
                        }

                        @Override
                        public void identify() {
                            identify2(identifyCallback);
                        }

                        @Override
                        public void resetAnonymousId() {
                        }
                    });
                    sdAPI.identify(deviceId);
                } else {
                    // Already identified with this id: notify the callback at once
                    identify2(callback);
                }
                // Runs after identity setup in the same task, so super properties are registered
                // only when the device id check has passed.
                registerSuperProperties();
                trackFragmentViewScreen();
            }
        });
    }

    /**
     * Delivers the callback on the main thread; a null callback is skipped.
     */
    public static void identify2(IdentifyCallback callback) {
        identifyAsync(callback);
    }

    /**
     * With b false and a context present, the event is posted at once through enqueueEvent, which
     * is the path track takes. With b true (or no context), the event is only queued in
     * EventUploader unless the SDK has a distinct id and a context exists. In that case it is
     * queued and an upload is triggered if the uploader is not ready, or posted directly if it is.
     */
    public static void trackInternal(String eventName, JSONObject props, boolean b) {
        if (b || AdSdkManager.getInstance().getContext() == null) {
            if (!StringUtils2.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId())
                    && AdSdkManager.getInstance().getContext() != null) {
                // The ready flag is read at call time, so an event that arrives just as it flips
                // can take either path.
                if (!EventUploader.getReadyState().get()) {
                    EventUploader.enqueue(eventName, props);
                    EventUploader.upload();
                } else {
                    enqueueEvent(eventName, props);
                }
            } else {
                EventUploader.enqueue(eventName, props);
            }
        } else {
            enqueueEvent(eventName, props);
        }
    }

    /**
     * Despite its name, nothing is queued locally: the name and properties are wrapped in an
     * EventBean and posted through RequestSender with both remaining arguments null.
     */
    private static void enqueueEvent(String eventName, JSONObject params) {
        EventBean eventBean = new EventBean();
        eventBean.setEventName(eventName);
        eventBean.setSensorData(params);
        RequestSender.getInstance().postSession(eventBean, null, null);
    }

    /**
     * Uses the direct path of trackInternal whenever a context is available.
     */
    public static void track(String p1, JSONObject p2) {
        trackInternal(p1, p2, false);
    }

    public interface IdentifyCallback {
        void identify();
    }

    private static void identifyAsync(final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
    }

    /**
     * Runs the task synchronously on the main thread and posts it otherwise, so off-thread callers
     * return before the task has run. A null task is ignored.
     */
    private static void runOnMainThread(final Runnable task) {
        if (task != null) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                task.run();
            } else {
                mainHandler.post(task);
            }
        }
    }

    /**
     * True when more than six whole hours separate now from the stored time. Elapsed milliseconds
     * are cut to whole seconds and then whole hours: 6 h 59 min gives 25140 s / 3600 = 6 (not
     * stale), and 7 h gives 7 (stale). Because of the abs, a stored time more than six hours in
     * the future also counts as stale.
     */
    private static boolean isLaunchStale() {
        boolean over;
        long l = MMKV.defaultMMKV().decodeLong(lastLaunchKey);
        long pastTime = System.currentTimeMillis() - l;
        if (Math.abs(pastTime / 1000) / 3600 > 6) {
            over = true;
        } else {
            over = false;
        }
        return over;
    }

    /**
     * Overwrites the stored time only when it is stale, so it marks the start of the latest window
     * longer than six hours rather than the latest launch.
     */
    private static void recordLaunchTime() {
        if (isLaunchStale()) {
            long l = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastLaunchKey, l);
        }
    }

    public static void registerSuperProperties() {
        registerSuperProperties2();
    }

    /**
     * Skipped when the manufacturer matches a fixed name (ignoring case), the API level is 25 or
     * lower, and StringUtils2.isSupportedDevice() is true; all three must hold. Any failure while
     * building or sending the install event is printed and swallowed.
     */
    public static void trackInstall() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && StringUtils2.isSupportedDevice()) {
            return;
        }
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannel());
            SensorsDataAPI.sharedInstance().trackAppInstall(props);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Registers channel and OAID as properties attached to every later event. A blank OAID becomes
     * "" because JSONObject.put with a null value removes the key, and this keeps the key present.
     * JSON errors are only printed.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject detailDicPhon = new JSONObject();
            detailDicPhon.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannel());
            String oaid = AdSdkManager.getInstance().getOaid();
            if (StringUtils2.isBlank(oaid)) {
                oaid = "";
            }
            detailDicPhon.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            SensorsDataAPI.sharedInstance().registerSuperProperties(detailDicPhon);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps a field name to a value from the ad config. Returns null when no config is loaded or
     * the name matches none of the three branches; param must not be null.
     */
    private static String resolveProfileField(String param) {
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        if (param.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAid();
        } else if (param.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getAb_test_groups();
        } else if (param.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    /**
     * Reads the channel from manifest metadata only when PermissionUtil allows it. Otherwise, or
     * when the read throws, it returns "", so the result is never null here.
     */
    private static String getChannel(Context context) {
        String channel = "";
        if (PermissionUtil.checkPermission(context)) {
            try {
                channel = MetaDataUtils.getChannel(context);
            } catch (Exception ex) {
            }
        }
        return channel;
    }

    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    public static void ignoreActivities(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(list);
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    public static void ignoreViewType2(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    /**
     * Finds this process by pid among the running app processes and reports whether its name
     * equals the package name; false when the pid is not listed.
     */
    private static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses())
            if (appProcess.pid == pid)
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
        return false;
    }

    /**
     * good is true only when the device id is non-empty and equals one fixed value. Screen size
     * and API level are stored as strings. profileSetOnce keeps properties already on the profile,
     * so a later call with a different newUser leaves the first value. JSON errors are printed and
     * swallowed.
     */
    public static void setUserProfile(boolean newUser) {
        try {
            String vid = StringUtils2.readDeviceId(AdSdkManager.getInstance().getContext());
            boolean good = false;
            if (StringUtils2.isEmpty(vid) == false && vid.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                good = true;
            }
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), good);
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannel(AdSdkManager.getInstance().getContext()));
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), vid);
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), newUser);
            SensorsDataAPI.sharedInstance().profileSetOnce(jsonObj);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void enableFragmentTracking(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }

    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    public static void ignoreFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(list);
    }

    /**
     * Called at the end of init so that fragment page views are tracked automatically once the SDK
     * is running.
     */
    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * Uses track, so it follows the direct posting path when a context is present.
     */
    public static void trackAppStart() {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    public static void resumeIgnoredFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(list);
    }

    /**
     * Builds the formatter once, with a fixed pattern and time zone, and returns the same instance
     * on later calls.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    /**
     * Returns null instead of throwing when formatting fails.
     */
    private static String currentTimeText() {
        try {
            return getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Integer division gives whole hours since the epoch; adding 8 shifts them to a UTC+8 clock,
     * and % 24 gives the hour 0 to 23. For example, 20 hours after the epoch gives (20 + 8) % 24 =
     * 4.
     */
    private static int currentHourOfDay() {
        try {
            long time = System.currentTimeMillis();
            return (int) ((time / 3600000 + 8) % 24);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns the same constant for every code.
     */
    public static double ratio(int code) {
        return 0.22729118555420114;
    }

}
