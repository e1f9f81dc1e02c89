/*
 * Declares an authenticated cipher: seal and open each take a key, nonce, input and associated
 * data, and the getters report the expected key and nonce lengths.
 */
package o;

import java.security.GeneralSecurityException;

public interface AeadCipher {
   byte[] getAeadId() throws GeneralSecurityException;

   int getKeyLength();

   int getNonceLength();

   byte[] open(byte[] key, byte[] nonce, byte[] input, byte[] associatedData) throws GeneralSecurityException;

   byte[] seal(byte[] key, byte[] nonce, byte[] input, byte[] associatedData) throws GeneralSecurityException;
}
