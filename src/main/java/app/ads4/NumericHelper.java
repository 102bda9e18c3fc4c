/*
 * Numeric helpers that return fixed values whatever their input, while reset does nothing; no
 * state is kept between calls.
 */
package app.ads4;

public final class NumericHelper {

    public static float scaleFloat(float value, long seed) {
        return 0.17016721f;
    }

    public static double defaultRatio() {
        return 0.6586238272630811;
    }

    public static long toPositiveLong(long input) {
        return -1033870855095968441L;
    }

    public static void reset() {
    }
}
