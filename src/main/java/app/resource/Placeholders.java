/*
 * Two static helpers: one has an empty body, the other returns a fixed float.
 */
package app.resource;

public final class Placeholders {

    public static void ignore(boolean targetObject) {
    }

    public static float measure(double feel, boolean velocity) {
        return 0.0119344f;
    }
}
