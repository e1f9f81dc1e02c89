package com.seltavel.cloud.core;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * The SEED block cipher (128-bit key and block) in CBC mode, done by the Bouncy Castle engine.
 * The input is not padded: its length must be a whole number of blocks.
 */
public class Seed {
    private static final int BLOCK_SIZE = 16;

    public byte[] CBCEncrypt(byte[] plaintext, byte[] key, byte[] iv) throws CryptoException {
        if (plaintext == null) {
            throw new CryptoException(CryptoException.CRYPTO_PLAINTEXT_IS_NULL);
        }
        return cbc(true, plaintext, key, iv);
    }

    public byte[] CBCDecrypt(byte[] ciphertext, byte[] key, byte[] iv) throws CryptoException {
        if (ciphertext == null) {
            throw new CryptoException(CryptoException.CRYPTO_INPUT_IS_NULL);
        }
        return cbc(false, ciphertext, key, iv);
    }

    /**
     * SEED-CBC with PKCS#5 padding (the cloud keys' wrapping, see Cloud.seedEncrypt): the input
     * may be of any length. Null when the key or iv is not one block.
     */
    public byte[] encrypt(byte[] data, byte[] iv, byte[] key) {
        if (data == null) {
            return null;
        }
        int pad = BLOCK_SIZE - data.length % BLOCK_SIZE;
        byte[] padded = java.util.Arrays.copyOf(data, data.length + pad);
        java.util.Arrays.fill(padded, data.length, padded.length, (byte) pad);
        try {
            return cbc(true, padded, key, iv);
        } catch (CryptoException e) {
            return null;
        }
    }

    /** The reverse of encrypt: null when the input, key or iv is not whole blocks or the padding is wrong. */
    public byte[] decrypt(byte[] data, byte[] iv, byte[] key) {
        if (data == null || data.length == 0) {
            return null;
        }
        byte[] plain;
        try {
            plain = cbc(false, data, key, iv);
        } catch (CryptoException e) {
            return null;
        }
        int pad = plain[plain.length - 1] & 0xff;
        if (pad < 1 || pad > BLOCK_SIZE) {
            return null;
        }
        for (int i = plain.length - pad; i < plain.length; i++) {
            if ((plain[i] & 0xff) != pad) {
                return null;
            }
        }
        return java.util.Arrays.copyOf(plain, plain.length - pad);
    }

    private static byte[] cbc(boolean encrypt, byte[] input, byte[] key, byte[] iv) throws CryptoException {
        if (key == null) {
            throw new CryptoException(CryptoException.CRYPTO_KEY_IS_NULL);
        }
        if (iv == null) {
            throw new CryptoException(CryptoException.CRYPTO_IV_IS_NULL);
        }
        if (input.length % BLOCK_SIZE != 0 || key.length != BLOCK_SIZE || iv.length != BLOCK_SIZE) {
            throw new CryptoException(CryptoException.CRYPTO_BLOCKSIZE_IS_INVALID);
        }
        BlockCipher cipher = CBCBlockCipher.newInstance(new SEEDEngine());
        cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
        byte[] output = new byte[input.length];
        for (int offset = 0; offset < input.length; offset += BLOCK_SIZE) {
            cipher.processBlock(input, offset, output, offset);
        }
        return output;
    }
}
