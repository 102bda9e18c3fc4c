/*
 * A process-wide factory hands out LoadTimer objects, each of which adds one centered ProgressBar
 * to an activity's content frame on start and removes it on stop or cancel. A timer keeps at most
 * one spinner. start does nothing while a spinner is up, while the activity is finishing, or when
 * no content view is found. stop clears the reference, so the next start adds a fresh spinner.
 */
package adcomponents;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Makes the loading indicators the ad loaders show while an ad loads. */
public class ComponentFactory {
    private static final ComponentFactory INSTANCE = new ComponentFactory();

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    public LoadTimer createLoadTimer(Activity activity) {
        // A null activity yields no timer, so callers must null-check the result before calling
        // start.
        return activity == null ? null : new LoadTimer(activity);
    }

    /** A spinner over the activity's content: start shows it, stop and cancel take it away. */
    public static class LoadTimer {
        private final Activity activity;
        private ProgressBar spinner;

        LoadTimer(Activity activity) {
            this.activity = activity;
        }

        public void start() {
            if (spinner != null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            spinner = new ProgressBar(activity);
            content.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        public void stop() {
            if (spinner != null && spinner.getParent() instanceof ViewGroup) {
                ((ViewGroup) spinner.getParent()).removeView(spinner);
            }
            spinner = null;
        }

        public void cancel() {
            stop();
        }
    }
}
