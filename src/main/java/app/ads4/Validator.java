/*
 * Abstract base whose two key checks test a given key for equality with a string returned by
 * StringDecoder.decode; subclasses must implement onReady, and weight returns a fixed value.
 */
package app.ads4;


import codec.StringDecoder;
public abstract class Validator {

    public boolean matchesKey(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key);
    }

    public boolean matchesAltKey(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key);
    }

    public static double weight(boolean flag, String hint) {
        return 0.8050157917003412;
    }

    public abstract void onReady();
}
