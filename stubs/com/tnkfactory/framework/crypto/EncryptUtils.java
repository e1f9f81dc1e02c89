// Stand-in for the ad SDK's crypto helpers (not served): hex and MD5 helpers work; decryptRC4
// decodes the SDK's hidden strings and is not written, so it fails naming itself.
package com.tnkfactory.framework.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EncryptUtils {
    private EncryptUtils() {
    }

    public static String decryptRC4(String encrypted) {
        throw new IllegalStateException("EncryptUtils.decryptRC4: the hidden string decoder is not in the tree");
    }

    /** The bytes a hex string spells, two digits a byte. */
    public static byte[] toHexBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    /** The MD5 digest of the UTF-8 text, as lower-case hex. */
    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
