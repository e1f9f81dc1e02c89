/*
 * Wraps a single static SecureRandom, which the constructor creates from a decoded algorithm name,
 * behind the shared instance returned by getInstance, and adds a two-key XOR string decoder.
 */
package com.quarira.transkey.util;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import common.StringDecoder;

/**
 * 난수 생성 헬퍼
 *
 */
public class SecureRandomHelper {
    private final String TAG = getClass().getSimpleName();

    private static SecureRandom random;

    SecureRandomHelper() {

        try {
            DebugLog.warn(TAG, StringDecoder.decode(""));
            // A failed lookup is only logged, and random keeps whatever value it held before.
            random = SecureRandom.getInstance(SecureRandomHelper.decodeString("")); //$NON-NLS-1$
        } catch (NoSuchAlgorithmException e) {
            DebugLog.warn(TAG, StringDecoder.decode("") + e.getMessage());
        }
    }

    public static SecureRandomHelper getInstance() {
        return SharedHelperHolder.helper;
    }

    public void nextBytes(byte[] bytes) {
        random.nextBytes(bytes);
    }

    public boolean nextBoolean() {
        return random.nextBoolean();
    }

    /**
     * bound must be positive; SecureRandom then returns a value from 0 to bound - 1.
     */
    public int nextInt(int bound) {
        return random.nextInt(bound);
    }

    // Reverses the XOR masking of an embedded string, walking from the end in pairs.
    public static String decodeString(Object e1) {
        char[] chars = new char[((String) e1).length()];
        // Starting at the last index, positions alternate between '^' and 'F': for length 4,
        // indexes 3 and 1 use '^' and indexes 2 and 0 use 'F'.
        int i = chars.length - 1;
        while (true) {
            if (i < 0)
                return new String(chars);
            chars[i] = (char) (((String) e1).charAt(i) ^ '^');
            int tmp1 = i - 1;
            if (tmp1 < 0) {
                return new String(chars);
            }
            chars[tmp1] = (char) (((String) e1).charAt(tmp1) ^ 'F');
            i = tmp1 - 1;
        }
    }
}
