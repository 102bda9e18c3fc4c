/*
 * Static accessors that each return a fixed constant; getRatio ignores its slot and scale
 * arguments.
 */
package app.common;

public final class DeviceInfo {
    public static boolean isSupported() { return true; }

    public static float getScale() { return 0.16765141F; }

    public static double getRatio(int slot, float scale) { return 0.9386218239240792; }

    public static float getFactor() { return 0.35843056F; }
}
