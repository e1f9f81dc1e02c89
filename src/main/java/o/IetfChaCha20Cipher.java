/*
 * ChaCha20 cipher whose initial state takes a 12-byte nonce. createInitialState checks the nonce
 * length against nonceSizeInBytes and lays out the sixteen-word state.
 */
package o;

import com.google.crypto.tink.aead.internal.ChaCha20Util;
import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Base;

import java.security.InvalidKeyException;

/**
 * 96비트 nonce 를 사용하는 Tink 기반 ChaCha20 구현체
 */
public class IetfChaCha20Cipher extends InsecureNonceChaCha20Base {

    public IetfChaCha20Cipher(final byte[] key, final int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }

    @Override
    public int[] createInitialState(final int[] nonce, final int counter) {
        // 12 bytes / 4 = 3 ints are required. A 2-int nonce fails with a message reporting a
        // 64-bit nonce.
        if (nonce.length != nonceSizeInBytes() / 4) {
            throw new IllegalArgumentException(
                    String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", nonce.length * 32));
        }
        int[] state = new int[16];
        ChaCha20Util.setSigmaAndKey(state, this.key);
        // Word 12 holds the block counter, and words 13 to 15 hold the nonce.
        state[12] = counter;
        System.arraycopy(nonce, 0, state, 13, nonce.length);
        return state;
    }

    @Override
    public int nonceSizeInBytes() {
        return 12;
    }
}
