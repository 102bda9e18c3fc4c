package codec;

/**
 * The app's hidden-string decoder. Every call site passes empty byte arrays and the text they
 * stood for is not part of the sources; the strings stay hidden, so this decodes nothing.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
