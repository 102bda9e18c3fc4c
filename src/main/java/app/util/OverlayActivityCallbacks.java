/*
 * After attach(), watches the lifecycles of every activity in the application. The first activity
 * other than the host to resume is taken as the video page. While enabled, a RewardTipView sits at
 * the bottom centre of that page's decor view. enable() may come before or after the page appears,
 * since both paths end in show(). release() removes the tip and unregisters the callbacks.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.popup.view.RewardTipView;

/**
 * Shows the reward tip over the video page that an ad SDK opens from the attached activity: from
 * enable() until release(), the tip sits at the bottom of that page.
 */
public class OverlayActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private Application application;
    private Activity host;
    private Activity videoPage;
    private View overlay;
    private boolean enabled;

    public void attach(Activity activity) {
        // A second attach while still registered is ignored, so the callbacks are never registered
        // twice. release() clears application so that attach() works again.
        if (activity == null || application != null) {
            return;
        }
        host = activity;
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
    }

    public void enable() {
        enabled = true;
        show();
    }

    public void release() {
        enabled = false;
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = null;
        host = null;
        videoPage = null;
    }

    private void show() {
        // The overlay check keeps the tip from being added twice when both enable() and
        // onActivityResumed() reach this point.
        if (!enabled || videoPage == null || overlay != null) {
            return;
        }
        overlay = new RewardTipView(videoPage);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        ((ViewGroup) videoPage.getWindow().getDecorView()).addView(overlay, lp);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the first non-host activity to resume is kept. Later activities, or the host
        // resuming again, do not move the tip.
        if (activity != host && videoPage == null) {
            videoPage = activity;
            show();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing both fields lets the next non-host activity to resume become the video page and
        // get a new tip.
        if (activity == videoPage) {
            videoPage = null;
            overlay = null;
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
