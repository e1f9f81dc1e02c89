/*
 * Encrypts a sequence of typed characters one at a time into fixed 16-byte blocks and returns the
 * ciphertext as hex. Each block holds a two-byte key header and 14 random bytes, and is encrypted
 * with a SecureKeyCipher keyed by the caller's key. An HMAC over the hex is then prepended, and
 * random encrypted blocks pad the output to 32 blocks. The encoding type picks which of the three
 * results is returned. Every encrypt call begins with clear(), and getLastError reports the
 * outcome of the latest call; static helpers hand key wrapping to RSA or ECC helpers.
 */
package com.quarira.transkey.encrypt;

import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.crypto.HmacUtil;
import com.quarira.transkey.keyprovider.EccCipherHelper;
import com.quarira.transkey.keyprovider.RsaCipherHelper;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import o.SecureKeyCipher;
import o.StringDecoder;

public class TransKeyEncrypt {

    /**
     * Keypad categories returned by classifyKey; the block header stores them plus one.
     */
    public static final int QWERTY_LOWER_KEYPAD_TYPE = 5;
    public static final int QWERTY_UPPER_KEYPAD_TYPE = 6;
    public static final int SYMBOL_KEYPAD_TYPE = 9;
    /**
     * Unpadded hex that grows into the padded result, with its HMAC prepended at the end.
     */
    private String hexAccumulator;
    private final String emptyText = "";
    /**
     * Concatenated encrypted character blocks; it grows by one 16-byte block per character, with
     * blockCount counting them.
     */
    private byte[] cipherBuffer;
    private int blockCount;
    private byte[] randomBytes;
    private byte[] blockBuffer;
    private String encryptedHex;
    private String fullEncrypted;
    private int lastError;

    public TransKeyEncrypt() {
        cipherBuffer = null;
        blockCount = 0;
        randomBytes = new byte[14];
        blockBuffer = new byte[16];
        clear();
    }

    private static int[] upperKeypadCodes = {};
    private static int[] lowerKeypadCodes = {};
    private static int[] symbolKeypadCodes = {};


    /**
     * Tests the character against two patterns in order, and anything matching neither falls into
     * the symbol keypad.
     */
    private int classifyKey(char space) {
        String s = String.valueOf(space);
        if (s.matches(TransKeyCipher.hexToBytes(""))) {
            return 5;
        }
        if (s.matches(StringDecoder.decode(""))) {
            return 6;
        }
        return 9;
    }

    /**
     * Returns the first matching position; a code that is absent also yields 0, so its header byte
     * becomes 1, the same as the first entry.
     */
    private int indexOf(int[] codes, int code) {
        for (int i = 0; i < codes.length; i++) {
            if (codes[i] == code) {
                return i;
            }
        }

        return 0;
    }

    public String getVersion() {
        return "";
    }

    /**
     * Resets every result and error field so a failed call leaves no output from an earlier call.
     */
    public void clear() {
        lastError = 0;
        cipherBuffer = null;
        blockCount = 0;
        encryptedHex = null;
        fullEncrypted = null;
        hexAccumulator = null;
    }

    /**
     * Returns null with lastError -1 on empty input, -3 or -4 on a randomness or cipher failure,
     * and -2 on an unknown encodingType, which is only checked after all encryption is done.
     */
    public String encrypt(char plain[], byte prevKey[], int encodingType) {
        clear();
        if (plain == null || plain.length <= 0) {
            lastError = -1;
            return null;
        }
        TransKeyCipher tkCipher = new SecureKeyCipher();
        tkCipher.setSecureKey(prevKey);
        for (int i = 0, len = plain.length; i < len; i++) {
            char space = plain[i];
            // Block header: keypad type + 1, then the key's position within that keypad + 1
            switch (classifyKey(space)) {
                case QWERTY_LOWER_KEYPAD_TYPE:
                    blockBuffer[0] = (byte) (5 + 1);
                    blockBuffer[1] = (byte) ((indexOf(lowerKeypadCodes, SecureKeyCipher.ENC_WORD(space)) + 1));
                    break;
                case QWERTY_UPPER_KEYPAD_TYPE:
                    blockBuffer[0] = (byte) (6 + 1);
                    blockBuffer[1] = (byte) ((indexOf(upperKeypadCodes, SecureKeyCipher.ENC_WORD(space)) + 1));
                    break;
                case SYMBOL_KEYPAD_TYPE:
                    blockBuffer[0] = (byte) (9 + 1);
                    blockBuffer[1] = (byte) ((indexOf(symbolKeypadCodes, SecureKeyCipher.ENC_WORD(space)) + 1));
                    break;
            }
            // Fills bytes 2 to 15 after the header; if the named algorithm is missing, a default
            // SecureRandom is used instead, and any other failure aborts the call.
            try {
                (java.security.SecureRandom.getInstance(TransKeyCipher.hexToBytes(""))).nextBytes(randomBytes);
                System.arraycopy(randomBytes, 0, blockBuffer, 2, randomBytes.length);
            } catch (NoSuchAlgorithmException e) {
                final SecureRandom r = new SecureRandom();
                final byte[] bits = new byte[14];
                r.nextBytes(bits);
                System.arraycopy(bits, 0, blockBuffer, 2, 14);
                e.printStackTrace();
            } catch (Exception e) {
                lastError = -3;
                e.printStackTrace();
                return null;
            }
            // A fresh array, so the next block does not reuse bytes already copied into this one.
            randomBytes = new byte[14];
            // A space overrides whatever header its classification wrote, always becoming 6 and
            // 37.
            if (space == ' ') {
                blockBuffer[0] = 6;
                blockBuffer[1] = 37;
            }
            try {
                byte transKeyed[] = tkCipher.encryptData(blockBuffer, 16);
                // Copies the existing blocks into a larger array; for example, with two blocks
                // held (32 bytes), the third yields a 48-byte buffer.
                if (blockCount > 0) {
                    final byte dstTrans[] = new byte[(blockCount + 1) * 16];
                    System.arraycopy(cipherBuffer, 0, dstTrans, 0, cipherBuffer.length);
                    System.arraycopy(transKeyed, 0, dstTrans, cipherBuffer.length, transKeyed.length);
                    cipherBuffer = dstTrans;
                } else {
                    cipherBuffer = transKeyed;
                }
            } catch (Exception e) {
                lastError = -4;
                e.printStackTrace();
                return null;
            }
            blockCount++;
        }

        // Replaces the block buffer so the padding blocks start from a new zeroed array rather
        // than the last character's header.
        blockBuffer = new byte[16];
        encryptedHex = TransKeyCipher.asHexString(cipherBuffer);
        hexAccumulator = encryptedHex;
        final String md5 = SecureKeyCipher.asHexString(HmacUtil.hmac(hexAccumulator.toLowerCase(), prevKey, 16));
        // The MAC hex goes in front of the plain ciphertext hex to form the type 2 result.
        fullEncrypted = new StringBuilder().insert(0, md5).append(encryptedHex)
                .toString();

        // Pad the output with random encrypted blocks up to 32 blocks in total
        for (int i = 0; i < 32 - plain.length; i++) {
            try {
                (java.security.SecureRandom.getInstance(StringDecoder.decode(""))).nextBytes(randomBytes);
                System.arraycopy(randomBytes, 0, blockBuffer, 2, randomBytes.length);
            } catch (NoSuchAlgorithmException e) {
                final SecureRandom r = new SecureRandom();
                final byte[] bits = new byte[14];
                r.nextBytes(bits);
                System.arraycopy(bits, 0, blockBuffer, 2, 14);
                e.printStackTrace();
            } catch (Exception e) {
                lastError = -3;
                e.printStackTrace();
                return null;
            }
            randomBytes = new byte[14];
            final String trans = toHex(tkCipher.encryptData(blockBuffer, 16));
            hexAccumulator = (new StringBuilder()).append(hexAccumulator)
                    .append(trans).toString();
        }
        blockBuffer = new byte[16];
        // The MAC covers the lowercase form of the whole padded hex, real blocks and padding
        // together.
        final String mac = SecureKeyCipher.asHexString(HmacUtil.hmac(hexAccumulator.toLowerCase(), prevKey, 16));
        hexAccumulator = (new StringBuilder()).insert(0, mac)
                .append(hexAccumulator).toString();
        if (encodingType == 1) {
            return encryptedHex;
        } else if (encodingType == 2) {
            return fullEncrypted;
        } else if (encodingType == 3) {
            return hexAccumulator;
        }
        lastError = -2;
        return null;
    }

    public int getLastError() {
        return lastError;
    }

    /**
     * Returns null for null or empty input; otherwise keeps only the last two characters of each
     * byte's text, so the output has two characters per input byte.
     */
    private static String toHex(byte buf[]) {
        if (buf == null || buf.length == 0) {
            return null;
        }
        final StringBuffer strbuf = new StringBuffer(buf.length * 2);
        for (int i = 0; i < buf.length; i++) {
            final String s = (new StringBuilder()).insert(0, TransKeyCipher.hexToBytes(""))
                    .append(Integer.toHexString(buf[i] & 0xff)).toString();
            final int len2 = s.length();
            strbuf.append(s.substring(len2 - 2));
        }
        return strbuf.toString();
    }

    /**
     * Delegates building the wrapped-key payload to RsaCipherHelper from the modulus and exponent
     * strings.
     */
    public static String encryptSecureKeyByRSA(String rsaModulus, String rsaExponent, byte secureKey[]) {
        return RsaCipherHelper.buildPayload(rsaModulus, rsaExponent, secureKey);
    }

    public static String encryptSecureKeyByECC(String keyExchangeBlock, String eccPublicKey, byte secureKey[]) {
        return EccCipherHelper.encryptPayload(keyExchangeBlock, eccPublicKey, secureKey);
    }

    /**
     * This overload passes a second key array through to RsaCipherHelper.encrypt.
     */
    public static String encryptSecureKeyByRSA(String rsaModulus, String rsaExponent, byte secureKey[], byte secureKey2[]) {
        return RsaCipherHelper.encrypt(rsaModulus, rsaExponent, secureKey, secureKey2);
    }

    /**
     * Values for encrypt's encodingType: plain ciphertext, MAC plus ciphertext, or MAC plus
     * ciphertext padded to 32 blocks.
     */
    public static final int ENCODING_CIPHER = 1;
    public static final int ENCODING_CIPHER_EX = 2;
    public static final int ENCODING_CIPHER_EX_WITHPADDING = 3;
    /**
     * Values left in lastError, readable through getLastError.
     */
    public static final int ERR_MTKENCRYPT_NORMAL = 0;
    public static final int ERR_MTKENCRYPT_INVALIDPLAIN = -1;
    public static final int ERR_MTKENCRYPT_INVALIDENCODINGTYPE = -2;
    public static final int ERR_MTKENCRYPT_CREATESECURERANDOM = -3;
    public static final int ERR_MTKENCRYPT_ENCRYPT = -4;
}
