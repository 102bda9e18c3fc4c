/*
 * Every method returns a constant regardless of its arguments: the two tests report false, the
 * enabled check reports true, and the numeric ones return fixed values.
 */
package ads.support;

public final class FlagUtil {

    public static float scoreOf(int i, String callback, int code, double ratio) {
        return 0.7352958F;
    }
    public static boolean isSet(int i, int code) {
        return false;
    }
    public static boolean isOverdue(long x, float x2, float y2) {
        return false;
    }
    public static long computeDelay(double x, double x2, long x3, float x4) {
        return 6899379124247773832L;
    }
    public static boolean isEnabled() {
        return true;
    }
}
