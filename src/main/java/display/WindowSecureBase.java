package display;

import android.app.Activity;
import android.view.Window;

import app.device.WindowUtils;
import app.insets.ActivityState;
import app.insets.StatusBarConfig;

/**
 * Base of the notch handlers that StatusBarHelper picks per device: the window modes, and per
 * vendor whether the screen has a notch and how tall it is.
 */
public abstract class WindowSecureBase {

    /** Full screen, the content drawn up into the notch. */
    public void fullScreenUseNotch(Activity activity, ActivityState state) {
        WindowUtils.setImmersive(activity.getWindow(), WindowUtils.isImmersive);
        if (state != null) {
            Window window = activity.getWindow();
            StatusBarConfig config = new StatusBarConfig();
            config.setStatusBarHeight(WindowUtils.getStatusBarHeight(activity));
            config.setCutoutHeight(getNotchHeight(window));
            config.setCutoutEnabled(hasNotch(window));
            state.onStatusBarConfig(config);
        }
    }

    /** Full screen with a status-bar strip over the notch (the handlers show it). */
    public void fullScreenShowStatusBar(Activity activity, ActivityState state) {
        fullScreenUseNotch(activity, state);
    }

    /** Landscape. */
    public void applyCompatMode(Activity activity, ActivityState state) {
        fullScreenUseNotch(activity, state);
    }

    /** Portrait: a see-through status bar, the heights reported for the page's margin. */
    public void prepareWindow(Activity activity, ActivityState state) {
        WindowUtils.setupStatusBarInsets(activity.getWindow(), state);
    }

    /** Leaves full screen. */
    public void clearStatus(Activity activity) {
        WindowUtils.setupStatusBarInsets(activity.getWindow(), null);
    }

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);
}
