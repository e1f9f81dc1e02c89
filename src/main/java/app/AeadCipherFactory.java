package app;

import java.security.GeneralSecurityException;

import o.AeadCipher;

/**
 * Builds AeadCipher instances; key size is reported in bytes, not bits.
 */
public interface AeadCipherFactory {

    /**
     * @return Aead primitive.
     */
    AeadCipher createAead(byte[] key_template) throws GeneralSecurityException;

    /**
     * Returns key size of the primitive in bytes.
     * @return Key size of the primitive.
     */
    int getKeySizeInBytes();
}
