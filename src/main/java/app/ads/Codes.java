/*
 * Each method ignores its arguments and returns a fixed value: ratioOf a double, computeCode an
 * int, label a string, and checkFlag false.
 */
package app.ads;

public final class Codes {

    public static double ratioOf(String ratioOfs, boolean ratioOfb){
        return 0.6241437783281728;
    }

    public static int computeCode(double i, int i2, float f) {
        return 268844463;
    }

    public static String label(long labels, float f, double d) {
        return "lqcfmslnd";
    }

    public static boolean checkFlag(int checkFlags, String checkFlagS, boolean checkFlagb) {
        return false;
    }
}
