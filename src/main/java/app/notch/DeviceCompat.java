/*
 * Holds two static stubs: report does nothing with its value, and check always returns true.
 */
package app.notch;

public final class DeviceCompat {

    public static void report(int value) {

    }

    public static boolean check(String value, long key) {
        return true;
    }

}
