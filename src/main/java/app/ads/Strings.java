/*
 * format and buildKey return fixed strings regardless of the numbers or text they are given.
 */
package app.ads;

public final class Strings {

    public static String format(double formats, String formatstr){
        return "bvlwggskhb";
    }

    public static String buildKey(float buildKeys, double buildKeysd){
        return "qrhqooq";
    }
}
