/*
 * Both methods ignore their arguments and return fixed values.
 */
package app.ads4;

public final class ArithmeticHelper {

    public static long computeLong(float value, int mode) {
        return -2277942010764012579L;
    }

    public static float computeFloat(boolean include, String tag, String hint, int level) {
        return 0.2938872f;
    }
}
