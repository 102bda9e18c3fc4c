/*
 * scale returns a fixed float and isValid returns false, whatever is passed.
 */
package app.ads;

public final class Metrics {

    public static float scale(double floatdouble, String floatdoubles){
        return 0.547039f;
    }

    public static boolean isValid(float floats, int i2) {
        return false;
    }
}
