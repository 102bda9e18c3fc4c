/*
 * Starts the system package installer for an APK file and checks whether a package is installed.
 * Both methods catch every exception, print it and return false, so callers only ever get a
 * boolean.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * APK 安装器
 */
public class ApkInstaller {

    public static boolean installApk(Activity activity, String apkPath, int requestCode) {
        try {
            File file = new File(apkPath);
            // A missing or empty file has length 0, so the method returns false without starting
            // anything.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                Uri data;
                if (Build.VERSION.SDK_INT >= 24) {
                    String authority = activity.getPackageName() + ".component.fileprovider";
                    data = FileProvider.getUriForFile(activity, authority, file);
                    // Lets the installer read the content URI.
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    data = Uri.parse("file://" + apkPath);
                }
                install.setDataAndType(data, "application/vnd.android.package-archive");
                // A negative requestCode means no result is wanted, and startActivityForResult
                // then acts like startActivity. Only in that case is the new-task flag added.
                if (requestCode < 0) {
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                activity.startActivityForResult(install, requestCode);
                // True means only that the installer was launched, not that the install succeeded.
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // NameNotFoundException means the package is not installed, and the method returns
            // false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
