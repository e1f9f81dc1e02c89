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
