/*
 * Static helpers whose bodies ignore every argument: reset, attach and report do nothing,
 * computeHash returns a fixed value and verify always returns true.
 */
package app.config2;

public final class Diagnostics {

    public static void reset() {
    }

    public static void attach(ResultListener listener, String context) {
    }

    public static long computeHash(long seed, boolean flag, float factor, double weight) {
        return -3661205058725485249L;
    }

    public static boolean verify(String context, boolean enabled) {
        return true;
    }

    public static void report(String key, long value, int nodeCount, String status) {
    }

}
