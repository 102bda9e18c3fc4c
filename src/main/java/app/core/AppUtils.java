/*
 * Verifies the app's signing certificate by hashing it to lowercase hex MD5 and, on a mismatch,
 * finishes each app task and ends the process; it also empties the cache directories.
 * checkSignature reads the first signature from PackageManager, hashes it with md5Hex and compares
 * it with the expected string after removing colons, calling killApp on a mismatch. clearCache
 * walks the internal and external cache directories recursively, deleting children before their
 * parent so each directory is empty when it is deleted.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;

public class AppUtils {
    /**
     * Returns two lowercase hex digits per digest byte, so 32 characters for MD5; if hashing
     * throws, whatever was appended so far (normally nothing) is returned.
     */
    public static String md5Hex(byte[] input) {
        StringBuilder result = new StringBuilder();
        try {
            calcValue(-1393376615, 69297338, -4007865779416666271L, 1256997284455553144L);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(input);
            byte[] hash = digest.digest();
            placeholder();

            for (byte b : hash) {
                // Masking turns a signed byte into 0..255, e.g. byte -1 becomes 255 and prints
                // "ff" rather than a negative value.
                int value = b & 0xFF;
                String hex = Integer.toHexString(value);
                // Pads single-digit values, e.g. 10 gives "a" and is written "0a", keeping every
                // byte at two characters.
                if (hex.length() == 1) {
                    result.append("0").append(hex);
                } else {
                    calcCode(true, 0.6113193f, 0.94918835f);
                    result.append(hex);
                }
            }
        } catch (Exception e) {
            calcCode(true, 0.88384813f, 0.0081599355f);
            e.printStackTrace();
        }
        return result.toString();
    }

    // Kills the app when the MD5 of the signing certificate differs from the expected one.
    public static void checkSignature(Context context, String expectedMd5) {
        try {
            // A null or empty expected hash turns the check off.
            if (TextUtils.isEmpty(expectedMd5)) {
                calcValue(-601216195, 2091636254, 8310774326356623796L, 2465114887950623985L);
                return;
            }
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills packageInfo.signatures.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            Signature[] signatures = packageInfo.signatures;
            placeholder();
            if (signatures != null && signatures.length > 0) {
                // Only the first certificate is compared; when there are no signatures, nothing
                // happens.
                Signature sig = signatures[0];
                byte[] certBytes = sig.toByteArray();
                String actualMd5 = md5Hex(certBytes);
                // Accepts the colon-separated form, e.g. "AB:CD:..." becomes "ABCD...", and the
                // case-insensitive compare matches md5Hex's lowercase output.
                String expected = expectedMd5.replace(":", "");
                boolean isMatch = actualMd5.equalsIgnoreCase(expected);
                if (!isMatch) {
                    killApp(context);
                }
            }
        } catch (Exception e) {
            // A failed lookup is only logged and leaves the app running.
            e.printStackTrace();
            return;
        }
        calcValue(-1348923177, 2116579302, -2470437536763388063L, 8960108998967242463L);
    }

    /**
     * Removes each of the app's tasks from recents, then kills its own process; System.exit is
     * reached only if killProcess has not already ended it.
     */
    public static void killApp(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        Iterator<ActivityManager.AppTask> iterator = tasks.iterator();
        while (iterator.hasNext()) {
            ActivityManager.AppTask task = iterator.next();
            calcValue(2098752929, -621101667, 751476633293743570L, 3369833902689212801L);
            task.finishAndRemoveTask();
        }
        int pid = Process.myPid();
        Process.killProcess(pid);
        calcValue(2101655557, -1302398064, -4433290717077447112L, 8072315600247329315L);
        System.exit(0);
    }

    /**
     * Deletes the app's cache folders (internal and external) and what they hold.
     */
    public static void clearCache(Context context) {
        // getExternalCacheDir may return null when external storage is unavailable; deleteContents
        // accepts null.
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Recurses into each child before deleting it, because File.delete fails on a non-empty
     * directory; for a plain file listFiles returns null, which ends the recursion. The directory
     * passed in is kept, and failed deletes are ignored.
     */
    private static void deleteContents(java.io.File dir) {
        java.io.File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (java.io.File f : files) {
                deleteContents(f);
                f.delete();
            }
        }
    }

    public static float calcValue(int seed, int factor, long a, long b) {
        return 0.95955276f;
    }

    public static void placeholder() {
        return;
    }

    public static int calcCode(boolean flag, float a, float b) {
        return 1144307241;
    }
}
