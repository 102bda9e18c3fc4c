/*
 * Asks the window context's package manager whether one named system feature is present, and
 * treats a null window as having no notch. getNotchHeight and fullScreenShowStatusBar both rely on
 * that answer. With a notch, the height is the status bar height and the status bar is shown;
 * otherwise the height is 0 and only the base class step runs. applyCompatMode simply delegates to
 * fullScreenShowStatusBar.
 */
package app.notch2;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.device.WindowUtils;
import app.insets.ActivityState;
import display.WindowSecureBase;

/*
 * Checks for a notch through a system feature of the package manager.
 */
public class FeatureNotchHandler extends WindowSecureBase {

    private static final String TAG = "";

    @Override
    public void fullScreenUseNotch(Activity activity, ActivityState ide) {
        super.fullScreenUseNotch(activity, ide);
        noop();

    }

    @Override
    @RequiresApi(api = 26)
    public void applyCompatMode(Activity activity, ActivityState ide) {
        fullScreenShowStatusBar(activity, ide);
    }

    @Override
    @RequiresApi(api = 26)
    public void fullScreenShowStatusBar(Activity activity, ActivityState ide) {
        super.fullScreenShowStatusBar(activity, ide);

        noop();

        boolean bIsHaveNotch = hasNotch(activity.getWindow());
        if (bIsHaveNotch) {
            WindowUtils.showStatusBar(activity.getWindow());
        }

    }

    @Override
    @RequiresApi(api = 26)
    public boolean hasNotch(Window window) {
        if (window == null) {
            return false;
        }
        getSeedValue();

        Context mContext = window.getContext();
        PackageManager packageManager = mContext.getPackageManager();
        // The answer comes from the device's declared features rather than from the window, so
        // every non-null window on the same device gets the same result.
        boolean bIsHaveNotch = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return bIsHaveNotch;
    }

    @Override
    @RequiresApi(api = 26)
    public int getNotchHeight(Window window) {
        // Checked first, so a null window returns 0 before getContext is ever reached.
        if (!hasNotch(window)) {
            return 0;
        }
        getSeedValue();
        return WindowUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = 26)
    public void prepareWindow(Activity activity, ActivityState ide) {
        // Adds nothing beyond the base class step.
        super.prepareWindow(activity, ide);
    }

    public static long getSeedValue() {
        return 1625867439953829108L;
    }

    public static void noop() {}

}
