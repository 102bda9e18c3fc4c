package app.coin;

import android.app.Activity;
import android.content.Context;

import app.webview.WebViewConfig;

public interface ActivityService extends Service2 {
    /**
     * Must return ActivityService's full class name for getActivityService to find it.
     */
    @Override
    String getName();

    /**
     * These hooks take the Activity whose lifecycle event is being forwarded.
     */
    void onStart(Activity activity);
    void onResume(Activity activity);
    void onPause(Activity activity);
    void onStop(Activity activity);
    void onDestroy(Activity activity);
    void onCreate(Activity activity);

    void onNewIntent(Activity activity);

    void onRestart(Activity activity);

    void onBackPressed(Activity activity);

    void startWebView(Context context, WebViewConfig config);

    String getUrl();

    String getTitle();
    /**
     * Same as getTitle, but for the given language.
     */
    String getTitleFor(String lang);
    String getDescription();

    String getIconUrl();
    String getSubtitle();

    String getBgColor();
    String getTextColor();
    String getCategory();
    String getPageName();


    /**
     * Raw Class with no type bound, so callers get no compile-time type check.
     */
    Class getTargetClass();
}
