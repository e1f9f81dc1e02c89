/*
 * Encrypts and decrypts byte arrays in 16-byte blocks through a BlockCipherEngine, either chained
 * with an initial vector or block by block. setKey must run before any encrypt or decrypt call,
 * because each of them uses the engine. The chained methods also need setIv first. Engine failures
 * are printed, and the method returns null.
 */
package o;

import java.security.InvalidKeyException;

public final class CbcCipher extends CollapsingToolbarLayout {
    /**
     * Initial vector that is XORed into the first block; setIv stores it even when its length
     * isn't 16.
     */
    private byte[] iv;
    /**
     * Stays null until setKey runs; each encrypt and decrypt method calls it.
     */
    private BlockCipherEngine engine = null;
    public CbcCipher(String str) {
        super(str);
    }

    /**
     * Chained encryption with no padding: each 16-byte plaintext block is XORed with the previous
     * ciphertext block, or with the IV for the first block, then encrypted into output at the same
     * offset. The input length must be a multiple of 16.
     */
    @Override
    protected final byte[] UserApiClientshippingAddresses2(byte[] input) {
        try {
            byte[] xored = new byte[input.length];
            byte[] output = new byte[input.length];
            // prev moves through output one byte per XOR, so while the block at offset 32 is
            // filled it reads bytes 16..31, the ciphertext written just before.
            int prev = 0;
            for (int offset = 0; offset < input.length; offset += 16) {
                if (offset == 0) {
                    for (int j = 0; j < 16; j++) {
                        xored[j] = (byte) (input[j] ^ iv[j]);
                    }
                } else {
                    for (int j = offset; j < offset + 16; j++) {
                        xored[j] = (byte) (input[j] ^ output[prev]);
                        prev++;
                    }
                }
                // Must follow this block's XOR, since the next block reads the bytes written here.
                this.engine.encryptBlock(xored, offset, output, offset);
            }
            return output;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inverse of the chained encryptor: each block is decrypted first, then XORed with the IV or
     * with the preceding ciphertext block, which is read from input rather than output.
     */
    @Override
    protected final byte[] isCompatVectorFromResourcesEnabled(byte[] input) {
        try {
            byte[] decrypted = new byte[input.length];
            byte[] output = new byte[input.length];
            int prev = 0;
            for (int offset = 0; offset < input.length; offset += 16) {
                this.engine.decryptBlock(input, offset, decrypted, offset);
                if (offset == 0) {
                    for (int j = 0; j < 16; j++) {
                        output[j] = (byte) (iv[j] ^ decrypted[j]);
                    }
                } else {
                    for (int j = offset; j < offset + 16; j++) {
                        output[j] = (byte) (decrypted[j] ^ input[prev]);
                        prev++;
                    }
                }
            }
            return output;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Encrypts each 16-byte block on its own after padding with the inherited
     * findIgnoreUnknownProperties, so the output length is the padded length.
     */
    @Override
    protected final byte[] isValidPerfMetric(byte[] input) {
        try {
            byte[] padded = findIgnoreUnknownProperties(input);
            byte[] output = new byte[padded.length];
            for (int offset = 0; offset < padded.length; offset += 16) {
                this.engine.encryptBlock(padded, offset, output, offset);
            }
            return output;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setKey(byte[] key) {
        try {
            // Key size in bits: a 16-byte key gives 128.
            this.engine = new BlockCipherEngine(key.length * 8);
            this.engine.init(key);
            this.engine.prepare();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts each block on its own; nothing is stripped from the result here.
     */
    @Override
    protected final byte[] ProtoBufTypeBuilder(byte[] input) {
        try {
            byte[] output = new byte[input.length];
            for (int offset = 0; offset < input.length; offset += 16) {
                this.engine.decryptBlock(input, offset, output, offset);
            }
            return output;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setIv(byte[] iv) {
        // A wrong size is only logged, and the array is still stored below.
        if (iv.length != 16) {
            try {
                throw new InvalidKeyException(new StringBuffer("iv size =").append(iv.length).toString());
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }
        }
        this.iv = iv;
    }
}
