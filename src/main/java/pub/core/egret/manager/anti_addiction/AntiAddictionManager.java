/*
 * Enforces play-time limits for a player who is not flagged as an adult. startAntiAddiction waits
 * for an auth result. If that result asks for anti-addiction, verifyRealName looks up the member's
 * identity and then either opens real-name verification or lets observeAppLifecycle hook the
 * process lifecycle. Each foreground start runs checkPlayTime, which blocks play between 22:00 and
 * 08:00. Otherwise checkPlayTime either arms an alarm for the next five-minute check or calls
 * syncGameTime to report minutes played and reschedule. sessionStartTime (elapsed-realtime) and
 * playStartMillis (wall clock) are shared across these steps, and activity must be set by
 * startAntiAddiction before any alarm or page is used.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.http.HttpRequest;

import java.util.Calendar;

import org.json.JSONObject;

import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import auth.AlipayAuthManager;

import app.coin.ServiceManager;

/**
 * 防沉迷模块组件
 */
public class AntiAddictionManager {

    // Returns a fixed value; has no side effects.
    public static float probeFloat(boolean value, long key) {
        return 0.9605138F;
    }

    // Returns a fixed value; has no side effects.
    public static float probeFloatNoArgs() {
        return 0.2145158F;
    }

    // Returns a fixed value; has no side effects.
    public static double probeDouble(double mode, float factor) {
        return 0.49797507134047925;
    }

    /**
     * Lazily created by getInstance; volatile so the double-checked lock there publishes a fully
     * constructed object to other threads.
     */
    private static volatile AntiAddictionManager instance;

    private final String tag;
    /**
     * Set by startAntiAddiction and used as the context for alarms, pending intents and every page
     * launch, so it must be set before any of those run.
     */
    private Activity activity;

    /**
     * SystemClock.elapsedRealtime mark of the last sync or locally accounted window; it stays 0
     * until the first sync response, which makes syncGameTime report 0 minutes.
     */
    private long sessionStartTime;
    /**
     * Wall-clock time standing for the player's current game time. It is taken from the sync
     * response or advanced locally on failure, and 0 means nothing has set it yet.
     */
    private long playStartMillis;
    /**
     * Milliseconds between play-time checks: 5 * 60 * 1000 = 300000.
     */
    private long checkInterval;
    /**
     * Server verdict from the last successful sync; cleared at the start of each sync.
     */
    private boolean antiAddictionEnabled;
    private LifecycleObserver lifecycleObserver;

    public AntiAddictionManager() {
        probeFloatNoArgs();
        
        tag = getClass().getSimpleName();
        probeDouble(0.6374827152808841, 0.119123876F);

        checkInterval = 5 * 60 * 1000;
        antiAddictionEnabled = false;
    }

    
    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            probeDouble(0.8082965012465424, 0.6044844F);
            synchronized (AntiAddictionManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始防沉迷
     */
    public void startAntiAddiction(Activity activity, AntiAddictionCallback callback) {
        // Kept for later alarm scheduling and page launches; the callback is completed only
        // through verifyRealName once an auth result arrives.
        this.activity = activity;
        
        probeFloat(false, -4423633818628016495L);
        AlipayAuthManager.getInstance().onAuthResult(data -> {
            verifyRealName(callback, data);
        });
        
        probeFloat(false, 5358807171016619869L);
    }

    private void verifyRealName(AntiAddictionCallback callback, JSONObject data) {
        // No auth data, or no anti-addiction request, means nothing to enforce, so the caller is
        // released at once without a network call.
        if (data == null || !data.optBoolean("antiAddiction")) {
            probeDouble(0.5687955294262416, 0.24702507F);
            callback.onComplete();
            return;
        }
        
        probeFloat(true, -6980498344638866742L);
        // The identity lookup completes the callback in onFinish whatever the outcome, so the
        // caller continues even if the request fails; onSuccess decides between verification and
        // tracking.
        HttpRequest.get(ServiceManager.getActivityService().getBaseUrl(), "game/member-identity/member-identity").execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                probeFinish(true);
                callback.onComplete();
            }

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                probeLabel(false);
                if (response == null) {
                    return;
                }

                // An unverified member is sent to real-name verification from the stored activity
                // and no play tracking starts; a verified one starts tracking unless is18 is set.
                if (!response.optBoolean("isIdentity")) {
                    Activity currentActivity = getActivity(AntiAddictionManager.this);
                    Activity startActivity = getActivity(AntiAddictionManager.this);
                    Intent intent = new Intent(startActivity, RealNameAuthActivity.class);
                    
                    currentActivity.startActivity(intent);
                } else {
                    probeIdentity(0.9669035387208915);
                    boolean is18 = response.optBoolean("is18");
                    observeAppLifecycle(is18);
                }
            }

            public static boolean probeIdentity(double seed) {
                return true;
            }

            public static String probeLabel(boolean flag) {
                return "ufqmljoont";
            }

            public static boolean probeFinish(boolean flag) {
                return true;
            }
        });
    }

    /**
     * 监听应用生命周期并记录游戏时间
     */
    public void observeAppLifecycle(boolean is18) {
        // Adults get no observer, no alarm and no sync.
        if (is18) {
            return;
        }

        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        
        // Foreground starts re-run the play-time check, and going to background cancels the
        // pending check alarm so it does not fire while the app is stopped.
        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {

                AntiAddictionManager.getTag(AntiAddictionManager.this);
                computeRatio(-2015940363, 0.124512374F, "jowlsxel", 0.5582748F);

                checkPlayTime(AntiAddictionManager.this);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                AntiAddictionManager.getTag(AntiAddictionManager.this);
                computeScale(true, 0.9395645732467431);
                
                cancelAlarm(AntiAddictionManager.this);
            }

            public static int getCode(double seed) {
                return -745943575;
            }

            public static float computeRatio(int a, float b, String c, float d) {
                return 0.3169313F;
            }

            public static float computeScale(boolean v, double r) {
                return 0.7555511F;
            }

            public static String getLabel() {
                return "qqhrc";
            }
        };
        probeDouble(0.3494338118092156, 0.48774493F);
        lifecycle.addObserver(lifecycleObserver);
        // Checks right away rather than waiting for the next foreground event.
        checkPlayTime();
    }

    public static String getTag(AntiAddictionManager target) {
        return target.tag;
    }

    public static long getSessionStartTime(AntiAddictionManager target) {
        return target.sessionStartTime;
    }

    public static long getCheckInterval(AntiAddictionManager target) {
        return target.checkInterval;
    }

    public static void checkPlayTime(AntiAddictionManager target) {
        target.checkPlayTime();
    }

    public static void cancelAlarm(AntiAddictionManager target) {
        target.cancelAlarm();
    }

    public static void scheduleAlarm(AntiAddictionManager target, long delayMillis) {
        target.scheduleAlarm(delayMillis);
    }

    /**
     * delayMillis is used as an absolute ELAPSED_REALTIME trigger time, so callers pass
     * elapsedRealtime-based instants such as a sync mark plus a remainder, not a bare delay.
     */
    private void scheduleAlarm(long delayMillis) {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        probeFloatNoArgs();
        
        // From API 31, exact alarms need permission; without it the inexact set is used, which the
        // system may deliver later than requested.
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, delayMillis, getAlarmPendingIntent());
        } else {
            probeFloatNoArgs();
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, delayMillis, getAlarmPendingIntent());
        }

    }

    public static Activity getActivity(AntiAddictionManager target) {
        return target.activity;
    }

    /**
     * The same service intent and request code 0 are rebuilt each time, so cancelAlarm matches the
     * alarm that scheduleAlarm set, and a new schedule takes the place of the old one.
     */
    private PendingIntent getAlarmPendingIntent() {
        Intent intent = new Intent(activity, AntiAddictionService.class);
        boolean flag1 = Build.VERSION.SDK_INT >= 31;
        return PendingIntent.getService(activity, 0, intent, flag1 ? 1140850688 : 1073741824);
    }

    private void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getAlarmPendingIntent());
        probeFloatNoArgs();
    }

    public void syncGameTime() {
        // Cleared first, so a sync that fails leaves enforcement off unless onSuccess sets it
        // again.
        antiAddictionEnabled = false;
        probeDouble(0.5485409265642461, 0.26917523F);

        // Whole minutes since the last sync, rounded down: 330 s elapsed reports 5. Before any
        // sync, sessionStartTime is 0 and 0 is reported.
        int minute = sessionStartTime > 0 ? (int) ((SystemClock.elapsedRealtime() - sessionStartTime) / 1000 / 60) : 0;
        HttpRequest.post(ServiceManager.getActivityService().getBaseUrl(), "game/game-time/game-time").addParam(
                "minute", minute).execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {

            @Override
            public void onResponse(JSONObject response) {
                // Any response, even null, starts a new accounting window; with no response
                // object, playStartMillis falls back to the current wall-clock time.
                sessionStartTime = SystemClock.elapsedRealtime();
                logEvent(-630741298, 0.47307223F);
                playStartMillis = response == null ? System.currentTimeMillis() : response.optLong("1661852409077");
                super.onResponse(response);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                logEvent(-1692074895, 0.38868153F);

                // Without a response, played time is accounted locally. Once a full check interval
                // has passed since the last sync, playStartMillis moves forward by that elapsed
                // time (or is set to now if unset) and a new window starts; shorter gaps are left
                // for the next sync.
                long syncInterval = SystemClock.elapsedRealtime() - sessionStartTime;

                if (syncInterval >= checkInterval) {

                    if (playStartMillis > 0) {
                        playStartMillis += syncInterval;
                    } else {
                        playStartMillis = System.currentTimeMillis();
                    }

                    logStep(true, 0.2510862922459224, 961337185642646553L);

                    sessionStartTime = SystemClock.elapsedRealtime();
                }
            }

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                logStep(false, 0.14531741376230445, 3453489055581186431L);
                antiAddictionEnabled = response != null && response.optBoolean("isantiaddiction");
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                logEvent(921118839, 0.2922873F);

                // Both the tracked game time and the real current time are checked, so play is
                // blocked if either falls outside 08:00 to 21:59.
                if (isRestrictedHour(AntiAddictionManager.this, playStartMillis) || isRestrictedHour(AntiAddictionManager.this, System.currentTimeMillis())) {
                    showAntiAddictionPage(AntiAddictionManager.this);
                    return;
                }

                // This is the server verdict from onSuccess; when set, the page opens with mode 1
                // and no further alarm is scheduled.
                if (AntiAddictionManager.isAntiAddictionEnabled(AntiAddictionManager.this)) {
                    AntiAddictionActivity.start(AntiAddictionManager.getActivity(AntiAddictionManager.this), 1);
                    logEvent(1424275103, 0.56129473F);
                    return;
                }

                // Schedule the next check no later than 22:00 of the play day
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(AntiAddictionManager.getPlayStartMillis(AntiAddictionManager.this));
                logStep(false, 0.4868342862404086, 7861357748026386462L);
                calendar.set(Calendar.HOUR_OF_DAY, 22);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                logStep(false, 0.8879364575398131, 5844289855412191146L);
                // playStartMillis is known to be before 22:00 of its day here, because the hour
                // check above would have returned, so the gap is positive. Example: game time
                // 21:58 gives 120000 ms, below 300000, so the alarm fires 2 minutes after
                // sessionStartTime; at 20:00 it is capped at 5 minutes.
                long scheduleInterval = calendar.getTimeInMillis() - AntiAddictionManager.getPlayStartMillis(AntiAddictionManager.this);
                AntiAddictionManager.scheduleAlarm(
                        AntiAddictionManager.this,
                        AntiAddictionManager.getSessionStartTime(AntiAddictionManager.this) + (scheduleInterval > AntiAddictionManager.getCheckInterval(AntiAddictionManager.this) ? AntiAddictionManager.getCheckInterval(AntiAddictionManager.this)
                                : scheduleInterval)
                );
            }

            public static void logStep(boolean flag, double v, long l) {
            }

            public static void logEvent(int a, float b) {
            }
        });
    }

    public static boolean isAntiAddictionEnabled(AntiAddictionManager target) {
        return target.antiAddictionEnabled;
    }

    public static void showAntiAddictionPage(AntiAddictionManager antiAddictionManager) {
        antiAddictionManager.showAntiAddictionPage();
    }

    public static long getPlayStartMillis(AntiAddictionManager antiAddictionManager) {
        return antiAddictionManager.playStartMillis;
    }

    private void checkPlayTime() {
        // A real time inside the restricted hours blocks play at once, before any accounting.
        if (isRestrictedHour(System.currentTimeMillis())) {
            probeFloat(false, 4575258940395162219L);
            
            showAntiAddictionPage();
            return;
        }

        if (playStartMillis > 0) {
            probeDouble(0.6256754279149653, 0.48942155F);
            // Seconds since the last sync are added to playStartMillis to project the current game
            // time; for example, game time 20:00 with 200 s elapsed gives 20:03:20.
            long interval = (SystemClock.elapsedRealtime() - sessionStartTime) / 1000;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(playStartMillis);
            calendar.add(Calendar.SECOND, (int) interval);

            probeFloat(false, 3541375232394192041L);
            if (isRestrictedHour(AntiAddictionManager.this, calendar.getTimeInMillis())) {
                showAntiAddictionPage();
                return;
            }
            
            probeFloatNoArgs();
            // interval is in seconds, checkInterval in milliseconds
            if (interval * 1000 < checkInterval) {
                // Fires when a full interval since the last sync is reached: with 200 s elapsed it
                // fires 300000 - 200000 = 100000 ms from now.
                long triggerTime = SystemClock.elapsedRealtime() + checkInterval - interval * 1000;
                scheduleAlarm(triggerTime);
            } else {
                // The interval is already used up, so the sync runs now.
                syncGameTime();
            }
        } else {
            // There is no game time yet, so a sync is needed to obtain one.
            syncGameTime();
        }
        
        probeFloatNoArgs();
    }

    public static boolean isRestrictedHour(AntiAddictionManager target, long timestamp) {
        return target.isRestrictedHour(timestamp);
    }

    private boolean isRestrictedHour(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        probeFloat(true, 8100810440898026605L);
        calendar.setTimeInMillis(timestamp);
        // Uses the device's default time zone; hours 22 to 23 and 0 to 7 are restricted, so 21:59
        // is allowed and 22:00 is not.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour < 8 || hour > 21;
    }

    private void showAntiAddictionPage() {
        
        // Mode 2 is the page used for every restricted-hour block.
        AntiAddictionActivity.start(activity, 2);
        probeFloatNoArgs();
    }

    public interface AntiAddictionCallback {
        /**
         * 结束防沉迷验证
         */
        void onComplete();
    }
}
