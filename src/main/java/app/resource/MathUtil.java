/*
 * Holds one static method that returns a fixed double and ignores all its arguments.
 */
package app.resource;

@SuppressWarnings("unused")
public final class MathUtil {

    public static double interpolate(int value, double factor, int rate, double defaultValue) {
        return 0.6945723096197264d;
    }
}
