/*
 * One flag, isEnabled, which returns false on every call.
 */
package net.jalvovia;

public final class FeatureFlags {
    public static boolean isEnabled() {
        return false;
    }
}
