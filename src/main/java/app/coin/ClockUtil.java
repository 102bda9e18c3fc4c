/*
 * Static methods that each return one fixed literal. None reads its arguments or any clock, so
 * repeated calls to getTimestamp or the others give identical results.
 */
package app.coin;

public final class ClockUtil  {
    public static float computeRatio(int details, boolean enabled, float sign, int params) {
        return 0.9266003F;
    }

    public static long getTimestamp(int verifyServerSses, long miuiBase64Secure) {
        return -2410066900411126889L;
    }

    public static int getCode(double key, double secret, long startTime, long endTime) {
        return -295020745;
    }

    public static String getText(double chars) {
        return "crvcahins";
    }
    
    

}
