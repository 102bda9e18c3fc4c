/*
 * On a main-thread timer, opens the ad link of the first app in the ad template's download list
 * that is not installed. scheduleGuide starts one chain of delayed guide calls. Each guide call
 * re-reads the config, opens at most one link and posts itself again. The chain ends when
 * downloads are off, the list is missing or shown reaches ejectCount; that clears scheduled, so
 * scheduleGuide can start a new chain.
 */
package app.adloader;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import ads.report.info.AppConfig;
import app.ads2.AdSdkManager;
import app.foreground.ForegroundTracker;
import app.util.AdConfigStore;

/**
 * The download guide of the ad template: when downloads are on, after autoTime seconds and then
 * every interval seconds, the page of a listed app that is not installed is opened, at most
 * ejectCount times.
 */
public class GuideAdManager {
    private static final GuideAdManager INSTANCE = new GuideAdManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int shown;
    private boolean scheduled;

    public static GuideAdManager getInstance() {
        return INSTANCE;
    }

    public void scheduleGuide(Application application) {
        AppConfig.Download download = download();
        if (scheduled || download == null || !download.isOnoff()) {
            return;
        }
        scheduled = true;
        // autoTime is in seconds, and 1000L makes the product a long, so 5 becomes 5000 ms.
        handler.postDelayed(() -> guide(application), download.getAutoTime() * 1000L);
    }

    private void guide(Application application) {
        AppConfig.Download download = download();
        if (download == null || !download.isOnoff() || shown >= download.getEjectCount() || download.getList() == null) {
            scheduled = false;
            return;
        }
        Activity activity = ForegroundTracker.getInstance().getTopActivity();
        for (AppConfig.GuideInfo info : download.getList()) {
            // With no top activity, every entry is skipped and nothing is counted, but the timer
            // still posts again.
            if (activity != null && !isInstalled(application, info.getPackageName())) {
                shown++;
                AdConfigStore.launchAd(activity, info.getUrl());
                break;
            }
        }
        // An interval of 0 or less still waits 1000 ms, so the chain never spins.
        handler.postDelayed(() -> guide(application), Math.max(1, download.getInterval()) * 1000L);
    }

    private static boolean isInstalled(Application application, String packageName) {
        try {
            application.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return false;
        }
    }

    private static AppConfig.Download download() {
        AppConfig template = AdSdkManager.getInstance().getAdConfig() == null ? null
                : AdSdkManager.getInstance().getAdConfig().getTemplate();
        return template == null ? null : template.getDownload();
    }
}
