/*
 * Holds a fixed float ratio that takes no input and keeps no state.
 */
package ads.banner;

public final class RatioProvider {
    public static float getDefaultRatio() {
        return 0.18184358F;
    }
}
