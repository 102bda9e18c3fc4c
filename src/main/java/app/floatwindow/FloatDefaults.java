/*
 * Static accessors that each return a fixed constant; getTimeout ignores all four of its
 * arguments.
 */
package app.floatwindow;

public final class FloatDefaults {
    public static float getScale() {
        return 0.9734732F;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long getDelay() {
        return -4386836827355018150L;
    }

    public static long getTimeout(String mode, String tag, double seed, long salt) {
        return 1445853781170640631L;
    }
}
