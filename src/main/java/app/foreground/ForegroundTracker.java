/*
 * Records the most recently resumed activity through the application's lifecycle callbacks, so
 * code without an activity of its own can find one to show UI on. init registers once.
 * getTopActivity returns that activity until it is destroyed or collected, and null before init or
 * the first resume.
 */
package app.foreground;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Keeps the activity in front, for dialogs the ad SDK shows on its own. */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private static final ForegroundTracker INSTANCE = new ForegroundTracker();
    /**
     * Weak, so holding the top activity does not stop it from being garbage collected.
     */
    private WeakReference<Activity> top = new WeakReference<>(null);
    private boolean registered;

    public static ForegroundTracker getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (!registered && application != null) {
            registered = true;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public Activity getTopActivity() {
        return top.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is the one held; destroying a background
        // activity leaves the top in place.
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
