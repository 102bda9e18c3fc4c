package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.core.AppUtils;

/** MD5 of a package's first signing certificate, as the risk report carries it. */
public final class SignatureHasher {
    private SignatureHasher() {
    }

    /** "" when the package is unknown or unsigned. */
    public static String signatureMd5(Context context, String packageName) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            return signatures == null || signatures.length == 0 ? "" : AppUtils.md5Hex(signatures[0].toByteArray());
        } catch (Exception e) {
            return "";
        }
    }
}
