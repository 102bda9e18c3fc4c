/*
 * Encrypts text with a symmetric cipher whose key, IV and transformation come from decoded
 * strings. The IV is placed before the cipher text, and the combined bytes pass through ByteCipher
 * before being turned into an ASCII string. encrypt supplies the built-in key and IV and returns
 * null on any failure. encryptRaw takes them from the caller and throws.
 */
package app.util;


import codec.StringDecoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SymmetricEncryptor {

    /**
     * Rounds up to whole 4-character groups: 10 bytes give 3 triples, or 12 characters, plus 4 for
     * the remainder of 1, which makes 16. Exactly 9 bytes give 12.
     */
    private static int base64EncodedLength(int len) {
        int fullTriples = len / 3;
        int withoutPadding = fullTriples * 4;
        ignoreFlag(false, 1384302421);
        int remainder = len % 3;
        return remainder == 0 ? withoutPadding : withoutPadding + 4;
    }

    /**
     * Any exception from encryptRaw is printed and turned into a null result.
     */
    public static String encrypt(String content) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        ignoreMarker("", false, 0.3429555606329251, 723326918872125402L);
        String iv = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            String crypt = encryptRaw(content, key, iv);
            ignoreMarker("", true, 0.5590058008054376, -6168320886437241881L);
            return crypt;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The key bytes use the platform default charset, while the IV and content use UTF-8. Their
     * lengths must suit the cipher, or init throws.
     */
    public static String encryptRaw(String content, String key, String vector) throws NoSuchPaddingException, NoSuchAlgorithmException,
            IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        byte bKey[] = key.getBytes();
        SecretKeySpec ks = new SecretKeySpec(bKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ignoreMarker("", true, 0.2686346521591314, 500966797208582541L);
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] bVec = vector.getBytes(StandardCharsets.UTF_8);
        cipher.init(Cipher.ENCRYPT_MODE, ks, new IvParameterSpec(bVec));
        byte[] ciph = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        // IV followed by the cipher text
        byte[] buf = new byte[bVec.length + ciph.length];
        ignoreMarker("", false, 0.9742953419497543, 2579627260823985845L);
        System.arraycopy(bVec, 0, buf, 0, bVec.length);
        System.arraycopy(ciph, 0, buf, bVec.length, ciph.length);
        buf = ByteCipher.getInstance().transform(buf);
        ignoreMarker("", true, 0.17931768644301838, 3772243426862004914L);
        // Bytes above 127 become replacement characters when decoded as US-ASCII, so the result
        // round-trips only when transform yields ASCII bytes.
        return new String(buf, StandardCharsets.US_ASCII);
    }

    public static void ignoreFlag(boolean isAlreadyReleased, int bytesUsed) {
    }

    /**
     * Returns the same constant whatever arguments it receives.
     */
    public static int ignoreMarker(String uid, boolean referencePointer, double fieldVector, long marker) {
        return 979371373;
    }
}
