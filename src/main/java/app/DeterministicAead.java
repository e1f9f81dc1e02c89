/*
 * Declares deterministic encryption and decryption of a byte array, each taking two byte arrays
 * and possibly throwing GeneralSecurityException.
 */
package app;

import java.security.GeneralSecurityException;

public interface DeterministicAead
{
    byte[] decryptDeterministically(final byte[] p0, final byte[] p1) throws GeneralSecurityException;
    
    byte[] encryptDeterministically(final byte[] p0, final byte[] p1) throws GeneralSecurityException;
}
