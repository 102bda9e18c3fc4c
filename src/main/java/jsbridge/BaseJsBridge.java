package jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import ads.support.AdSdkFacade;
import app.ad.page.WebBrowserActivity;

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
        openCustomWeb(url, title, WebBrowserActivity.class);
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
            String config = "{}";
            try {
                config = new JSONObject().put("toolbar", new JSONObject().put("title", title))
                        .put("buttonInfo", new JSONObject().put("hasBack", true).put("hasClose", true)).toString();
            } catch (Exception ignored) {
            }
            Intent intent = new Intent(activity, pageClass);
            intent.putExtra(WebBrowserActivity.EXTRA_URL, url);
            intent.putExtra(WebBrowserActivity.EXTRA_PAGE_CONFIG, config);
            activity.startActivity(intent);
        });
    }
}
