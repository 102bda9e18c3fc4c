/*
 * Answers two questions about the device: whether it runs Android 10 (API 29) or later, and what
 * the current process is called.
 */
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

public class QfqSystemUtil {

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Name of the current process, or null when the system does not tell.
     */
    public static String getProcessName(Context context) {
        // From API 28 the name comes straight from Application.getProcessName; an empty result
        // falls through to the ActivityManager scan below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Either the service or its list can be missing, and both end in the null return.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Only the entry whose pid matches this process counts.
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
