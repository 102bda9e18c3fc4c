/*
 * Both methods ignore every argument and return a fixed double, so their results never depend on
 * the sizes or positions passed in.
 */
package ads.support;

public final class AdStyleConfig {
    public static double computeStyle(String length, long toolbarSize, double windowWidth, float toolbarHeight) {
        return 0.16974771438758385;
    }
    public static double computeWeight(float position, boolean toolbarScale, long toolbarWidth, int centerButton) {
        return 0.914343103944455;
    }

}
