/*
 * Memoizing wrapper over EncryptUtils.decryptRC4: each input string is decoded once and the result
 * kept in a static map for later lookups. decrypt and the cache alias expose the same function and
 * map.
 */
package com.tnkfactory.ad.pub.ui;

import com.tnkfactory.framework.crypto.EncryptUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 암호화된 문자열을 복호화하고 결과를 캐시한다.
 */
public class StringDecryptor {

    /**
     * Keyed by the encoded input; nothing here removes entries.
     */
    public static Map<String, String> decryptCache = new HashMap<>();

    /** The same cache under the name the ad response reads. */
    public static Map<String, String> cache = decryptCache;

    public static String decryptString(String encryptedString) {
        String decryptedString = decryptCache.get(encryptedString);

        if (decryptedString == null) {
            decryptedString = EncryptUtils.decryptRC4(encryptedString);
            decryptCache.put(encryptedString, decryptedString);
        }

        return decryptedString;
    }

    public static String decrypt(String encryptedString) {
        return decryptString(encryptedString);
    }
}
