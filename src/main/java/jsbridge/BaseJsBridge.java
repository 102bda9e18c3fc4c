package jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import ads.support.AdSdkFacade;
import app.ad.page.WebBrowserActivity;
import app.core.WebPageLauncher;
import app.helper.JsonUtil;
import pub.core.egret.ui.web.MyWebViewActivity;

/**
 * Base of the app's page bridges: holds the page (an activity, and the fragment when one hosts the
 * web view) weakly and runs work on it while it lives.
 */
public class BaseJsBridge {
    public interface ActivityTask {
        void onActivity(Activity activity);
    }

    protected WeakReference<Activity> activityRef;
    protected WeakReference<Fragment> fragmentRef;

    public BaseJsBridge(Activity activity) {
        this(activity, null);
    }

    public BaseJsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Runs the task on the page's UI thread while the page is alive.
     */
    public void invokeWithActivity(ActivityTask task) {
        Activity activity = activityRef.get();
        if (activity != null && task != null) {
            activity.runOnUiThread(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    task.onActivity(activity);
                }
            });
        }
    }

    /**
     * A page without tabs has nothing to switch.
     */
    @JavascriptInterface
    public void switchTab(String tab) {
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openCustomWeb(url, title, MyWebViewActivity.class);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String config) {
        invokeWithActivity(activity -> AdSdkFacade.openPage(type, url, config, activity));
    }

    /**
     * Opens the url in the given web page class, with the title on its toolbar.
     */
    public void openCustomWeb(String url, String title, Class<?> pageClass) {
        invokeWithActivity(activity -> {
            HashMap<String, Object> params = new HashMap<>();
            WebPageLauncher.putToolbar(params, "#ee4235", title == null ? "" : title);
            WebPageLauncher.putStatusBar(params, false);
            WebPageLauncher.putButtonInfo(params, true, true, true, false, false);
            Intent intent = new Intent(activity, pageClass);
            intent.putExtra(WebBrowserActivity.EXTRA_URL, url);
            intent.putExtra(WebBrowserActivity.EXTRA_PAGE_CONFIG, JsonUtil.toJson(params));
            activity.startActivity(intent);
        });
    }
}
