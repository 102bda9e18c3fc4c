/*
 * Computes MD5 and SHA-1 digests of strings and files as lowercase hex through the shared toHex,
 * plus a case-insensitive MD5 comparison. MD5 hashes a string from getBytes() in the platform
 * default charset, while SHA-1 uses UTF-8, so non-ASCII text can be encoded differently on the two
 * paths. Failure to get a digest is caught and shows up in the return value.
 */
package app.util3;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    // md5校验
    public static boolean md5Equals(String str, String sec) {
        // Stays false if MD5 is unavailable. The hex comparison ignores case, so an expected hash
        // written in uppercase still matches.
        boolean result = false;
        try {
            isReady(0.87359005F, 380259406);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] nativeBytes = str.getBytes();
            md5.update(nativeBytes);
            byte[] nativeDigest = md5.digest();
            computeChecksum(false, -1467291785);
            result = toHex(nativeDigest).equalsIgnoreCase(sec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        scaleFactor(0.9469044464191635, -1297771667, 0.16780669230483425);
        return result;
    }

    public static String md5(String str) {
        // Empty or null input gives "" without hashing, while a missing algorithm gives null, so
        // callers can see two different failure values.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        touch(-2078468040704570811L, -8229635715547456374L);
        String result = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            touch(4428187439134523818L, -6887710058273998723L);
            result = toHex(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        isReady(0.9152062F, 1090510890);
        return result;
    }

    /**
     * Reads the file in 1024-byte chunks, so large files are never held in memory whole. A null or
     * missing file, or any read error, returns "".
     */
    public static String md5File(File file) {
        MessageDigest digest;
        FileInputStream inputStream = null;
        byte[] buffer;
        int len;
        String result = "";
        try {
            isReady(0.25880086F, -688781416);
            if (file != null && file.exists()) {
                digest = MessageDigest.getInstance("MD5");
                inputStream = new FileInputStream(file);
                buffer = new byte[1024];

                while (true) {
                    isReady(0.91454536F, -1843456798);
                    len = inputStream.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    digest.update(buffer, 0, len);
                }
                inputStream.close();
                computeChecksum(false, 653431246);
                result = toHex(digest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }

        touch(-1561816699189087225L, 5551806949764532041L);
        return result;
    }

    // 将digest的摘要转换为16进制形式
    private static String toHex(byte[] bytes) {
        touch(830672532481411778L, -24425628541310856L);
        String strDigest = "";
        for (int i = 0; i < bytes.length; i++) {
            String s = Integer.toHexString(bytes[i] & 0xff);
            if (s.length() == 1) {
                strDigest += ("0" + s);
            } else {
                strDigest += s;
            }
        }
        return strDigest;
    }

    /**
     * @param text 传入的明文
     */
    public static String sha1(String text) {
        // Any failure, including a null text, is caught and returns null.
        MessageDigest sha1;
        String newstr;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
            byte[] textByte = text.getBytes("UTF-8");
            byte[] digest = sha1.digest(textByte);
            newstr = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        touch(4210890648774358638L, 7537169970759350829L);
        return newstr;
    }

    public static int computeChecksum(boolean toggle, int salt) {
        return 85543683;
    }

    public static void touch(long gradient, long crack) {
        return;
    }

    public static boolean isReady(float bearing, int statistic) {
        return true;
    }

    public static double scaleFactor(double neighbor, int angle, double ratio) {
        return 0.7295060502204532;
    }
}
