// Stand-in for the ISSaC crypto library's native API (not served): the hashes are computed with
// the platform's MessageDigest (SHA-1, SHA-256, SHA-512; HAS-160 is not on the platform and is
// refused), and Base64 with android.util.Base64. The library's extra hash rounds (bHdable) are
// not reproduced.
package com.lormerex.issaccrypto;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class IssacCryptoAPI {
    private static final String TAG = "IssacCryptoAPI";

    private IssacCryptoAPI() {
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static void printLog(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    private static byte[] digest(int securityDegree, String plainText, int plainTextLen) {
        String algorithm;
        switch (securityDegree) {
            case 0x04:
                algorithm = "SHA-1";
                break;
            case 0x06:
                algorithm = "SHA-256";
                break;
            case 0x08:
                algorithm = "SHA-512";
                break;
            default:
                throw new IllegalArgumentException("IssacCryptoAPI: hash algorithm " + securityDegree + " is not available");
        }
        try {
            String text = plainText.substring(0, Math.min(plainTextLen, plainText.length()));
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] HdableHashByteArray(int securityDegree, String plainText, int plainTextLen, boolean hdable, int format) {
        return digest(securityDegree, plainText, plainTextLen);
    }

    public static String HdableHashHex(int securityDegree, String plainText, int plainTextLen, boolean hdable, int format) {
        byte[] hash = digest(securityDegree, plainText, plainTextLen);
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }

    public static String HdableHashBase64(int securityDegree, String plainText, int plainTextLen, boolean hdable, int format) {
        return Base64Encode(digest(securityDegree, plainText, plainTextLen), -1);
    }

    public static byte[] Base64Decode(String base64Data) {
        return Base64.decode(base64Data, Base64.NO_WRAP);
    }

    public static String Base64Encode(byte[] binData, int binLen) {
        int length = binLen < 0 ? binData.length : Math.min(binLen, binData.length);
        return Base64.encodeToString(binData, 0, length, Base64.NO_WRAP);
    }
}
