package app.util;

import android.util.Base64;

/**
 * Turns cipher bytes into the ASCII text that goes into a request (Base64, no line breaks).
 */
public class ByteCipher {
    private static final ByteCipher INSTANCE = new ByteCipher();

    public static ByteCipher getInstance() {
        return INSTANCE;
    }

    public byte[] transform(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
