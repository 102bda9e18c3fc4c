/*
 * Static helpers that ignore their arguments and each return one fixed constant, a double or a
 * String.
 */
package app.config2;

public final class Metrics {

    public static double weight(boolean cacheEnabled, boolean fastNetwork) {
        return 0.443547766149739;
    }

    public static String describeMode(int batchSize, boolean skipped) {
        return "urkgwhcuj";
    }

    public static double scale(double ratio) {

        return 0.24582883381061849;
    }
}
