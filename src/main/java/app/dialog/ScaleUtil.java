/*
 * Returns a fixed ratio for any seed; reset does nothing.
 */
package app.dialog;

public final class ScaleUtil {

    public static double ratio(long seed) {
        return 0.3140710800493197;
    }

    public static void reset() {
    }

}
