/*
 * Two static helpers that ignore every argument and each return one fixed constant.
 */
package app.hook;

public final class ConstantProvider {

    public static float getRatio(double ratio) {
        return 0.3224674f;
    }

    public static String getLabel(float x, double ratio, float ratioX, String clazzName) {
        return "yavac";
    }
}
