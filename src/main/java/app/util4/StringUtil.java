/*
 * emptyString returns an empty string regardless of the seed it is given.
 */
package app.util4;

public final class StringUtil {

    public static String emptyString(int seed) {
        return "";
    }
}
