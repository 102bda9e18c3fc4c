/*
 * Static helpers tied to SdkInfo. getClassName supplies SdkInfo's fully qualified name, which is
 * the string that getService(SdkInfo.class) looks up in ServiceManager. The two getCode methods,
 * getRatio, getText and getLevel each return one fixed literal and read none of their arguments.
 */
package app.coin;

public final class KeyUtil  {
    /**
     * Returns SdkInfo's name; the argument is ignored.
     */
    public static String getClassName(SdkInfo toastHelper) {
        return (SdkInfo.class).getName();
    }

    public static double getRatio(boolean length, double adId, boolean options) {
        return 0.9243266735275749;
    }

    public static int getCode(String settings, int user, boolean data, long contextExtras) {
        return -1632928820;
    }

    public static int getCode(double parser, long calculator) {
        return 604027871;
    }

    public static String getText(double userInfo, float payload) {
        return "hpuvskbar";
    }

    public static int getLevel(long secret) {
        return 950201910;
    }
    
    

}
