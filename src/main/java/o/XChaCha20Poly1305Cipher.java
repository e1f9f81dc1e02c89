/*
 * ChaCha20-Poly1305 AEAD built on Tink's base class, which calls newChaCha20Instance to obtain its
 * cipher; here that cipher is InsecureNonceXChaCha20, built from the given key and starting
 * counter.
 */
package o;

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Base;
import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305Base;
import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class XChaCha20Poly1305Cipher extends InsecureNonceChaCha20Poly1305Base {
    public XChaCha20Poly1305Cipher(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    public final InsecureNonceChaCha20Base newChaCha20Instance(byte[] chachaKey, int initialCounter) throws InvalidKeyException {
        return new InsecureNonceXChaCha20(chachaKey, initialCounter);
    }
}
