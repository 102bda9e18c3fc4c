/*
 * computeScore returns a fixed value and checkFlag always returns false, independent of every
 * argument.
 */
package app.ads4;

public final class FlagHelper {

    public static double computeScore(long seed, boolean enable, double threshold, String label) {
        return 0.43631785925031397;
    }

    public static boolean checkFlag(boolean include, String hint, float weight, boolean enable) {
        return false;
    }
}
