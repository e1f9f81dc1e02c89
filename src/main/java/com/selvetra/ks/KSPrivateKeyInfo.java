package com.selvetra.ks;

import java.util.Arrays;

/** A decrypted private key (its DER) with the random bytes its key file keeps for the VID check. */
public class KSPrivateKeyInfo {
    private byte[] decryptedKey;
    private byte[] randomBytes;

    public KSPrivateKeyInfo(byte[] decryptedKey, byte[] randomBytes) {
        this.decryptedKey = decryptedKey;
        this.randomBytes = randomBytes;
    }

    public byte[] getDecryptedKey() {
        return decryptedKey;
    }

    public byte[] getRandomBytes() {
        return randomBytes;
    }

    /** Wipes the key and the random bytes. */
    public void clear() {
        if (decryptedKey != null) Arrays.fill(decryptedKey, (byte) 0);
        if (randomBytes != null) Arrays.fill(randomBytes, (byte) 0);
    }
}
