/*
 * Produces a signature for the given bytes and reports failure as GeneralSecurityException.
 */
package o;

import java.security.GeneralSecurityException;

public interface Signer {
    byte[] sign(byte[] data) throws GeneralSecurityException;
}
