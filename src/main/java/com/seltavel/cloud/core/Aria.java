package com.seltavel.cloud.core;

import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.engines.ARIAEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * The ARIA block cipher (128-bit block; key of keyBits) in CBC mode, done by the Bouncy Castle
 * engine. The input is not padded: its length must be a whole number of blocks.
 */
public class Aria {
    private static final int BLOCK_SIZE = 16;

    private final int keyBits;

    public Aria(int keyBits) {
        this.keyBits = keyBits;
    }

    public byte[] encryptCBC(byte[] src, byte[] iv, byte[] key) throws CryptoException {
        return cbc(true, src, iv, key);
    }

    public byte[] decryptCBC(byte[] src, byte[] iv, byte[] key) throws CryptoException {
        return cbc(false, src, iv, key);
    }

    private byte[] cbc(boolean encrypt, byte[] src, byte[] iv, byte[] key) throws CryptoException {
        if (src == null || src.length % BLOCK_SIZE != 0)
            throw new CryptoException("Aria: input is not a whole number of blocks");
        if (key == null || key.length * 8 < keyBits)
            throw new CryptoException("Aria: key shorter than " + keyBits + " bits");
        byte[] k = new byte[keyBits / 8];
        System.arraycopy(key, 0, k, 0, k.length);
        BufferedBlockCipher cipher = new BufferedBlockCipher(CBCBlockCipher.newInstance(new ARIAEngine()));
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(k), iv, 0, BLOCK_SIZE));
        byte[] out = new byte[src.length];
        int n = cipher.processBytes(src, 0, src.length, out, 0);
        try {
            cipher.doFinal(out, n);
        } catch (Exception e) {
            throw new CryptoException("Aria: " + e.getMessage());
        }
        return out;
    }
}
