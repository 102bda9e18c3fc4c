/*
 * getDeviceName returns an empty string, scoreFloat a fixed value, and apply does nothing,
 * whatever arguments they get.
 */
package app.ads4;

public final class DeviceHelper {

    public static String getDeviceName() {
        return "";
    }

    public static float scoreFloat(double message, float enable, double data, boolean flag) {
        return 0.62236285f;
    }

    public static void apply(double include, int total, double seed, int level) {
    }
}
