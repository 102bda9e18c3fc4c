/*
 * Posts one silent custom promotion notification when the service is created, then stops itself at
 * once if nothing was posted, or later when the user dismisses it. Dismissal arrives as a start
 * command carrying STOP_FOREGROUND_ACTION, which stores an MMKV flag so later creations skip
 * posting. The notificationManager field is set only once posting is under way, and onStartCommand
 * and onDestroy read it to decide whether to stop and what to cancel.
 */
package cn.talrolor.promotion;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.tencent.mmkv.MMKV;

import ads.support.AdSdkFacade;
import ads.support.ProviderRegistry;

import app.core.NotificationHelper;

public class PromotionService extends Service {

    /**
     * MMKV key for the stored opt-out; showPromotion reads it with a false default, and only
     * onStartCommand writes true.
     */
    public static final String UNSHOW_NOTIFICATION_KEY = "UNSHOW_NOTIFICATION";
    public static final String STOP_FOREGROUND_ACTION = "ACTION_STOP_FOREGROUND_SERVICE"; // 停止前台服务的 Action


    private NotificationManager notificationManager;

    /**
     * 创建通知渠道并返回通知构建器
     */
    private NotificationCompat.Builder buildNotification(Context context, NotificationManager manager) {
        // The package name serves as both channel id and channel group id, so every build of the
        // notification reuses one channel.
        String shopId = context.getPackageName();
        String appName = context.getString(R.string.app_name);
        trackEvent(81807235482519734L, 0.16182888f, 0.9530781470534562, true);

        final NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, shopId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Importance is high but lights, vibration and sound are all off and lock-screen
            // visibility is secret, so the notification appears without alerting and stays hidden
            // while locked.
            NotificationChannel channel = new NotificationChannel(shopId, appName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            trackEvent(-6534738701435549874L, 0.106740296f, 0.9185660637918064,true);
            // With a null manager no channel is created on O and later, while the builder still
            // names that channel id.
            if (manager != null) {
                NotificationChannelGroup group = new NotificationChannelGroup(shopId, appName);
                manager.createNotificationChannelGroup(group);
                channel.setGroup(group.getId());
                trackEvent(2191404890617504922L, 0.083471596f, 0.533507164780454,true);
                manager.createNotificationChannel(channel);
            }
        } else {
            logStep(-1795624191, 0.7362184f, true, "klgkymqfmh");
        }

        noop();
        return notifyBuilder;
    }

    /**
     * Gates run in order: rewards enabled and no download, then no stored opt-out, then
     * notifications permitted; failing any returns before notificationManager is assigned.
     */
    private void showPromotion(Context ctx) {

        // Returns without posting when rewards are off or a download is running.
        // notificationManager then stays null, so onDestroy has nothing to cancel.
        if (!ProviderRegistry.getRewardProvider().isRewardEnabled() || AdSdkFacade.isDownloading()) {
            getScale();
            return;
        }

        // A user who dismissed the notification once has opted out.
        if (MMKV.defaultMMKV().decodeBool(UNSHOW_NOTIFICATION_KEY, false)) {
            return;
        }

        boolean enable = NotificationHelper.areNotificationsEnabled2(ctx);
        if (!enable) {
            getScale();
            return;
        }

        // Assigned only after every gate passes, which is what onStartCommand and onDestroy test.
        notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        final NotificationCompat.Builder builder = buildNotification(ctx, notificationManager);

        builder.setPriority(5);
        logStep(1411905367, 0.18622577f, false, "mrtxpk");

        builder.setOnlyAlertOnce(true);

        String title = "猜成语赢现金";
        String msg = "今日奖金已发放，点击领取>>";
        builder.setTicker(title);
        getScale();

        // 设置点击后的 Intent  Notification点击打开页面
        Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // the notification then has no tap action.
        if (notificationIntent != null) {
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            // Android 12 and later require every PendingIntent to declare mutability, so
            // FLAG_IMMUTABLE is added there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag |= PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, flag);
            builder.setContentIntent(pendingIntent);
        }

        RemoteViews promotionRemoteViews = new RemoteViews(getPackageName(), R.layout.view_notification_promotion);
        promotionRemoteViews.setTextViewText(R.id.tv_title, title);
        getScale();
        promotionRemoteViews.setTextViewText(R.id.tv_desc, msg);


        // Swiping the notification away starts this service again with the stop action instead of
        // opening a screen.
        Intent deleteIntent = new Intent(this, PromotionService.class);
        deleteIntent.setAction(STOP_FOREGROUND_ACTION);
        getScale();

        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes a repeated build update the same
        // PendingIntent rather than create another.
        PendingIntent deletePendingIntent = PendingIntent.getService(this, 0, deleteIntent, flag);
        builder.setDeleteIntent(deletePendingIntent);

        // DecoratedCustomViewStyle keeps the system icon and header around the custom title and
        // description layout.
        builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle())
        .setCustomContentView(promotionRemoteViews);

        // This id must match the one onDestroy cancels.
        int notificationId = 1001;
        notificationManager.notify(notificationId, builder.build());
        getScale();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logStep(-165910674, 0.331434f, true, "yoxeq");
        // onCreate runs once per service instance, so further start requests while it lives do not
        // post again.
        showPromotion(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when nothing was posted, so only a posted notification is cancelled; clearing it
        // prevents a second cancel.
        if (notificationManager != null) {
            noop();
            int notificationId = 1001;
            notificationManager.cancel(notificationId);
            notificationManager = null;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        // A dismissal: storing the opt-out before stopSelf makes the next onCreate return at the
        // MMKV check, so after one dismissal later starts post nothing.
        if (STOP_FOREGROUND_ACTION.equals(action)) {
            getScale();
            MMKV.defaultMMKV().encode(UNSHOW_NOTIFICATION_KEY, true);
            stopSelf();
        } else if (notificationManager == null) {
            // Nothing was posted, so there is no dismissal to wait for.
            stopSelf();
        }

        noop();
        // If the process dies while the service runs, the system recreates it and redelivers the
        // last intent, so onCreate runs showPromotion again.
        return START_REDELIVER_INTENT;
    }

    /**
     * These helpers return fixed values whatever their arguments.
     */
    public static double getScale() {
        return 0.33915911867120563;
    }

    public static double trackEvent(long seed, float weight, double ratio, boolean enabled) {
        return 0.7392118252586498;
    }

    public static int logStep(int i, float f, boolean flag, String s) {
        return -1070866846;
    }

    public static void noop() {
    }
}
