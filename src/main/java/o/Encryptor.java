/*
 * Encrypts a byte array together with an extra byte input; failures throw
 * GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface Encryptor {
    byte[] encrypt(byte[] data, byte[] extraData) throws GeneralSecurityException;
}
