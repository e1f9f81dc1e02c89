/*
 * Computes an HMAC over a string's default-charset bytes, choosing the hash by
 * Global.HMAC_ALGORITHM: 0 selects SHA-1 and any other value selects SHA-256. getAlgorithmName and
 * getDigestHexLength report the name and hex length that match the same switch. The SHA-1 path
 * builds HMAC by hand on Sha1Digest, while the SHA-256 path delegates to HmacSha256, which returns
 * null if the JCE call fails.
 */
package com.quarira.transkey.crypto;

import com.quarira.transkey.Global;

import common.ByteArrayUtil;

public class HmacUtil {
    private static final int BLOCK_SIZE = 64;
    private static final String HMAC_SHA1 = "HmacSHA1";
    private static final String HMAC_SHA256 = "HmacSHA256";
    private static final int SHA1_HEX_LENGTH = 40;
    private static final String SSCRYPTO_HMACSHA_PREFIX = "SSCrypto_HMACSHA";

    public static String getAlgorithmName() {
        if (Global.HMAC_ALGORITHM == 0) {
            return HMAC_SHA1;
        }
        return HMAC_SHA256;
    }

    public static byte[] hmac(String dataIn, byte[] key, int keyLength) {
        if (Global.HMAC_ALGORITHM == 0) {
            int i2;
            byte[] ipad = new byte[64];
            byte[] opad = new byte[64];
            byte[] block = new byte[64];
            Sha1Digest digest = new Sha1Digest();
            // Keys longer than the 64-byte block are hashed down to 20 bytes first; the remaining
            // block bytes are already zero from allocation.
            if (keyLength > 64) {
                byte[] keyBytes = digest.digest(key);
                int length1 = keyBytes.length;
                for (i2 = 0; i2 < length1; i2++) {
                    block[i2] = keyBytes[i2];
                }
            } else {
                for (i2 = 0; i2 < keyLength; i2++) {
                    block[i2] = (byte) key[i2];
                }
            }
            for (i2 = keyLength; i2 < 64; i2++) {
                block[i2] = (byte) 0;
            }
            // 54 (0x36) and 92 (0x5c) are the HMAC inner and outer pad bytes XORed into every byte
            // of the key block.
            for (i2 = 0; i2 < 64; i2++) {
                ipad[i2] = (byte) (block[i2] ^ 54);
                opad[i2] = (byte) (block[i2] ^ 92);
            }
            // Result is H(opad || H(ipad || data)); one Sha1Digest can serve both calls because
            // each digest call resets its state.
            byte[] initial = digest.digest(ByteArrayUtil.concat(ipad, dataIn.getBytes()));
            return digest.digest(ByteArrayUtil.concat(opad, initial));
        }
        return HmacSha256.hmacSha256(dataIn, key);
    }

    public static int getDigestHexLength() {
        if (Global.HMAC_ALGORITHM == 0) {
            return 40;
        }
        // A 32-byte SHA-256 digest is 64 hex characters, against 40 for SHA-1's 20 bytes.
        return 64;
    }
}
