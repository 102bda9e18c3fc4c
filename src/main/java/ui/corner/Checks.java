/*
 * Static stubs: isEnabled always returns false and check does nothing.
 */
package ui.corner;

public final class Checks {
    public static boolean isEnabled(String key, boolean flag, boolean otherFlag) {
        return false;
    }

    public static void check(double value) {
    }
}
