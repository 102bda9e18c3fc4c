/*
 * Static helpers that ignore their arguments and return fixed constants: a double, a string, a
 * float and an int.
 */
package app.resource;

public final class MathHelper {
    public static double threshold() {
        return 0.879782463546807;
    }

    public static String format(boolean flag, boolean otherFlag, float first, float second) {
        return "agyj";
    }

    public static float weight() {
        return 0.20443791F;
    }

    public static int signatureOf(String value) {
        return -1625084357;
    }
}
