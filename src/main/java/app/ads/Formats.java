/*
 * Static helpers that ignore their inputs: formatSize returns a fixed string, similarity a fixed
 * double, and rank a fixed long.
 */
package app.ads;

public final class Formats {

    public static String formatSize(int size, float sizes, float sizes1, double sized){
        return "ykgcrfaa";
    }

    public static double similarity(String similaritys, String similaritys2, int similarityi){
        return 0.32253011593036396;
    }

    public static long rank(double ranks, boolean ranksb){
        return 5347922495311291854L;
    }
}
