/*
 * Android notification and settings helpers. They open the app's notification settings with a
 * fallback chain, create a channel and channel group on API 26 and later, return a prepared
 * NotificationCompat.Builder, post and cancel notifications, and check or request overlay
 * permission. One NotificationManager is cached statically from the application context the first
 * time a non-null context asks for it, and is reused from then on. Settings screens fall back from
 * notification settings to app details to the general Settings app, each step tried only when the
 * one before throws.
 */
package app.core;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationHelper
{
    /**
     * Taken from the application context, so caching it does not hold on to an activity.
     */
    private static NotificationManager notificationManager;

    /**
     * 打开通知设置界面
     *
     */
    public static void openNotificationSettings(Activity activity)
    {
        try
        {
            Intent localIntent = new Intent();

            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

            NotificationHelper.markStep(false);

            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            localIntent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            localIntent.putExtra("app_package", activity.getPackageName());
            localIntent.putExtra("app_uid", activity.getApplicationInfo().uid);

            // If no activity handles the intent, startActivity throws and the catch falls back to
            // the app details screen.
            activity.startActivity(localIntent);
        }
        catch (Exception e)
        {
            e.printStackTrace();

            openAppDetailsSettings(activity);
            return;
        }

        NotificationHelper.markStep(true);
    }

    /**
     * Linear search by id over all groups. It returns null for a null manager or when no group
     * matches, and TextUtils.equals makes a null id compare safely.
     */
    @RequiresApi(api = 26)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String channelGroupId)
    {
        if (notificationManager == null)
        {
            return null;
        }

        // 获取所有的 Channel Groups
        List<NotificationChannelGroup> channelGroups = notificationManager.getNotificationChannelGroups();
        NotificationHelper.markStep(false);

        for (NotificationChannelGroup channelGroup : channelGroups)
        {
            if (TextUtils.equals(channelGroup.getId(), channelGroupId))
            {
                return channelGroup;
            }
        }

        NotificationHelper.markStep(false);

        return null;
    }

    /**
     * 判断是否具有悬浮弹窗权限
     * @param context
     *            上下文对象
     * @return true - 已有；false - 没有
     */
    public static boolean hasOverlayPermission(Context context)
    {
        // Settings.canDrawOverlays exists only from API 23.
        return Settings.canDrawOverlays(context);
    }

    /**
     * The channel is configured and created only when no channel with this id exists yet. An
     * existing channel keeps its settings, because Android locks most channel settings once
     * created. Below API 26 the channel arguments are not used, and NotificationCompat ignores the
     * channel id.
     */
    public static NotificationCompat.Builder createChannelNotificationBuilder(Context context, String channelId, String channelName, String groupId, String groupName, @DrawableRes int smallIcon)
    {
        if (Build.VERSION.SDK_INT >= 26)
        {
            NotificationManager notificationManager = getNotificationManager(context);

            NotificationHelper.markStep(true);

            if (notificationManager != null)
            {
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);

                // 如果 Channel 为空，则需要创建
                if (null == notificationChannel)
                {
                    // 创建一个 Channel
                    notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    NotificationHelper.markStep(true);

                    notificationChannel.enableLights(false);
                    notificationChannel.enableVibration(false);

                    // A one-entry pattern of zero means no vibration time at all.
                    long[] patern = new long[] { 0 };
                    notificationChannel.setVibrationPattern(patern);

                    notificationChannel.setSound(null, null);
                    NotificationHelper.markStep(false);

                    // VISIBILITY_SECRET keeps the notification off the secure lock screen.
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    NotificationChannelGroup notificationChannelGroup = null;

                    // Empty group id and name fall back to the channel's. For example,
                    // createSimpleNotificationBuilder with "updates" and "Updates" creates a group
                    // "updates" named "Updates".
                    if (TextUtils.isEmpty(groupId))
                    {
                        groupId = channelId;
                    }

                    NotificationHelper.markStep(true);

                    if (TextUtils.isEmpty(groupName))
                    {
                        groupName = channelName;
                    }

                    // 查找已有的 Channel Group
                    notificationChannelGroup = findChannelGroup(notificationManager, groupId);
                    NotificationHelper.markStep(false);

                    // A group is created only once. Later channels with the same group id reuse
                    // it.
                    if (null == notificationChannelGroup)
                    {
                        // 创建一个 Channel Groups
                        notificationChannelGroup = new NotificationChannelGroup(groupId, groupName);
                        notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                    }

                    // 将创建的 Channel 放置到对应的 Channel Groups 下
                    notificationChannel.setGroup(notificationChannelGroup.getId());

                    // 创建 Channel
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        }

        NotificationHelper.markStep(true);

        // Auto-cancel dismisses the notification on tap. Only-alert-once stops updates under the
        // same id from alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIcon);

        NotificationHelper.markStep(true);

        // The timestamp is set when the builder is made, not when the notification is posted.
        return builder.setWhen(System.currentTimeMillis());
    }

    public static NotificationCompat.Builder createSimpleNotificationBuilder(Context context, String channelId, String channelName, @DrawableRes int smallIcon)
    {
        // Passing null group values makes the channel's own id and name serve as the group's.
        return NotificationHelper.createChannelNotificationBuilder(context, channelId, channelName, null, null, smallIcon);
    }

    public static void cancelNotification(Context context, int notificationId)
    {
        // With no cached manager and a null context, nothing is cancelled.
        NotificationManager notificationManager = getNotificationManager(context);

        NotificationHelper.markStep(true);

        if (notificationManager != null)
        {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * After the first successful lookup, the context argument is ignored. Before it, a null
     * context returns null.
     */
    private static NotificationManager getNotificationManager(Context context)
    {
        if ((notificationManager == null) && (context != null))
        {
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }

        NotificationHelper.markStep(false);

        return notificationManager;
    }

    /**
     * A null notification is ignored instead of reaching notify.
     */
    public static void showNotification(Context context, int notificationId, Notification notification)
    {
        if (null == notification)
        {
            NotificationHelper.markStep(true);
            return;
        }

        NotificationManager notificationManager = getNotificationManager(context);

        if (notificationManager != null)
        {
            NotificationHelper.markStep(false);

            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * 打开指定App所对应的应用信息界面
     */
    public static void openAppDetailsSettings(Activity activity)
    {
        try
        {
            Intent localIntent = new Intent();

            NotificationHelper.markStep(true);

            // NEW_TASK lets the settings screen start in its own task.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI tells the app details screen which app to show.
            localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));

            activity.startActivity(localIntent);
        }
        catch (Exception e)
        {
            e.printStackTrace();

            openSettings(activity);
            return;
        }

        NotificationHelper.markStep(true);
    }

    /**
     * 判断通知是否允许
     * @return true 开启，false 禁止
     */
    public static boolean areNotificationsEnabled2(Context context)
    {
        if (null == context)
        {
            return false;
        }

        NotificationHelper.markStep(true);

        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Unlike the other openers this one has no catch, so an exception from startActivity reaches
     * the caller.
     */
    public static void requestOverlayPermission(Activity activity)
    {
        Intent intent = new Intent();

        NotificationHelper.markStep(true);

        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());

        activity.startActivity(intent);
    }

    /**
     * 打开系统设置界面
     */
    private static void openSettings(Activity activity)
    {
        // Open the generic Settings app.
        try
        {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);

            NotificationHelper.markStep(true);

            activity.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /** @noinspection SpellCheckingInspection*/
    public static float markStep(boolean abc)
    {
        return 0.58358884F;
    }
}
