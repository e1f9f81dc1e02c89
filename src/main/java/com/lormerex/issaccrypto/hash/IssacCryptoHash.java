/*
 * Wraps IssacCryptoAPI hash and Base64 calls and adds pure-Java hex conversion. Each hash method
 * passes the string, its char count, the hash-step flag and an output-format code to the API. A
 * null input or any exception gives a null result, so callers must test for null rather than
 * catch.
 */
package com.lormerex.issaccrypto.hash;

import com.lormerex.issaccrypto.IssacCryptoAPI;

/**
 * 
 * ISSaC Android 해시 라이브러리
 *
 */
public class IssacCryptoHash {
    /**
     * Algorithm selectors passed as nSecurityDegree. HAS160 shares the value 0x00 with BYTEARRAY,
     * but the two go to different parameters.
     */
    public static int ISSAC_CRYPTO_SHA1 = 0x04;
    public static int ISSAC_CRYPTO_SHA256 = 0x06;
    public static int ISSAC_CRYPTO_SHA512 = 0x08;
    public static int ISSAC_CRYPTO_HAS160 = 0x00;
    /**
     * Output-format codes: each hash method passes the one that matches its return type as the
     * last API argument.
     */
    public static int BASE64 = 0x01;
    public static int HEX = 0x02;
    public static int BYTEARRAY = 0x00;

    public IssacCryptoHash() {
    }

    /**
     * 
     * @param nSecurityDegree
     *            SecurityDegree ISSAC_CRYPTO_SHA1, ISSAC_CRYPTO_SHA256 etc.
     * @param sPlainText
     *            Base64 String Text
     * @param bHdable
     *            해시 3단계(Hdable)를 강제함(true), 자동
     * @return byte[]
     */
    public byte[] HdableHashByteArray(int nSecurityDegree, String sPlainText, boolean bHdable) {
        byte[] output = null;
        try {
            if (sPlainText != null) {
                int nPlainTextLen = sPlainText.length();
                // The length passed is String.length(), a count of UTF-16 chars, not of encoded
                // bytes.
                return IssacCryptoAPI.HdableHashByteArray(nSecurityDegree, sPlainText, nPlainTextLen,
                        bHdable, IssacCryptoHash.BYTEARRAY);
            }
        } catch (Exception e) {

        }
        return output;
    }

    /**
     * 
     * @param nSecurityDegree
     *            SecurityDegree ISSAC_CRYPTO_SHA1, ISSAC_CRYPTO_SHA256 etc.
     * @param sPlainText
     *            Base64 String Text
     * @param bHdable
     *            해시 3단계(Hdable)를 강제함(true), 자동
     * @return hex String
     */
    public String HdableHashHex(int nSecurityDegree, String sPlainText, boolean bHdable) {
        String hex = null;
        try {
            if (sPlainText != null) {
                int nPlainTextLen = sPlainText.length();
                return IssacCryptoAPI.HdableHashHex(nSecurityDegree, sPlainText, nPlainTextLen,
                        bHdable, IssacCryptoHash.HEX);
            }
        } catch (Exception e) {
        }
        return hex;

    }

    /**
     * 
     * @param nSecurityDegree
     *            SecurityDegree ISSAC_CRYPTO_SHA1, ISSAC_CRYPTO_SHA256 etc.
     * @param sPlainText
     *            Base64 String Data
     * @param bHdable
     *            해시 3단계(Hdable)를 강제함(true), 자동
     * @return Base64
     */
    public String HdableHashBase64(int nSecurityDegree, String sPlainText, boolean bHdable) {

        String hash = null;

        try {
            if (sPlainText != null) {
                int nPlainTextLen = sPlainText.length();
                return IssacCryptoAPI.HdableHashBase64(nSecurityDegree, sPlainText, nPlainTextLen,
                        bHdable, IssacCryptoHash.BASE64);
            }
        } catch (Exception e) {

        }
        return hash;

    }

    /**
     * Encodes the first length bytes as lowercase two-digit hex. Zero length or empty data gives
     * null, and length must not be negative or exceed data.length.
     */
    public String byteArrayToHex(byte[] data, int length) {
        if (data == null || data.length == 0 || length == 0)
            return null;

        StringBuffer buf = new StringBuffer(length * 2);

        for (int i = 0; i < length; ++i) {
            // Masking with 0xFF turns a signed byte into 0..255, and the leading zero pads it.
            // Keeping the last two chars makes -1 become "0ff" then "ff", and 5 become "05".
            String hex_byte = "0" + Integer.toHexString(data[i] & 0xFF);

            buf.append(hex_byte.substring(hex_byte.length() - 2));
        }

        return buf.toString();
    }

    /**
     * Parses pairs of hex digits in either case. "0aff" gives {10, -1}, an odd trailing char is
     * dropped ("0aF" gives one byte, 10), and a non-hex pair throws NumberFormatException.
     */
    public byte[] hexToByteArray(String str) {
        if (str == null || str.length() == 0)
            return null;

        int buf_len = str.length() / 2;
        byte[] buf = new byte[buf_len];

        for (int i = 0; i < buf_len; i++) {
            buf[i] = (byte) Integer.parseInt(str.substring(i * 2, i * 2 + 2), 16);
        }

        return buf;
    }

    /**
     * Returns null for null input or when the API throws.
     */
    public byte[] base64Decode(String base64Data) {
        byte[] base64Decode = null;
        try {
            if (base64Data != null) {
                base64Decode = IssacCryptoAPI.Base64Decode(base64Data);
            }
        } catch (Exception e) {
        }
        return base64Decode;

    }

    /**
     * Returns null for null input or when the API throws; the whole array length is encoded.
     */
    public String base64Encode(byte[] binData) {
        String base64Encode = null;
        try {
            if (binData != null) {
                int BinLen = binData.length;
                base64Encode = IssacCryptoAPI.Base64Encode(binData, BinLen);
            }
        } catch (Exception e) {
        }
        return base64Encode;
    }

    public static void main(String[] args) {
    }
}
