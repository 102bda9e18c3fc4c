/*
 * Static methods that ignore their arguments and return constants: false from shouldSkip, a fixed
 * long, a fixed int and a constant string.
 */
package app.common;

public final class StubCodec {
    public static boolean shouldSkip(boolean localEnabled, double sizeLimit) { return false; }

    public static long computeHash(long key, int offset, boolean allow, int slot) {
        return 6891054314449415646L;
    }

    public static int lookupCode(String name) { return 1170762823; }

    public static String formatValue(long key, String name, float scale) { return ""; }
}
