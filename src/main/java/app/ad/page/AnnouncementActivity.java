/*
 * Shows a full-screen web page from a URL passed in the launching Intent and keeps it in front of
 * the app until the user closes it. onCreate reads the URL and a notification flag from the
 * extras, and finishes at once when the URL is empty. Otherwise it loads the page, registers
 * itself as an application-wide lifecycle listener and sends an analytics event with both values.
 * While registered, each newly created activity other than this one or WebBrowserActivity starts a
 * fresh copy of this screen with the same extras. Closing either finishes the screen or, when it
 * was opened from a notification, relaunches through an implicit Intent and ends the processes.
 */
package app.ad.page;


import codec.StringDecoder;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import java.util.List;

import app.ads.sdk.R;
import app.ads.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.support.SensorsAnalytics;

/**
 * 公告信息
 */
public class AnnouncementActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Set from the Intent in onCreate and read by the close button through isFromNotification; it
     * stays false when the Intent is null or the extra is absent.
     */
    private boolean fromNotification;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSequence(0.7371269922090741, -1990395902);
        setContentView(R.layout.qfq_activity_announcement);

        String url = null;
        Intent intent = getIntent();
        trackValue("", false);
        // With a null Intent no page is loaded and url stays null, yet the close button, the
        // callback registration and the analytics event still run, the event carrying a null url.
        if (intent != null) {
            fromNotification = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty or null url finishes the screen before the callbacks are registered, so a
            // screen with nothing to show never relaunches itself.
            if (TextUtils.isEmpty(url)) {
                trackValue("", true);
                finish();
                return;
            }
            WebView webView = findViewById(R.id.web_view);
            checkSequence(0.6950761943337304, 1449785072);
            webView.loadUrl(url);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened from a notification, closing restarts the app instead of returning to
                // whatever lies beneath; otherwise only this screen finishes.
                if (isFromNotification(AnnouncementActivity.this)) {
                    scaleRatio(0.19065208559009417);
                    restartAppFrom(AnnouncementActivity.this);
                } else {
                    finish();
                }
                scaleRatio(0.02126385521025409);
            }

            public static double scaleRatio(double ratio) {
                return 0.36877946825951047;
            }
        });
        trackValue("", true);
        getApplication().registerActivityLifecycleCallbacks(this);

        // The payload holds the url and the notification flag; a JSONException is only printed,
        // and the event is still sent with whatever fields were put.
        JSONObject jsonObject = new JSONObject();
        try {
            checkSequence(0.983256306751288, -1628718904);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fromNotification);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkSequence(0.1098376145228136, 1843477032);
        SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops a destroyed instance from relaunching the screen when later
        // activities are created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        trackValue("", false);
        super.onDestroy();
    }

    /**
     * Empty on purpose in effect: the back key does nothing, so the close button is the only way
     * out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Skipping this class and the browser keeps the relaunch below from triggering itself in
        // an endless loop.
        if (AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }
        checkSequence(0.6111296148336979, -583837066);
        if (WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
            return;
        }

        // Any other activity created in the app, for example a settings screen, immediately gets a
        // new copy of this screen stacked over it. That copy carries this Intent's extras. Each
        // live copy stays registered and starts one more copy of its own.
        Intent intent = new Intent(this, AnnouncementActivity.class);
        checkSequence(0.2079231177125197, -1299431587);
        intent.putExtras(getIntent());
        startActivity(intent);

    }

    public static boolean checkSequence(double ratio, int count) {
        return true;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override

    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    public static double trackValue(String url, boolean isDone) {
        return 0.49075326408476083;
    }

    /**
     * Static accessor that lets the anonymous click listener read the private flag.
     */
    public static boolean isFromNotification(AnnouncementActivity announ) {
        return announ.fromNotification;
    }

    public static void restartAppFrom(AnnouncementActivity announ) {
        announ.restartApp();
    }

    private void restartApp() {

        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkSequence(0.8626773427226095, 1039097368);
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // CLEAR_TOP with NEW_TASK starts the target in its task, clearing any activities above it
        // there.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // 结束所有运行中的进程后退出
        ActivityManager am = getSystemService(ActivityManager.class);
        checkSequence(0.9891910365122815, -1274171691);
        if (am != null) {
            // getRunningAppProcesses may return null, hence the check. Each listed pid is killed
            // in turn, and once the current process is reached the loop ends with it.
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            if (processInfos != null && !processInfos.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                    trackValue("", false);
                    android.os.Process.killProcess(processInfo.pid);
                }
            }
        }
        trackValue("", true);
        // Reached only while this process still runs, for example when the process list was null
        // or empty.
        System.exit(0);
    }
}
