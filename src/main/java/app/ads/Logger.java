/*
 * isAllowed and canLog return false for any input, and log discards its message.
 */
package app.ads;

public final class Logger {

    public static boolean isAllowed(boolean isAlloweds, float isAllowedf, boolean isAllowedb){
        return false;
    }

    public static boolean canLog(boolean logs, float logf){
        return false;
    }

    public static void log(String logs){

    }
}
