/*
 * Coordinates daily check-in and newcomer reward prompts through one shared instance.
 * fetchCheckInData loads a CheckInInfo from the server into LiveData. startCheckInFlow,
 * tryShowPopup and onCheckInTap read that cached value to choose between a newcomer dialog, a
 * withdraw page, a check-in dialog or page, a feed, or a later reminder. Two deadlines on the
 * elapsed-realtime clock, newcomerAlarmTime and checkInAlarmTime, drive AlarmManager alarms aimed
 * at NewcomerService. A process lifecycle observer cancels both alarms in the background and
 * re-arms or fires them on return to the foreground. The remembered Activity is the context for
 * every alarm and launch.
 */
package app.newcomer.logic;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tencent.mmkv.MMKV;

import gprc5.osalmfpy6.gwsrgmm7.gcrv5.checkin.SignInDialog;
import app.newcomer.NewcomerRewardDialog2;
import app.newcomer.CheckinRewardActivity;
import app.withdraw.DayWithdrawActivity;
import app.service.NewcomerService;

import org.json.JSONObject;

import model.CheckInInfo;

import app.util3.DateUtils2;
import app.util3.PendingIntentUtils;
import app.util3.RequestBuilder;
import app.util3.ToastHelper;

import callback.HttpRequest;

import app.coin.JsonRequestService;
import app.coin.ServiceManager;

import app.helper.JsonUtil;

/**
 * 签到相关管理
 */
public class CheckInManager {
    /**
     * Context for launches and alarms. It is set only by startScene and cleared by the destroy
     * callback from watchActivity; while it is null or finishing, the alarm helpers do nothing.
     */
    private Activity activity;

    /**
     * Base delay of ten minutes (600000 ms). The newcomer alarm and the pending-days reminder use
     * all of it, the post-feed check-in retry uses a third, and end-of-day reminders are never set
     * sooner than it.
     */
    private long retryIntervalMs = 10 * 60 * 1000; // 定时重试

    private final String tag = getClass().getSimpleName();

    /**
     * Elapsed-realtime deadline of the newcomer alarm. A value of 0 means none is pending, and
     * handleCheckInResult treats that as already due.
     */
    private long newcomerAlarmTime; //  新人计时器时间
    /**
     * Elapsed-realtime deadline of the check-in alarm. A value of 0 means nothing is waiting:
     * tryShowPopup proceeds only then, and handleCheckInResult treats it as due.
     */
    private long checkInAlarmTime;
    /**
     * Holds the latest successful parse only, so a failed or empty fetch keeps the previous value.
     */
    private MutableLiveData<CheckInInfo> checkInData = new MutableLiveData<>();
    /**
     * Created once by startCheckInFlow. The field stays set after release or consumeFirstUnshow
     * remove the observer, so startCheckInFlow does not add it again.
     */
    private LifecycleObserver lifecycleObserver; // 生命周期观察者

    /**
     * Set when onCheckInTap pauses a pending newcomer alarm; tryShowPopup consumes it and arms a
     * fresh newcomer alarm.
     */
    private boolean needsRestart;   // 是否需要重启新手奖励
    /**
     * Once set, neither handleCheckInResult nor onCheckInTap opens DayWithdrawActivity; nothing
     * here resets it.
     */
    private boolean rewardPageSkipped;  // 是否跳过了奖励页

    /**
     * Eager singleton, so every field below lives as long as the process.
     */
    private static CheckInManager INSTANCE = new CheckInManager();

    private CheckInManager() {
    }

    public static CheckInManager getInstance() {
        return INSTANCE;
    }

    /**
     * Posts to Home/GetCheckinSetting on the activity service base URL and parses the reply into
     * CheckInInfo. The listener receives null if the codec service is not ready, on error, or when
     * parsing yields null; otherwise it receives the parsed info.
     */
    public void fetchCheckInData(final HttpRequest listener) {
        if (!ServiceManager.getCodecService().isReady()) {
            if (listener != null) {
                listener.deliver(null);
            }
            return;
        }
        RequestBuilder.newPostRequestWithUrl(ServiceManager.getActivityService().getBaseUrl(), "Home/GetCheckinSetting").enqueue(new JsonRequestService.Callback2<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                CheckInInfo cacheInfo = null;
                if (data != null) {
                    cacheInfo = JsonUtil.fromJson(data.toString(), CheckInInfo.class);
                }

                if (cacheInfo != null) {
                    // LiveData.setValue is allowed only on the main thread, so worker-thread
                    // callbacks use postValue. That update is applied later, so getCheckInInfo
                    // called from the listener right away may still return the old value.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        checkInData.setValue(cacheInfo);
                    } else {
                        checkInData.postValue(cacheInfo);
                    }
                }
                if (listener != null) {
                    listener.deliver(cacheInfo);
                }
            }

            @Override
            public void onError(String message) {
                if (listener != null) {
                    listener.deliver(null);
                }
            }

        });
    }

    /**
     * 打开签到页面
     */
    public void openCheckIn() {
        // Zeroing the check-in deadline lets a later handleCheckInResult or tryShowPopup treat the
        // popup as due.
        checkInAlarmTime = 0l;
        CheckInInfo cacheInfo = getCheckInInfo();
        // A missing cache does not block opening; only an explicit checkInEnabled of false shows
        // the toast.
        if(cacheInfo != null && !cacheInfo.checkInEnabled) {
            ToastHelper.show("暂不支持签到功能");
            return;
        }
        if (activity == null) {
            return;
        }

        // SignInDialog is used unless the last startScene call was scene 2 (openRewardScene); in
        // that case CheckinRewardActivity opens.
        if (shouldShowNewcomer()) {
            SignInDialog.start2(activity, false);
        } else {
            CheckinRewardActivity.launch(activity, false);
        }
    }

    public void openRewardScene(Activity activity) {
        startScene(activity, (short) 2);
    }

    public void openFeedScene(Activity activity) {
        startScene(activity, (short) 1);
    }

    /**
     * Last scene given to startScene: 1 from openFeedScene, 2 from openRewardScene, and 0 before
     * either. Only 2 changes behaviour, through shouldShowNewcomer.
     */
    private short scene;

    private Application.ActivityLifecycleCallbacks activityCallbacks; // 页面销毁时清除引用

    /**
     * Registers one application-wide callback, on the first non-null Activity. Later calls return
     * early because that callback already sees every Activity of the application.
     */
    private void watchActivity(Activity activity) {
        if (activityCallbacks != null || activity == null) {
            return;
        }
        activityCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Only the remembered Activity is cleared; destroying any other screen leaves it
                // in place.
                if (a == CheckInManager.this.activity) {
                    CheckInManager.this.activity = null;
                }
            }
        };
        activity.getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
    }

    /**
     * Scene and Activity are stored before the readiness check, so even a call that goes no
     * further changes shouldShowNewcomer and the alarm context.
     */
    private void startScene(Activity activity, short scene) {
        this.scene = scene;
        this.activity = activity;
        watchActivity(activity);
        if (!ServiceManager.getCodecService().isReady()) {
            return;
        }
        // Newcomers always get an np_ feed, others get a checkin_ feed only when check-in is
        // enabled with pending days. In both cases the config flag isNativefeed picks
        // openNativeFeed over openNewFeed, and a null config falls back to openNewFeed.
        fetchCheckInData(checkInInfo -> {
            if (checkInInfo != null) {
                if (checkInInfo.isNewcomer()) {
                    ServiceManager.getConfigService().fetchConfig(array -> {
                        if (array != null && array.optBoolean("isNativefeed")) {
                            ServiceManager.getFeedService().openNativeFeed(activity, "np_nativefeed");
                        } else {
                            ServiceManager.getFeedService().openNewFeed(activity, "np_newfeed");
                        }
                    });
                } else {
                    if (checkInInfo.checkInEnabled && checkInInfo.pendingDays > 0) {
                        ServiceManager.getConfigService().fetchConfig(array -> {
                            if (array != null && array.optBoolean("isNativefeed")) {
                                ServiceManager.getFeedService().openNativeFeed(activity, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getFeedService().openNewFeed(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
        });
    }

    public boolean shouldShowNewcomer() {
        return scene != 2;
    }

    /**
     * 标记跳过奖励页
     */
    public void markRewardPageSkipped() {
        this.rewardPageSkipped = true;
    }

    /**
     * 移除生命周期观察者并取消定时
     */
    public void release() {
        // Alarms are cancelled only while the remembered Activity is alive, because the intent
        // builders return null otherwise; the deadlines and flags are not reset.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * 获取签到配置信息
     */
    public CheckInInfo getCheckInInfo() {
        // Null until the first successful fetch has been applied.
        CheckInInfo checkInInfo = checkInData.getValue();
        return checkInInfo;
    }

    /**
     * 打开签到弹窗或信息流
     *
     * @param activity  上下文
     * @param showFeeds 是否为展示信息流，否则弹对话框
     */
    public void tryShowPopup(Activity activity, boolean showFeeds) {
        // Acts only when no check-in deadline is pending and a cached info exists; otherwise the
        // call does nothing.
        CheckInInfo cacheInfo = getCheckInInfo();
        if (checkInAlarmTime == 0l) {
            if (cacheInfo == null) {
                return;
            }
            // The first time a non-newcomer with nativeShown gets here, the one-time suppression
            // is spent and nothing is shown.
            if (consumeFirstUnshow(cacheInfo.isNewcomer(), cacheInfo.nativeShown)) {
                return;
            }
            checkInAlarmTime = 0l;
            cancelAlarm(buildCheckInIntent());
            if (cacheInfo.canCheckIn()) {
                if (showFeeds) {
                    ServiceManager.getConfigService().fetchConfig(array -> {
                        if (array != null && array.optBoolean("isNativefeed")) {
                            ServiceManager.getFeedService().openNativeFeed(activity, "checkin_nativiefeed");
                        } else {
                            ServiceManager.getFeedService().openNewFeed(activity, "checkin_newfeed");
                        }
                    });
                    // After a feed opens, the next check-in attempt is armed a third of the base
                    // interval later: 600000 / 3 = 200000 ms, about 3 min 20 s.
                    checkInAlarmTime = SystemClock.elapsedRealtime() + retryIntervalMs / 3;
                    setAlarm(checkInAlarmTime, buildCheckInIntent());
                } else {
                    if (shouldShowNewcomer()) {
                        SignInDialog.start2(activity, false);
                    } else {
                        CheckinRewardActivity.launch(activity, false);
                    }
                }
            } else {
                scheduleReminder();
            }
            // A newcomer alarm paused by onCheckInTap is re-armed here for a further ten minutes.
            if (needsRestart) {
                needsRestart = false;
                scheduleNewcomerAlarm();
            }
        }
    }

    /**
     * One-time suppression stored in MMKV, so it survives restarts. For a non-newcomer with
     * nativeShown it returns true and writes 1 only while the stored value is 0, and it also
     * detaches the lifecycle observer. Every other call returns false.
     */
    private boolean consumeFirstUnshow(boolean isNewcomer, boolean nativeShown) {
        if (isNewcomer || !nativeShown) {
            return false;
        }
        if (MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            // 仅第一次生效
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }
        return false;
    }

    /**
     * 收到签到信息的回调
     */
    private void handleCheckInResult(Activity activity, HttpRequest request, CheckInInfo cacheInfo) {
        // Priority order: a newcomer whose alarm is absent or due gets NewcomerRewardDialog2; else
        // a withdraw not yet skipped gets DayWithdrawActivity; else the check-in path runs. The
        // request is delivered at the end in every case, including a null activity or info.
        if (cacheInfo != null && activity != null) {
            if (cacheInfo.isNewcomer() &&
                    (newcomerAlarmTime == 0l ||
                            SystemClock.elapsedRealtime() >= newcomerAlarmTime)) {
                Intent intent = new Intent(activity, NewcomerRewardDialog2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (cacheInfo.hasWithdraw && !rewardPageSkipped) {
                Intent intent1 = new Intent(activity, DayWithdrawActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent1);
            } else if (!consumeFirstUnshow(cacheInfo.isNewcomer(), cacheInfo.nativeShown)
                    && cacheInfo.checkInEnabled
                    && cacheInfo.canPopup
                    && (checkInAlarmTime == 0l || SystemClock.elapsedRealtime() >= checkInAlarmTime)) {
                // consumeFirstUnshow is the first condition of this branch, so its one-time flag
                // is spent here before checkInEnabled, canPopup or the deadline are examined.
                if (cacheInfo.pendingDays > 0) {
                    if (cacheInfo.countdownSeconds > 0) {
                        // 有未领奖天数 且 时间大于0 指定时间后打开弹窗
                        String.format("%d秒后自动打开签到弹窗", cacheInfo.countdownSeconds);
                        // countdownSeconds is in seconds; a value of 30 puts the deadline 30000 ms
                        // of elapsed time ahead, and the 1000L literal keeps the product in long.
                        checkInAlarmTime = SystemClock.elapsedRealtime() + cacheInfo.countdownSeconds * 1000L;
                        setAlarm(checkInAlarmTime, buildCheckInIntent());
                    } else {
                        if (shouldShowNewcomer()) {
                            SignInDialog.start2(activity, true);
                        } else {
                            CheckinRewardActivity.launch(activity, true);
                        }
                    }
                } else {
                    // No pending days, so a reminder is scheduled instead of a popup.
                    scheduleReminder();
                }
            }
        }
        if (request != null) {
            request.deliver(cacheInfo);
        }
    }

    /**
     * First clears the check-in alarm and deadline, then re-arms only when canPopup holds. Before
     * day 7 with nothing pending, it arms for the end of today; with pending days, for ten
     * minutes. Otherwise the deadline stays 0.
     */
    public void scheduleReminder() {
        CheckInInfo cacheInfo = getCheckInInfo();
        cancelAlarm(buildCheckInIntent());
        checkInAlarmTime = 0l;
        if (cacheInfo != null && cacheInfo.canPopup) {
            if (cacheInfo.currentDay < 7 && cacheInfo.pendingDays <= 0) {
                // 获取当天结束时间开启定时器
                long todayEnd = DateUtils2.getTodayEnd();
                long delay = todayEnd - System.currentTimeMillis();
                // Keeps a floor at the base interval: at 23:55 the gap of 300000 ms is raised to
                // 600000 ms, so the alarm fires ten minutes later, after midnight.
                if (delay <= retryIntervalMs) {
                    delay = retryIntervalMs;
                }
                // The wall-clock gap to the end of the day is added to elapsed realtime to fit the
                // ELAPSED_REALTIME alarm.
                checkInAlarmTime = SystemClock.elapsedRealtime() + delay;
                setAlarm(checkInAlarmTime, buildCheckInIntent());
            } else if (cacheInfo.pendingDays > 0) {
                checkInAlarmTime = SystemClock.elapsedRealtime() + retryIntervalMs;
                setAlarm(checkInAlarmTime, buildCheckInIntent());
            }
        }
    }

    /**
     * @param activity    签到调度完成后，提供上下文
     * @param request     完成新人&签到奖励流程
     */
    public void startCheckInFlow(final Activity activity, final HttpRequest request) {
        // When the codec service is not ready, the request gets null and no observer is installed.
        // Otherwise the observer is added once, and the fetched info goes to handleCheckInResult.
        if (!ServiceManager.getCodecService().isReady()) {
            if (request != null) {
                request.deliver(null);
            }
            return;
        }
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                // 应用切换至后台，取消定时器
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Deadlines are kept while in the background so onForeground can re-arm the
                    // alarms or act on the ones that passed.
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }

                // 应用切换至前台，新人奖励检查时间
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    boolean back = false;
                    // A passed newcomer deadline runs refreshCheckIn, which zeroes it and reruns
                    // the flow; a future one is re-armed.
                    if (newcomerAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerAlarmTime) {
                            back = true;
                            refreshCheckIn();
                        } else {
                            setAlarm(newcomerAlarmTime, buildNewcomerIntent());
                        }
                    }
                    if (checkInAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= checkInAlarmTime) {
                            // 刷新新人奖励时不要显示签到弹窗
                            if (back) {
                                checkInAlarmTime = 0;
                            } else {
                                openCheckIn();
                            }
                        } else {
                            setAlarm(checkInAlarmTime, buildCheckInIntent());
                        }
                    }
                }

            });
        }

        fetchCheckInData(checkInInfo -> {
            handleCheckInResult(activity, request, checkInInfo);
        });
    }

    public void refreshCheckIn() {
        restartCheckIn(null);
    }

    /**
     * Zeroing the newcomer deadline makes handleCheckInResult treat the newcomer dialog as due.
     * The remembered Activity may be null, and then only the request is served.
     */
    public void restartCheckIn(HttpRequest request) {
        newcomerAlarmTime = 0l;
        startCheckInFlow(activity, request);
    }

    /**
     * Acts only while a newcomer alarm is pending; needsRestart lets tryShowPopup re-arm it later.
     */
    private void cancelNewcomerAlarm() {
        if (newcomerAlarmTime > 0) {
            needsRestart = true;
            newcomerAlarmTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    /**
     * The withdraw page comes first unless skipped, and opening it pauses the newcomer alarm.
     * Otherwise tryShowPopup runs with showFeeds taken from nativeShown, or false when nothing is
     * cached.
     */
    public void onCheckInTap(Activity activity) {
        CheckInInfo info = getCheckInInfo();
        if (!rewardPageSkipped && info != null && info.hasWithdraw) {
            Intent intent = new Intent(activity, DayWithdrawActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            cancelNewcomerAlarm();
        } else {
            tryShowPopup(activity, info == null ? false : info.nativeShown);
        }
    }

    /**
     * Deadline 600000 ms of elapsed time ahead; any earlier newcomer alarm with the same
     * PendingIntent is replaced.
     */
    public void scheduleNewcomerAlarm() {
        // 定时
        newcomerAlarmTime = SystemClock.elapsedRealtime() + retryIntervalMs;
        setAlarm(newcomerAlarmTime, buildNewcomerIntent());
    }

    /**
     * Returns null when the Activity is gone, and callers then skip the alarm. Its request code
     * and action differ from buildCheckInIntent, so cancelling one alarm leaves the other.
     */
    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_newcomer");
        return PendingIntentUtils.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Same shape as buildNewcomerIntent, with its own request code and action, so the check-in
     * alarm is handled apart.
     */
    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) {
            return null;
        }
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return PendingIntentUtils.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    public boolean isActivityGone() {
        // Guards every alarm operation, since each one takes its context from the remembered
        // Activity.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * time is on the elapsed-realtime clock (ELAPSED_REALTIME, which does not wake the device).
     * From Android 12 (API S), exact alarms need permission; without it the alarm falls back to
     * the inexact set.
     */
    private void setAlarm(long time, PendingIntent op) {
        if (isActivityGone() || op == null) {
            return;
        }
        String message = "setAlarm:" + op.toString() + " time:" + DateUtils2.formatMmSs(time / 1000);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) && (!alarmManager.canScheduleExactAlarms())) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, time, op);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, time, op);
        }
    }

    /**
     * Cancelling needs an equal PendingIntent, so a call with no live Activity cancels nothing.
     */
    private void cancelAlarm(PendingIntent op) {
        if (isActivityGone() || op == null) {
            return;
        }
        ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).cancel(op);
    }
}
