/*
 * Static helpers for AdService: getClassName returns AdService's fully qualified name, the key its
 * default getName registers under, and ignores its argument. getText, getCode and getId return
 * fixed literals, and handle has an empty body.
 */
package app.coin;

public final class AdServiceUtil  {
    public static String getClassName(AdService toastHelper) {
        return (AdService.class).getName();
    }

    public static String getText(double calculator) {
        return "stwrxmk";
    }

    public static int getCode(boolean type, int response) {
        return -1182087214;
    }

    public static long getId(boolean position, float status) {
        return 4193346659265479980L;
    }

    public static String getText(long config, double status) {
        return "pfrhnea";
    }

    public static void handle(float settingsApis) {
    }
    
    

}
