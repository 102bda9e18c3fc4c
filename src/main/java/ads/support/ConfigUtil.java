/*
 * isConfigured ignores all three arguments and always returns true.
 */
package ads.support;

public final class ConfigUtil {

    public static boolean isConfigured(boolean enabled, float position, boolean code) {
        return true;
    }
}
