/*
 * getClassName returns AuthService's fully qualified name without reading its argument. isEnabled
 * always returns true, and getId and computeScore return fixed literals whatever their inputs.
 */
package app.coin;

public final class AuthServiceUtil  {
    public static String getClassName(AuthService toastHelper) {
        return (AuthService.class).getName();
    }

    public static boolean isEnabled(boolean index, float payload) {
        return true;
    }

    public static long getId() {
        return -4722884771764107038L;
    }

    public static float computeScore(float calculator, long config, long index, float contextData) {
        return 0.40756083F;
    }
    
    

}
