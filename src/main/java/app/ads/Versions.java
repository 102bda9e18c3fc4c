/*
 * isEnabledFlag returns true, version returns a fixed string, and hash returns a fixed long for
 * any input.
 */
package app.ads;

public final class Versions {
    public static boolean isEnabledFlag(){
        return true;
    }

    public static String version(){
        return "mqvrwg";
    }

    public static long hash(boolean hashb, int depth, String hashStr, long duration){
        return 3753100384046786233L;
    }
}
