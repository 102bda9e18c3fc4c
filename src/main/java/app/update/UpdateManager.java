package app.update;

import android.app.Activity;

import app.core.AppInfo;
import app.core.ToastUtils2;

/**
 * Version check of the settings rows and the JS bridge. The code names no source of newer
 * versions, so a check the user asked for shows the running version.
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean manual) {
        if (manual && activity != null) {
            ToastUtils2.showToast(activity, "当前版本 V" + AppInfo.getVersionName(activity));
        }
    }
}
