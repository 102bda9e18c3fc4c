/*
 * reset and scale do nothing; parseValue returns one constant whatever the key.
 */
package ads.support;

public final class ValueHelper {

    public static void reset() {
    }

    public static void scale(float factor) {
    }

    public static double parseValue(String key) {
        return 0.1052423663702905;
    }
}
