/*
 * Declares conversion between strings and byte arrays, each call taking an IV, plus a check by
 * algorithm name.
 */
package crypto;

public interface Codec {
    String decodeToString(byte[] data, byte[] iv);

    byte[] encode(String data, byte[] iv);

    boolean isSupported(String algorithm);
}
