package com.selvetra.ks;

import com.seltavel.cloud.core.CryptoException;
import com.seltavel.cloud.core.Seed;

/** SEED in CBC mode without padding (the core's Seed), failing with the SDK's exception. */
public class KSSeed {
    private final Seed seed = new Seed();

    public byte[] CBCEncrypt(byte[] plaintext, byte[] key, byte[] iv) throws KSException {
        try {
            return seed.CBCEncrypt(plaintext, key, iv);
        } catch (CryptoException e) {
            throw new KSException("SEED encryption failed: " + e.getMessage());
        }
    }

    public byte[] CBCDecrypt(byte[] ciphertext, byte[] key, byte[] iv) throws KSException {
        try {
            return seed.CBCDecrypt(ciphertext, key, iv);
        } catch (CryptoException e) {
            throw new KSException("SEED decryption failed: " + e.getMessage());
        }
    }
}
