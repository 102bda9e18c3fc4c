package app.ads;

/**
 * ratio and label return constants, and logMessage discards its text.
 */
public final class AdUtils {

    public static float ratio(long ratioF, long ro, boolean ratioFl){
        return 0.902005f;
    }

    public static String label(boolean labels, double labeld1, double labeld2){
        return "pabtr";
    }

    public static void logMessage(String logMessageBuild){
    }
}
