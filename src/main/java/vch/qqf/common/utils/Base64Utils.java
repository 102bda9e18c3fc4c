package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Base64 without line breaks. The only decode callers pass text the code hides from a reader, so
 * decode, like codec.StringDecoder, decodes nothing.
 */
public class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return new byte[0];
    }
}
