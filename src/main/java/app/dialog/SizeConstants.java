/*
 * Returns fixed numbers: resolve ignores its size, scale takes no input.
 */
package app.dialog;

public final class SizeConstants {
    public static int resolve(int size) {
        return 137436616;
    }

    public static float scale() {
        return 0.045008183F;
    }

}
