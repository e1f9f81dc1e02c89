package com.selvetra.ks;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Derives a key from a password and salt with PBKDF2 (PKCS #5) over HMAC-SHA1. */
public class KSPbeDecryptor {
    private static final int H_LEN = 20;

    public byte[] decrypt(byte[] password, byte[] salt, int iterations, int keyLength) throws KSException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(password.length == 0 ? new byte[1] : password, "HmacSHA1"));
            byte[] key = new byte[keyLength];
            int blocks = (keyLength + H_LEN - 1) / H_LEN;
            for (int block = 1; block <= blocks; block++) {
                mac.update(salt);
                mac.update(new byte[] { (byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8), (byte) block });
                byte[] u = mac.doFinal();
                byte[] f = u.clone();
                for (int i = 1; i < iterations; i++) {
                    u = mac.doFinal(u);
                    for (int j = 0; j < H_LEN; j++) f[j] ^= u[j];
                }
                int offset = (block - 1) * H_LEN;
                System.arraycopy(f, 0, key, offset, Math.min(H_LEN, keyLength - offset));
            }
            return key;
        } catch (Exception e) {
            throw new KSException("key derivation failed: " + e.getMessage());
        }
    }
}
