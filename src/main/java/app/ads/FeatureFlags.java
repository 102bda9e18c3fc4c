/*
 * isDebug always returns false, and isActive always returns true whatever arguments it gets.
 */
package app.ads;

public final class FeatureFlags {

    public static boolean isDebug(){
        return false;
    }

    public static boolean isActive(String flag, boolean flags, String firstNameSplit, float firstName){
        return true;
    }
}
