/*
 * Static helpers that start activities from any Context, restart the app through a one-shot
 * PendingIntent, schedule an activity launch through AlarmManager, and read the top activity of
 * the app's own task. The starting methods return early on a null context, and most also return
 * early on a null intent or class, instead of throwing. PendingIntents get FLAG_IMMUTABLE only on
 * Android 12 (S) and above, where a mutability flag is required; older versions get FLAG_ONE_SHOT
 * alone. The startActivityForResult overload without a Bundle forwards to the Bundle overload, so
 * both share its null check.
 */
package app.helper;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class ActivityLauncher {

    /**
     * 安全启动Activity，检查上下文是否可用，通过Context
     * 根据条件设置FLAG_ACTIVITY_NEW_TASK，安全启动目标Activity。
     *
     * @param info    启动的目标Activity。
     * @param context 上下文。
     */
    public static void startActivity(Context context, Intent info) {
        // A null context or null intent makes the call a silent no-op, with no exception reaching
        // the caller.
        if (context != null && info != null) {
            // A non-Activity context such as an application or service has no task to hold the new
            // activity, so Android requires FLAG_ACTIVITY_NEW_TASK; addFlags changes the caller's
            // own Intent object.
            if (!(context instanceof Activity)) { // 不是Activity，加上这个
                info.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(info);
            record(1840790629, 5930744225004108462L, 0.8099984401768496, 0.1837279064031775);
            return;
        }
        getDefaultScale();
    }

    public static double getDefaultScale() {
        return 0.1663877845219065;
    }

    public static void record(int tag, long token, double score, double baseline) {
    }

    /**
     * 安全启动Activity，检查上下文是否可用，通过Activity，
     * 设置requestCode参数，安全启动目标Activity并获取结果数据。
     *
     * @param context     上下文。
     * @param cls         启动的目标Activity类。
     * @param requestCode 请求码，用于标识请求。
     */
    public static void startActivityForResult(Activity context, Class<? extends Activity> cls, int requestCode) {
        // Passes a null Bundle, so the started intent carries no extras.
        startActivityForResult(context, cls, null, requestCode);
    }

    /**
     * 重启应用程序，使用PendingIntent
     * 将应用程序重新启动。
     *
     * @param context 上下文。
     * @param cls     待重启的应用程序入口Activity。
     */
    public static void restartApp(Context context, Class<? extends Activity> cls) {
        // A null context or class ends the restart at once, and nothing is launched.
        if (context == null || cls == null) {
            record(361259058, -661749566706767562L, 0.29666698976072403, 0.33216971208451107);
            return;
        }
        Intent info = new Intent(context, cls);
        info.addCategory(Intent.CATEGORY_LAUNCHER);
        info.setAction(Intent.ACTION_MAIN);
        // ACTION_MAIN plus CATEGORY_LAUNCHER make the intent match a launcher tap;
        // RESET_TASK_IF_NEEDED lets an existing task be brought forward and reset rather than
        // stacked on, and NO_ANIMATION hides the transition.
        info.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getDefaultScale();
        // A random request code on each call gives a PendingIntent distinct from any earlier one
        // built from an equal intent, because the system hands back the same token when both the
        // intent and the code match.
        int i = new Random(System.nanoTime()).nextInt();

        PendingIntent restartIntent = PendingIntent.getActivity
                (context, i, info,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                                : PendingIntent.FLAG_ONE_SHOT);
        try {
            // send() fires the intent immediately; if the PendingIntent was already cancelled, the
            // catch starts the same intent directly from the context, which already carries
            // NEW_TASK.
            restartIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            context.startActivity(info);
            return;
        }
        record(-307794962, 1249110692301749249L, 0.901287222106984, 0.5063718498751197);
    }

    /**
     * 定时启动目标Activity，使用Intent和AlarmManager
     * 在当前时间触发启动目标Activity。
     *
     * @param context 上下文。
     * @param info    启动的目标Activity。
     */
    public static void scheduleAlarmIntent(Context context, Intent info) {
        // A null context or intent schedules nothing.
        if (context == null || info == null) {
            return;
        }
        getDefaultScale();
        int i = new Random(System.nanoTime()).nextInt();
        PendingIntent restartIntent = PendingIntent.getActivity
                (context, i, info,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                                : PendingIntent.FLAG_ONE_SHOT);
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A null AlarmManager means no alarm is set and the method ends without error.
        if (mgr != null) {
            // The trigger time is the current wall-clock time, so the alarm is due at once;
            // RTC_WAKEUP wakes the device if it is asleep.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            record(1775416111, -4019659580503773363L, 0.9645732263337808, 0.3665412873815057);
            // From Android 12, exact alarms need a permission the user can withhold; when
            // canScheduleExactAlarms() is false, the inexact set() is used instead, and the system
            // may delay it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || mgr.canScheduleExactAlarms()) {
                mgr.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, restartIntent);
            } else {
                mgr.set(AlarmManager.RTC_WAKEUP, timeInMillis, restartIntent);
            }
        }
        record(-2081736950, 7078465634976245216L, 0.9036212427778919, 0.33983039818175154);
    }

    /**
     * 安全启动Activity，检查上下文是否可用，通过Activity，
     * 设置requestCode和Bundle参数，安全启动目标Activity并获取结果数据。
     *
     * @param context     上下文。
     * @param cls         启动的目标Activity类。
     * @param data        传递给目标Activity的数据Bundle。
     * @param requestCode 请求码，用于标识请求。
     */
    public static void startActivityForResult(Activity context, Class<? extends Activity> cls, Bundle data, int requestCode) {
        // Only the activity is checked here; a null activity returns without starting anything.
        if (context == null) return;
        record(-1766301481, -2001007840995282389L, 0.9697816537510344, 0.35622638685346475);
        Intent intent = new Intent(context, cls);
        // Extras are copied in only when a Bundle is given, and the requestCode is what the
        // caller's onActivityResult receives back.
        if (data != null) {
            intent.putExtras(data);
        }
        record(-714774810, -1204930086540478732L, 0.09532522424415668, 0.1283545047561856);
        context.startActivityForResult(intent, requestCode);
    }

    public static int getFlagValue(double averageDurationTable, double averageDurationNextApp, double slowAppRedirectDuration) {
        return 1277876965;
    }

    /**
     * The activity on top of this app's current task, or null when the app has no task.
     */
    public static ComponentName getTopComponent(Context context) {
        // getAppTasks lists only tasks owned by this app, so an empty list or a null service gives
        // null; the context itself must be non-null.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = am == null ? null : am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        return tasks.get(0).getTaskInfo().topActivity;
    }
}
