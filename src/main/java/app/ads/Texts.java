/*
 * format and pickText return fixed strings, and textLength returns a fixed negative long; none of
 * them read their arguments.
 */
package app.ads;

public final class Texts {

    public static String format(double formats, int i1, float formatfloat, String formatstr){
        return "bebpmh";
    }

    public static String pickText(boolean texts, float textf){
        return "tdvmtmbx";
    }

    public static long textLength(int l, boolean textls, double textd, int i) {
        return -3092781942414783617L;
    }
}
