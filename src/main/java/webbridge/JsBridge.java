package webbridge;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import ads.support.AdSdkFacade;
import app.annotation.JsBridgeMethod;
import app.coin.ServiceManager;

/**
 * Base of the JS bridges: holds the page (an activity, or a fragment's activity) weakly and runs
 * the bridge's work on it while it is alive.
 */
public abstract class JsBridge {
    public interface ActivityTask {
        void onActivity(Activity activity);
    }

    private WeakReference<Activity> activityRef;
    private WeakReference<Fragment> fragmentRef;

    public JsBridge(Activity activity, Object host) {
        activityRef = new WeakReference<>(activity);
    }

    public JsBridge(Fragment fragment, Object host) {
        fragmentRef = new WeakReference<>(fragment);
    }

    public Activity getActivity() {
        if (fragmentRef != null) {
            Fragment fragment = fragmentRef.get();
            return fragment == null ? null : fragment.getActivity();
        }
        return activityRef.get();
    }

    public Context getContext() {
        return getActivity();
    }

    public boolean isActivityDestory() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Runs the task on the page's UI thread; nothing runs once the page is gone.
     */
    public void invokeWithActivity(ActivityTask task) {
        final Activity activity = getActivity();
        if (activity == null || isActivityDestory()) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                task.onActivity(activity);
            }
        });
    }

    public void openWebModuleWithType(int type, String url, String config) {
        invokeWithActivity(activity -> AdSdkFacade.openAdModule(type, url, config, activity));
    }

    /**
     * Binds the member's account on a platform ("wechat", "xcx", "alipay") through the auth
     * service, for the game and the in-app page; the result goes back through
     * bindAuthPlatformResult.
     */
    @JsBridgeMethod
    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        invokeWithActivity(activity -> {
            if (ServiceManager.getAuthService() == null) {
                return;
            }
            ServiceManager.getAuthService().bindPlatformAuth(activity, platform, this::bindAuthPlatformResult);
        });
    }

    public abstract void bindAuthPlatformResult(boolean isBindSuccess, String message);
}
