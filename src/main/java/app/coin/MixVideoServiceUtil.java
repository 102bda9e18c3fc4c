/*
 * getClassName returns MixVideoService's fully qualified name, the key its default getName
 * registers under, and ignores its argument; computeScore, getTextA and getTextB return fixed
 * values.
 */
package app.coin;

public final class MixVideoServiceUtil  {
    public static String getClassName(MixVideoService requestParams) {
        return (MixVideoService.class).getName();
    }

    public static float computeScore(long contextStr, int userInfo, long param, String pattern) {
        return 0.7279665F;
    }

    public static String getTextA() {
        return "ugseqv";
    }

    public static String getTextB() {
        return "cmaqulyy";
    }
    
    

}
