/*
 * Static helpers that do not use their arguments: recordCode does nothing and each other method
 * returns a fixed constant.
 */
package app.usercenter;

public final class MiscUtils {

    public static void recordCode(String key, int code) {
    }

    public static String getTag(String text, boolean suspendable, double ratio) {
        return "rpvhxhpp";
    }

    public static int getCode(int code, float scale, double ratio, long offset) {
        return -856049497;
    }

    public static long getSeed() {
        return -7208004123499888552L;
    }
}
