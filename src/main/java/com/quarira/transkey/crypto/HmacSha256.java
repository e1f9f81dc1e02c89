package com.quarira.transkey.crypto;

import com.quarira.transkey.util.DebugLog;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSha256 {
    private static final String HMAC_SHA256_PREFIX = "SSCrypto_HMACSHA256";

    public static byte[] hmacSha256(String value, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(value.getBytes());
        } catch (Exception e) {
            DebugLog.warn("SSCrypto_HMACSHA256", e.getMessage());
            return null;
        }
    }

    // Reverses an XOR mask applied alternately with 0x3f and 0x72, working from the last character.
    public static String unscramble(Object combinedData) {
        String input = (String) combinedData;
        int length = input.length();
        char[] result = new char[length];
        int i = length - 1;
        while (i >= 0) {
            int blockStart = i;
            i = blockStart - 1;
            result[blockStart] = (char) (input.charAt(blockStart) ^ 63);
            if (i < 0) {
                break;
            }
            result[i] = (char) (input.charAt(i) ^ 114);
            i = i - 1;
        }
        return new String(result);
    }

    // The module's hidden-string helper: its table is not in the tree, so the text comes back
    // still encoded.
    public static String decode(String encoded) {
        return encoded;
    }
}
