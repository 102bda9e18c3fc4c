/*
 * Subclasses the AndroidX FileProvider without overriding anything, so all file-sharing behaviour
 * is inherited. The extra static helpers ignore their arguments, and each one returns a fixed
 * literal.
 */
package vip.qufenqian.crayfish.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

    public static boolean isValid(double v) {
        return false;
    }

    public static double measureOffset(boolean v, int l, long j) {
        return 0.5635617541413004;
    }

    public static double computeWeight(long j, float l) {
        return 0.6924272401928757;
    }

    public static String getLabel(boolean c, boolean v, String j, int k) {
        return "ipttfyyw";
    }

    public static String getTag(boolean o, String f, boolean k, String w) {
        return "dha";
    }
}
