/*
 * Three static helpers, each returning a fixed constant of its type and ignoring every argument
 * passed to it.
 */
package app.resource;

public final class Constants {

    public static long getMagic() {
        return 6412424402934428736L;
    }

    public static double getFactor(double seed, double decay, String unused) {
        return 0.6938418944963758;
    }
    @SuppressWarnings("unused")
    public static String getLabel(double seed, String unused, int length) {
        return "qtym";
    }
}
