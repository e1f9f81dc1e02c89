/*
 * Turns hex strings made of 16-byte cipher blocks back into key bytes, where each decrypted block
 * names a keypad type and a key index, and can re-encrypt or HMAC-check that data.
 * Global.useModule chooses the engine: an in-process SSCrypto_SeedCBC object (0) or the
 * CMVP_Wrapper module (1). A KeyHolder carries the secure key and seed text. Whenever that key
 * changes, seedCipher is rebuilt from it, so setSecureKey, generateSecureKey or the KeyHolder
 * constructor must run before any encrypt or decrypt. Each decoded key code goes through DEC_WORD,
 * a reversible bit and nibble shuffle, and is then returned as a char, written into a caller
 * array, or collected in scratchBuffer and re-encrypted.
 */
package com.quarira.transkey;

import com.quarira.transkey.cmvp.CMVP_Wrapper;
import com.quarira.transkey.crypto.HmacSha256;
import com.quarira.transkey.crypto.HmacUtil;
import com.quarira.transkey.crypto.SSCrypto_SeedCBC;
import com.quarira.transkey.util.DebugLog;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import com.quarira.transkey.StringDecoder;

public class TransKeyCipher
{
    /**
     * Holds the secure key and seed text; getSecureKey hands out this holder's array itself, not a
     * copy.
     */
    KeyHolder keyHolder;
    /**
     * Per-instance 256-byte buffer where the PBKDF2 methods collect decoded bytes; they zero it
     * before and after each run, so calls on one instance must not overlap.
     */
    private final byte[] scratchBuffer;
    /**
     * Software-mode cipher; null until setSecureKey, generateSecureKey or the KeyHolder
     * constructor sets a key, and rebuilt each time the key changes.
     */
    SSCrypto_SeedCBC seedCipher;
    /**
     * Passed as the first argument to every SSCrypto_SeedCBC call; taken from the constructor's
     * byte array or, when that is null, from keyHolder.defaultKey().
     */
    private byte[] secureKeyBytes;

    /**
     * Starts with a new KeyHolder, empty seed text and no secure key, so a key must be set or
     * generated before any encrypt or decrypt call.
     */
    public TransKeyCipher()
    {
        scratchBuffer = new byte[256];
        initState(null, null, true);
    }

    public TransKeyCipher(String s)
    {
        scratchBuffer = new byte[256];
        initState(s, null, true);
    }

    /**
     * Uses abyte0 as the first SeedCBC argument in place of the holder's default key bytes.
     */
    public TransKeyCipher(byte abyte0[])
    {
        scratchBuffer = new byte[256];
        initState(null, abyte0, true);
    }

    /**
     * Restores a cipher from a KeyHolder: the holder is reused as is, seedCipher is keyed from its
     * secure key, and initState runs with flag false so the holder is not replaced. Any other
     * object is rejected with InvalidParameterException.
     */
    public TransKeyCipher(Serializable serializable)
        throws InvalidParameterException
    {
        scratchBuffer = new byte[256];
        if(serializable instanceof KeyHolder)
        {
            keyHolder = (KeyHolder)serializable;
            seedCipher = new SSCrypto_SeedCBC();
            seedCipher.SeedContext_SetKey(keyHolder.secureKey);
            initState(null, null, false);
        } else
        {
            throw new InvalidParameterException(HmacSha256.unscramble(""));
        }
    }

    public TransKeyCipher(String s, byte abyte0[])
    {
        scratchBuffer = new byte[256];
        initState(s, abyte0, true);
    }

    /**
     * With flag true a fresh KeyHolder is created, with null s stored as empty seed text; with
     * false the existing holder is kept. Either way keyHolder must be set before the defaultKey()
     * call below.
     */
    private void initState(String s, byte abyte0[], boolean flag)
    {
        if(flag)
        {
            keyHolder = new KeyHolder();
            keyHolder.seedText = s == null ? "" : s;
        }
        secureKeyBytes = abyte0 == null ? keyHolder.defaultKey() : abyte0;
    }

    public byte[] getSecureKey()
    {
        return keyHolder.secureKey;
    }

    /**
     * Stores the given array itself as the secure key and rebuilds seedCipher from it; later
     * changes to that array show through getSecureKey.
     */
    public void setSecureKey(byte abyte0[])
    {
        keyHolder.secureKey = abyte0;
        seedCipher = new SSCrypto_SeedCBC();
        seedCipher.SeedContext_SetKey(keyHolder.secureKey);
    }

    /**
     * Replaces the secure key with 16 new random bytes and rekeys seedCipher. With
     * Global.useModule 0 it draws from a named SecureRandom algorithm and falls back to a default
     * SecureRandom if that algorithm is unavailable. With 1 it copies the first 16 bytes from the
     * CMVP module, falling back the same way if that call throws NullPointerException.
     */
    public void generateSecureKey()
    {
        keyHolder.secureKey = new byte[16];
        if(Global.useModule == 0)
        {
            SecureRandom securerandom = null;
            byte abyte0[];
            try
            {
                securerandom = SecureRandom.getInstance(StringDecoder.decode(""));
                abyte0 = new byte[16];
                securerandom.nextBytes(abyte0);
                abyte0 = securerandom.generateSeed(16);
                System.arraycopy(abyte0, 0, keyHolder.secureKey, 0, 16);
            }
            catch(NoSuchAlgorithmException nosuchalgorithmexception)
            {
                // fall back to the platform's default generator
                new SecureRandom().nextBytes(keyHolder.secureKey);
            }

        }else if(Global.useModule == 1){
            try
            {
                System.arraycopy(CMVP_Wrapper.getInstance().GenerateSecureKey(), 0, keyHolder.secureKey, 0, 16);
            }
            catch(NullPointerException nullpointerexception)
            {
                new SecureRandom().nextBytes(keyHolder.secureKey);
            }
        }
        // Rekeying here keeps seedCipher in step with the new key, whichever branch produced it.
        seedCipher = new SSCrypto_SeedCBC();
        seedCipher.SeedContext_SetKey(keyHolder.secureKey);
    }

    /**
     * Encrypts the current time in whole seconds, written as ASCII decimal digits into a
     * zero-filled 16-byte block, and returns a marker prefix followed by the hex of the result. A
     * 10-digit value fills bytes 0 to 9 and leaves 10 to 15 zero. In software mode a missing key
     * makes encryptData throw NullPointerException.
     */
    public String getEncHexTimestamp()
        throws NullPointerException
    {
        byte abyte0[] = new byte[16];
        String s = String.valueOf(System.currentTimeMillis() / 1000L);
        System.arraycopy(s.getBytes(), 0, abyte0, 0, s.length());
        String s1 = HmacSha256.unscramble("");
        byte abyte1[] = encryptData(abyte0, 16);
        return s1 + asHexString(abyte1);
    }

    /**
     * Parses two hex digits per byte, high nibble first: "0aff" gives {0x0a, (byte)0xff}. An odd
     * length throws StringIndexOutOfBoundsException on the last digit.
     */
    static byte[] hexToBytes(String s)
    {
        int i = s.length();
        byte abyte0[] = new byte[i / 2];
        for(int j = 0; j < i; j += 2)
            abyte0[j / 2] = (byte)((Character.digit(s.charAt(j), 16) << 4) + Character.digit(s.charAt(j + 1), 16));

        return abyte0;
    }

    /**
     * Reads a self-contained record. Hex chars 0 to 7 are four bytes that must match a marker
     * string, ignoring case. Chars 8 to 39 are the 16-byte secure key. The rest is block data,
     * decoded by getDecryptCipherDataOld on a fresh cipher keyed from those bytes. A mismatched
     * marker prints a message and returns an empty string.
     */
    public static String decryptSecureData(String s)
    {
        if(s == null || s.length() < 32)
            return "";
        byte abyte0[] = hexToBytes(s.substring(0, 8));
        if(!new String(abyte0).equalsIgnoreCase(HmacSha256.unscramble("")))
        {
            System.out.println(StringDecoder.decode(""));
            return "";
        }
        abyte0 = hexToBytes(s.substring(8, 40));
        s = s.substring(40);
        TransKeyCipher transkeycipher = new TransKeyCipher();
        transkeycipher.setSecureKey(abyte0);
        return transkeycipher.getDecryptCipherDataOld(s);
    }

    /**
     * Reversible 16-bit scramble: encodeWord permutes the bits inside each byte and swaps the two
     * bytes, then swapNibblesWord reverses the nibble order. Example: 1 becomes 0x0800 after
     * encodeWord and 0x0080 (128) after the nibble swap.
     */
    public static int ENC_WORD(int i)
    {
        i = encodeWord(i);
        i = swapNibblesWord(i);
        return i & 65535;
    }

    /**
     * Undoes ENC_WORD by applying the inverse steps in reverse order. Tracing 128: swapNibblesWord
     * gives 0x0800, then decodeWord gives 1.
     */
    public static int DEC_WORD(int i)
    {
        i = swapNibblesWord(i);
        i = decodeWord(i);
        return i & 65535;
    }

    /**
     * Applies permuteByteInverse twice to each byte and swaps the bytes back. Input bits above bit
     * 15 never reach the result, because the permutations read only the low eight bits and the
     * result is masked.
     */
    static int decodeWord(int i)
    {
        int j = permuteByteInverse(permuteByteInverse(i));
        i = permuteByteInverse(permuteByteInverse(i >> 8));
        return (i | j << 8) & 65535;
    }

    /**
     * Mirror of decodeWord: each byte goes through permuteByteForward twice, and the low byte
     * moves to the high position. For 0x0001 the low byte 0x01 becomes 0x40, then 0x08, giving
     * 0x0800.
     */
    static int encodeWord(int i)
    {
        int j = permuteByteForward(permuteByteForward(i));
        i = permuteByteForward(permuteByteForward(i >> 8));
        return (i | j << 8) & 65535;
    }

    /**
     * Bit permutation of the low byte: bits 0-1 move to 6-7, bits 2-3 to 4-5, bits 4-5 to 1-2, bit
     * 6 to 3 and bit 7 to 0, so every input bit lands on a distinct output bit.
     */
    static int permuteByteForward(int i)
    {
        i = (3 & i) << 6 | (12 & i) << 2 | (48 & i) >> 3 | (64 & i) >> 3 | (128 & i) >> 7;
        return i & 255;
    }

    /**
     * Exact inverse of permuteByteForward: bits 6-7 return to 0-1, 4-5 to 2-3, 1-2 to 4-5, bit 3
     * to 6 and bit 0 to 7. For example 0x08 maps to 0x40, and 0x40 maps to 0x01.
     */
    static int permuteByteInverse(int i)
    {
        i = (192 & i) >> 6 | (48 & i) >> 2 | (6 & i) << 3 | (8 & i) << 3 | (1 & i) << 7;
        return i & 255;
    }

    /**
     * Reverses the four nibbles of a 16-bit value, so 0xABCD becomes 0xDCBA. Applying it twice
     * returns the input, so ENC_WORD and DEC_WORD can share it.
     */
    static int swapNibblesWord(int i)
    {
        i = (3840 & i) >> 4 | (240 & i) << 4 | (61440 & i) >> 12 | (15 & i) << 12;
        return i & 65535;
    }

    private static String bytesToHex(byte abyte0[])
    {
        StringBuilder stringbuilder = new StringBuilder();
        byte abyte1[] = abyte0;
        int i = abyte0.length;
        for(int j = 0; j < i; j++)
        {
            byte byte0 = abyte1[j];
            stringbuilder.append(byteToHex(byte0));
        }

        return stringbuilder.toString();
    }

    private static String byteToHex(byte byte0)
    {
    	char hexDigit[] = {};
        char aHex[] = {
            hexDigit[byte0 >>> 4 & 15], hexDigit[byte0 & 15]
        };
        return new String(aHex);
    }

    // Walks the string from its end, XOR-ing characters alternately with 0x55 and 0x66
    public static String xorDecode(Object obj)
    {
        // A non-String argument throws ClassCastException.
        String s = (String)obj;
        int length = s.length();
        char ac[] = new char[length];
        int i = length - 1;
        while(i >= 0)
        {
            char c = s.charAt(i);
            int j = i - 1;
            ac[i] = (char)(c ^ 85);
            // For an odd length the loop ends here after the first character. With length 3,
            // indexes 2 and 0 use 0x55 and index 1 uses 0x66. An empty string skips the loop and
            // returns an empty string.
            if(j < 0)
                break;
            i -= 2;
            ac[j] = (char)(s.charAt(j) ^ 102);
        }
        return new String(ac);
    }

    // Each 16-byte block decrypts to (keypad type + 1, key index + 1); (0, 0) ends the input and (-1, -1) marks a padding block
    public boolean getDecryptCipherData(String s, byte abyte0[])
    {
        // Accepts only whole 32-hex-char blocks and returns false on null, empty or ragged input.
        // abyte0 gets one byte per key block, in order, and must be large enough: an overflow is
        // caught below and reported as false after the earlier bytes were already written.
        if(s == null || s.length() < 32 || s.length() % 32 != 0)
            return false;
        byte abyte1[] = hexToBytes(s);
        byte abyte2[] = new byte[16];
        int j = s.length() / 32;
        int count = 0;
        for(int i = 0; i < j; i++)
        {
            int start = i * 16;
            try
            {
                // Each block is copied out and decrypted on its own with length 16; for 96 hex
                // chars, j is 3 and blocks start at byte offsets 0, 16 and 32.
                System.arraycopy(abyte1, start, abyte2, 0, 16);
                byte temp[] = new byte[16];
                if(Global.useModule == 0)
                    seedCipher.SeedContext_DecryptCbc(secureKeyBytes, abyte2, 16, temp);
                else
                if(Global.useModule == 1)
                    temp = CMVP_Wrapper.getInstance().decryptData(abyte2, 16, keyHolder.secureKey);
                int l = temp[0] - 1;
                int i3 = temp[1] - 1;
                // Returning here leaves any later blocks unread and unwritten.
                if(l == -1 && i3 == -1)
                    return true;
                if(l == -2 && i3 == -2)
                {
                    temp[0] = 0;
                    temp[1] = 0;
                    Arrays.fill(temp, (byte)0);
                    Arrays.fill(abyte2, (byte)0);
                } else
                {
                    int k;
                    // The decoded type picks one of TransKeyActivity's key-code tables and the
                    // index picks a position in it. Types outside 4 to 10 give code 0, and an
                    // index beyond the table throws, which the catch turns into false.
                    switch(l)
                    {
	                    case 4:
	                        k = TransKeyActivity.keyCodesType4[i3];
	                        break;
	
	                    case 5:
	                        k = TransKeyActivity.keyCodesType5[i3];
	                        break;
	
	                    case 6:
	                        k = TransKeyActivity.keyCodesType6[i3];
	                        break;
	
	                    case 7:
	                        k = TransKeyActivity.keyCodesType7[i3];
	                        break;
	
	                    case 8:
	                        k = TransKeyActivity.keyCodesType8[i3];
	                        break;
	
	                    case 9:
	                        k = TransKeyActivity.keyCodesType9[i3];
	                        break;

	                    case 10:
	                        k = TransKeyActivity.keyCodesType10[i3];
	                        break;

	                    default:
	                        k = 0;
	                        break;
                    }
                    // Only the low eight bits of the unscrambled code are stored.
                    abyte0[count] = (byte)DEC_WORD(k);
                    temp[0] = 0;
                    temp[1] = 0;
                    Arrays.fill(temp, (byte)0);
                    Arrays.fill(abyte2, (byte)0);
                    count++;
                }
            }
            catch(Exception exception)
            {
                // Any failure, including a null seedCipher or a bad table index, ends decoding
                // with false; the stack trace prints only when Global.debug is set.
                if(Global.debug)
                    exception.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * The leading digest-length hex is an HMAC tag over the rest, computed on its lowercase form
     * with the secure key and compared ignoring case. Only a matching tag lets the blocks be
     * decoded. The length rule leaves a whole number of 32-char blocks after the tag.
     */
    public boolean getDecryptCipherDataExWithPadding(String s, byte abyte0[])
    {
        if(s == null || s.length() < 72 || s.length() % 32 != HmacUtil.getDigestHexLength() % 32)
            return false;
        String s1 = s.substring(0, HmacUtil.getDigestHexLength());
        s = s.substring(HmacUtil.getDigestHexLength());
        if(!asHexString(HmacUtil.hmac(s.toLowerCase(), keyHolder.secureKey, 16)).equalsIgnoreCase(s1))
            return false;
        return getDecryptCipherData(s, abyte0);
    }

    /**
     * Same checks as getDecryptCipherDataExWithPadding, but each rejection also writes a warning
     * through DebugLog.
     */
    public boolean getDecryptCipherDataEx(String s, byte abyte0[])
    {
        if(s == null || s.length() < 72 || s.length() % 32 != HmacUtil.getDigestHexLength() % 32)
        {
            DebugLog.warn(HmacSha256.unscramble(""), StringDecoder.decode(""));
            return false;
        }
        String s3 = s.substring(0, HmacUtil.getDigestHexLength());
        s = s.substring(HmacUtil.getDigestHexLength());
        if(!asHexString(HmacUtil.hmac(s.toLowerCase(), keyHolder.secureKey, 16)).equalsIgnoreCase(s3))
        {
            DebugLog.warn(HmacSha256.unscramble(""), StringDecoder.decode(""));
            return false;
        }
        return getDecryptCipherData(s, abyte0);
    }

    /**
     * Older format with no end or padding markers: every block becomes one char. Types 4 to 9 map
     * through their tables; any other type yields DEC_WORD(0), a zero char. Trailing hex shorter
     * than a block is ignored, and any exception discards the partial text and returns an empty
     * string.
     */
    public String getDecryptCipherDataOld(String s)
    {
        if(s == null || s.length() < 32)
            return "";
        StringBuilder stringbuilder = new StringBuilder();
        byte abyte0[] = hexToBytes(s);
        byte abyte1[] = new byte[16];
        int j = s.length() / 32;
        for(int i = 0; i < j; i++)
        {
            int i1 = i * 16;
            try
            {
                System.arraycopy(abyte0, i1, abyte1, 0, 16);
                byte abyte2[] = new byte[16];
                if(Global.useModule == 0)
                    seedCipher.SeedContext_DecryptCbc(secureKeyBytes, abyte1, 16, abyte2);
                else
                if(Global.useModule == 1)
                    abyte2 = CMVP_Wrapper.getInstance().decryptData(abyte1, 16, keyHolder.secureKey);
                int l = abyte2[0] - 1;
                int i3 = abyte2[1] - 1;
                int code;
                switch(l)
                {
	                case 4:
	                    code = TransKeyActivity.keyCodesType4[i3];
	                    break;
	
	                case 5:
	                    code = TransKeyActivity.keyCodesType5[i3];
	                    break;
	
	                case 6:
	                    code = TransKeyActivity.keyCodesType6[i3];
	                    break;
	
	                case 7:
	                    code = TransKeyActivity.keyCodesType7[i3];
	                    break;
	
	                case 8:
	                    code = TransKeyActivity.keyCodesType8[i3];
	                    break;
	
	                case 9:
	                    code = TransKeyActivity.keyCodesType9[i3];
	                    break;

	                default:
	                    code = 0;
	                    break;
                }
                stringbuilder.append((char)DEC_WORD(code));
            }
            catch(Exception exception)
            {
                return "";
            }
        }
        return stringbuilder.toString();
    }

    /**
     * Decodes key blocks as getDecryptCipherData does, but collects the bytes in scratchBuffer. It
     * then encrypts them with SeedContext_PBKDFEncryptCbc and returns the result from bytesToHex.
     * An end block or any decoding failure returns null.
     */
    public String getPBKDF2DataEncryptCipherData(String s)
    {
        if(s == null || s.length() < 32 || s.length() % 32 != 0)
            return null;
        Arrays.fill(scratchBuffer, (byte)0);

        byte abyte1[] = hexToBytes(s);
        byte abyte2[] = new byte[16];
        int j = s.length() / 32;
        int count = 0;
        for(int i = 0; i < j; i++)
        {
            int start = i * 16;
            try {
                System.arraycopy(abyte1, start, abyte2, 0, 16);
                byte[] temp = new byte[16];
                if(Global.useModule == 0)
                    seedCipher.SeedContext_DecryptCbc(secureKeyBytes, abyte2, 16, temp);
                else
                if(Global.useModule == 1)
                    temp = CMVP_Wrapper.getInstance().decryptData(abyte2, 16, keyHolder.secureKey);
                int k = temp[0] - 1;
                int l = temp[1] - 1;
                if(k == -1 && l == -1)
                    return null;
                if(!(k == -2 && l == -2))
                {
                    int code;
                    switch(k)
                    {
                    case 4:
                        code = TransKeyActivity.keyCodesType4[l];
                        break;

                    case 5:
                        code = TransKeyActivity.keyCodesType5[l];
                        break;

                    case 6:
                        code = TransKeyActivity.keyCodesType6[l];
                        break;

                    case 7:
                        code = TransKeyActivity.keyCodesType7[l];
                        break;

                    case 8:
                        code = TransKeyActivity.keyCodesType8[l];
                        break;

                    case 9:
                        code = TransKeyActivity.keyCodesType9[l];
                        break;

                    case 10:
                        code = TransKeyActivity.keyCodesType10[l];
                        break;

                    default:
                        code = 0;
                        break;
                    }
                    scratchBuffer[count] = (byte)DEC_WORD(code);
                    temp[0] = 0;
                    temp[1] = 0;
                    count++;
                }
                else
                {
                    temp[0] = '\0';
                    temp[1] = '\0';
                    Arrays.fill(temp, (byte)0);
                    Arrays.fill(abyte2, (byte)0);
                }
            } catch (Exception e) {
                return null;
            }
        }
        // The length to encrypt is the block count rounded up to a multiple of 16, not the number
        // of bytes collected: 3 blocks give 16, 16 give 16, 17 give 32. Bytes past count are still
        // zero from the fill at the start. Input is limited to 256 blocks, since a larger k
        // exceeds scratchBuffer in the copy below, which is outside the try.
        int k = j;
        if(k % 16 != 0)
            k = 16 * (k / 16) + 16;
        abyte1 = new byte[k];
        // Rekeys seedCipher from the current secure key before the encryption.
        seedCipher.SeedContext_SetKey(getSecureKey());
        abyte2 = new byte[k];
        System.arraycopy(scratchBuffer, 0, abyte2, 0, k);
        seedCipher.SeedContext_PBKDFEncryptCbc(secureKeyBytes, scratchBuffer, k, abyte1);
        Arrays.fill(abyte2, (byte)0);
        // Clears the collected bytes so they do not stay in the reused buffer after returning.
        Arrays.fill(scratchBuffer, (byte)0);
        return bytesToHex(abyte1);
    }

    /**
     * HMAC-checked form of getPBKDF2DataEncryptCipherData; a short, misaligned or mismatched tag
     * returns null before any block is decrypted.
     */
    public String getPBKDF2DataEncryptCipherDataEx(String s)
    {
        if(s == null || s.length() < 72 || s.length() % 32 != HmacUtil.getDigestHexLength() % 32)
            return null;
        String s1 = s.substring(0, HmacUtil.getDigestHexLength());
        s = s.substring(HmacUtil.getDigestHexLength());
        if(!asHexString(HmacUtil.hmac(s.toLowerCase(), keyHolder.secureKey, 16)).equalsIgnoreCase(s1))
            return null;
        Arrays.fill(scratchBuffer, (byte)0);

        byte abyte1[] = hexToBytes(s);
        byte abyte2[] = new byte[16];
        int j = s.length() / 32;
        int count = 0;
        for(int i = 0; i < j; i++)
        {
            int start = i * 16;
            try {
                System.arraycopy(abyte1, start, abyte2, 0, 16);
                byte[] temp = new byte[16];
                if(Global.useModule == 0)
                    seedCipher.SeedContext_DecryptCbc(secureKeyBytes, abyte2, 16, temp);
                else
                if(Global.useModule == 1)
                    temp = CMVP_Wrapper.getInstance().decryptData(abyte2, 16, keyHolder.secureKey);
                int k = temp[0] - 1;
                int l = temp[1] - 1;
                if(k == -1 && l == -1)
                    return null;
                if(!(k == -2 && l == -2))
                {
                    int code;
                    switch(k)
                    {
                    case 4:
                        code = TransKeyActivity.keyCodesType4[l];
                        break;

                    case 5:
                        code = TransKeyActivity.keyCodesType5[l];
                        break;

                    case 6:
                        code = TransKeyActivity.keyCodesType6[l];
                        break;

                    case 7:
                        code = TransKeyActivity.keyCodesType7[l];
                        break;

                    case 8:
                        code = TransKeyActivity.keyCodesType8[l];
                        break;

                    case 9:
                        code = TransKeyActivity.keyCodesType9[l];
                        break;

                    case 10:
                        code = TransKeyActivity.keyCodesType10[l];
                        break;

                    default:
                        code = 0;
                        break;
                    }
                    scratchBuffer[count] = (byte)DEC_WORD(code);
                    temp[0] = 0;
                    temp[1] = 0;
                    count++;
                }
                else
                {
                    temp[0] = '\0';
                    temp[1] = '\0';
                    Arrays.fill(temp, (byte)0);
                    Arrays.fill(abyte2, (byte)0);
                }
            } catch (Exception e) {
                return null;
            }
        }
        // Same rounding as the unchecked form: 40 blocks become 48 bytes.
        int k = j;
        if(k % 16 != 0)
            k = 16 * (k / 16) + 16;
        abyte1 = new byte[k];
        seedCipher.SeedContext_SetKey(getSecureKey());
        abyte2 = new byte[k];
        System.arraycopy(scratchBuffer, 0, abyte2, 0, k);
        seedCipher.SeedContext_PBKDFEncryptCbc(secureKeyBytes, scratchBuffer, k, abyte1);
        Arrays.fill(abyte2, (byte)0);
        Arrays.fill(scratchBuffer, (byte)0);
        return bytesToHex(abyte1);
    }

    /**
     * Like getPBKDF2DataEncryptCipherDataEx, except that an end block stops reading and the bytes
     * collected so far are still encrypted rather than returning null.
     */
    public String getPBKDF2DataEncryptCipherDataExWithPadding(String s)
    {
        if(s == null || s.length() < 72 || s.length() % 32 != HmacUtil.getDigestHexLength() % 32)
            return null;
        String s1 = s.substring(0, HmacUtil.getDigestHexLength());
        s = s.substring(HmacUtil.getDigestHexLength());
        if(!asHexString(HmacUtil.hmac(s.toLowerCase(), keyHolder.secureKey, 16)).equalsIgnoreCase(s1))
            return null;
        Arrays.fill(scratchBuffer, (byte)0);

        byte abyte1[] = hexToBytes(s);
        byte abyte2[] = new byte[16];
        int j = s.length() / 32;
        int count = 0;
        for(int i = 0; i < j; i++)
        {
            int start = i * 16;
            try {
                System.arraycopy(abyte1, start, abyte2, 0, 16);
                byte[] temp = new byte[16];
                if(Global.useModule == 0)
                    seedCipher.SeedContext_DecryptCbc(secureKeyBytes, abyte2, 16, temp);
                else
                if(Global.useModule == 1)
                    temp = CMVP_Wrapper.getInstance().decryptData(abyte2, 16, keyHolder.secureKey);
                int k = temp[0] - 1;
                int l = temp[1] - 1;
                // end marker: stop reading and encrypt what was collected
                if(k == -1 && l == -1)
                    break;
                if(!(k == -2 && l == -2))
                {
                    int code;
                    switch(k)
                    {
                    case 4:
                        code = TransKeyActivity.keyCodesType4[l];
                        break;

                    case 5:
                        code = TransKeyActivity.keyCodesType5[l];
                        break;

                    case 6:
                        code = TransKeyActivity.keyCodesType6[l];
                        break;

                    case 7:
                        code = TransKeyActivity.keyCodesType7[l];
                        break;

                    case 8:
                        code = TransKeyActivity.keyCodesType8[l];
                        break;

                    case 9:
                        code = TransKeyActivity.keyCodesType9[l];
                        break;

                    case 10:
                        code = TransKeyActivity.keyCodesType10[l];
                        break;

                    default:
                        code = 0;
                        break;
                    }
                    scratchBuffer[count] = (byte)DEC_WORD(code);
                    temp[0] = 0;
                    temp[1] = 0;
                    count++;
                }
                else
                {
                    temp[0] = '\0';
                    temp[1] = '\0';
                    Arrays.fill(temp, (byte)0);
                    Arrays.fill(abyte2, (byte)0);
                }
            } catch (Exception e) {
                return null;
            }
        }
        // k counts every block of the input, including any after an end block that were never
        // read, so 5 blocks give 16 whatever count reached.
        int k = j;
        if(k % 16 != 0)
            k = 16 * (k / 16) + 16;
        abyte1 = new byte[k];
        seedCipher.SeedContext_SetKey(getSecureKey());
        abyte2 = new byte[k];
        System.arraycopy(scratchBuffer, 0, abyte2, 0, k);
        seedCipher.SeedContext_PBKDFEncryptCbc(secureKeyBytes, scratchBuffer, k, abyte1);
        Arrays.fill(abyte2, (byte)0);
        Arrays.fill(scratchBuffer, (byte)0);
        return bytesToHex(abyte1);
    }

    /**
     * Encrypts i bytes of abyte0. With Global.useModule 0 the result is written into a new 16-byte
     * array and needs seedCipher set, or it throws NullPointerException. With 1 the CMVP module's
     * array is returned. Any other module value returns the new 16-byte array untouched.
     */
    public byte[] encryptData(byte abyte0[], int i)
        throws NullPointerException
    {
        byte abyte1[] = new byte[16];
        if(Global.useModule == 0)
        {
            seedCipher.SeedContext_EncryptCbc(secureKeyBytes, abyte0, i, abyte1);
        } else
        if(Global.useModule == 1)
        {
            abyte1 = CMVP_Wrapper.getInstance().encryptData(abyte0, i, keyHolder.secureKey);
        }
        return abyte1;
    }

    /**
     * Decrypting counterpart of encryptData, with the same module selection, output array and
     * missing-key behaviour.
     */
    public byte[] decryptData(byte abyte0[], int i){
        byte abyte1[] = new byte[16];
        if(Global.useModule == 0)
        {
            seedCipher.SeedContext_DecryptCbc(secureKeyBytes, abyte0, i, abyte1);
        } else
        if(Global.useModule == 1)
        {
            abyte1 = CMVP_Wrapper.getInstance().decryptData(abyte0, i, keyHolder.secureKey);
        }
        return abyte1;
    }

    /**
     * Hex-encodes each byte in order. Long.toString gives lowercase digits of the unsigned value,
     * so (byte)-1 becomes "ff". Bytes below 0x10 have only one digit and are preceded by a
     * StringDecoder string. The HMAC checks compare with equalsIgnoreCase, so digit case does not
     * affect them.
     */
    public static String asHexString(byte abyte0[])
    {
        StringBuilder stringbuilder = new StringBuilder(abyte0.length * 2);
        for(int i = 0; i < abyte0.length; i++)
        {
            if((abyte0[i] & 0xff) < 16)
                stringbuilder.append(StringDecoder.decode(""));
            stringbuilder.append(Long.toString((long)abyte0[i] & 255L, 16));
        }

        return stringbuilder.toString();
    }
}
