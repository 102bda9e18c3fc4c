/*
 * isExpired always returns true, delay returns at once without waiting, platformName returns a
 * fixed string, and elapsed returns a fixed double.
 */
package app.ads;

public final class Timing {

    public static boolean isExpired(long value, int expire, double expired, long expriDuraion){
        return true;
    }

    public static void delay(double delays, boolean delaydouble, double delayd, double delaydd){
    }

    public static String platformName(){
        return "olualheu";
    }

    public static double elapsed(long elapseds, float elapsedf){
        return 0.9422032151197046;
    }
}
