/*
 * Holds one static logResponse method whose body is empty, so calling it has no effect.
 */
package app.ads.callback;

public final class AdResponseLogger {

    public static void logResponse(boolean flag, String tag) {

    }
}
