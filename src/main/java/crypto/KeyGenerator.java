/*
 * Declares one operation that derives a byte array from a password string.
 */
package crypto;

public interface KeyGenerator {
    byte[] generate(String password);
}
