/*
 * Two helpers that ignore their argument and return fixed values.
 */
package app.util;

public final class StubHelper {
    public static long stubLong(int i) { return -6286641089026078583L; }
    public static boolean stubBoolean(float f) { return false; }
}
