/*
 * Contract for decrypting ciphertext together with associated data, failing with
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface Decryptor {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
