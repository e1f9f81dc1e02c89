/*
 * Static helpers used across the package: file reading and appending writes; byte-array wiping,
 * comparison and big-endian packing; a day count built from six ASCII digits; Seed CBC encryption
 * and decryption with or without 16-byte block padding; a repeating-key XOR; and small formatting
 * and character tests. The only shared state is the SecureRandom used by removeBytes. The cipher
 * helpers catch failures, print them and return null, so callers must check for null rather than
 * expect an exception.
 */
package com.seltavel.cloud.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;

public class Util {

    public final static SecureRandom random = new SecureRandom();
    /**
     * With isAdd true the data is appended to an existing file; with false any existing content is
     * replaced.
     */
    public static void saveFileAppend(String fname, byte[] objData, boolean isAdd) throws IOException {
        OutputStream fOut = new FileOutputStream(fname, isAdd);
        fOut.write(objData);
        fOut.close();
    }

    /**
     * Always appends, writing len bytes from objData starting at startPos.
     */
    public static void saveFile(String fname, byte[] objData, int startPos, int len) throws IOException {
        OutputStream fOut = new FileOutputStream(fname, true);
        fOut.write(objData,startPos,len);
        fOut.close();
    }

    public static void saveFile(String fname, byte[] objData) throws IOException {
        OutputStream fOut = new FileOutputStream(fname, true);
        fOut.write(objData);
        fOut.close();
    }

    /**
     * Overwrites the array in place, first with random bytes and then with zeros, so it ends all
     * zero. A null array is ignored.
     */
    public static void removeBytes(byte []bytes){
        if(bytes == null)
            return;
        int len = bytes.length;
        random.nextBytes(bytes);
        for(int i = 0;i< len;i++)
            bytes[i] = 0;
    }

    /**
     * A null or empty path and a missing file both throw IOException, while an existing
     * zero-length file returns null, so callers can tell "absent" from "empty". The bytes are read
     * with a single read call.
     */
    public static byte[] readFile(String fileName) throws IOException
    {
        if(fileName == null || fileName.length() == 0)
            throw new IOException("invalid path");

        File file = new File(fileName);
        if(!file.exists())
            throw new IOException("no exist keyfile");
        // The file size is narrowed to int to size the array.
        int length = (int)file.length();
        if(length == 0)
            return null;

        byte[] bytes = new byte[length];
        InputStream fis = new FileInputStream(fileName);
        fis.read(bytes);
        fis.close();
        return bytes;
    }

    /**
     * Big-endian byte order, for example 0x01020304 becomes {1, 2, 3, 4}.
     */
    public static byte[] intToByte(int num) {
        byte[] in = new byte[4];
        in[0] = (byte) ((num >>> 24) & 0xff);
        in[1] = (byte) ((num >>> 16) & 0xff);
        in[2] = (byte) ((num >>> 8) & 0xff);
        in[3] = (byte) ((num >>> 0) & 0xff);
        return in;
    }

    /**
     * Turns six ASCII digits YYMMDD into a day number that is only meaningful as a difference, as
     * in diffTime. Example: "240315" gives month_day[2]=59, plus 24*365=8760, plus day 15, plus
     * 24/4=6, for 8840. January and February of a year divisible by 4 subtract one.
     */
    public static int getTimeNum(byte[]arr){
        final int[] month_day = {
                0,31,59,90,
                120,151,181,212,
                243,273,304,334,
        };

        int year = (arr[0]-'0')*10+arr[1]-'0';
        // still carries the '0' offset of the second digit
        int month = (arr[2]-'0')*10+arr[3];

        int num = month_day[month-'0'-1]+year*365+((arr[4]-'0')*10+arr[5]-'0')+year/4;
        // month minus '0' removes the second digit's offset to give the month from 1 to 12.
        if(month-'0' <= 2 && year % 4 == 0)
            num--;

        return num;
    }

    /**
     * Plaintext must already be a whole number of 16-byte blocks. For example, 32 bytes are
     * accepted, while 20 bytes print a message and return null.
     */
    public static byte[] encryptSeedNoPadding(byte[] plaintext, byte[] user_key, byte[] iv) {
        int block_size = 16;
        int padding_size = plaintext.length % block_size;
        if (padding_size != 0) {
            System.out.println("invalid block size!!!!");
            return null;
        }

        byte[] ciphertext = null;
        try {
            ciphertext = new Seed().CBCEncrypt(plaintext, user_key, iv);
        } catch (CryptoException e) {
            e.printStackTrace();
        }
        return ciphertext;
    }

    /**
     * Always adds between 1 and 16 bytes, each holding the pad count. Example: 20 bytes get 12
     * bytes of value 12, making 32; an input of 32 bytes gets a full extra block of 16, making 48.
     */
    public static byte[] encryptSeed(byte[] plaintext, byte[] user_key, byte[] iv) {
        int block_size = 16;
        int mlen = plaintext.length;

        // padding
        int padding_size = block_size - (mlen % block_size);
        byte[] padding = new byte[mlen + padding_size];
        System.arraycopy(plaintext,0,padding,0,mlen);
        for (int i = 0; i < padding_size; i++){
            padding[mlen + i] = (byte)padding_size;
        }

        byte[] ciphertext = null;
        try {
            ciphertext = new Seed().CBCEncrypt(padding, user_key, iv);
        } catch (CryptoException e) {
            e.printStackTrace();
        }
        return ciphertext;
    }

    /**
     * Day difference, positive when newTime is later than oldTime.
     */
    public static int diffTime(byte[]oldTime,byte[]newTime){
        return getTimeNum(newTime)-getTimeNum(oldTime);
    }

    /**
     * Leaves any padding in place; any exception from the cipher gives null.
     */
    public static byte[] decryptSeedNoPadding(byte[]ciphertext, byte[] user_key,byte[] iv){
        byte[]plaintext = null;
        try {
            plaintext = new Seed().CBCDecrypt(ciphertext, user_key, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return plaintext;
    }

    /**
     * Reverses encryptSeed: decrypts, checks the trailing pad and returns the bytes before it, or
     * null on a bad pad or any exception.
     */
    public static byte[] decryptSeed(byte[] ciphertext, byte[] user_key, byte[] iv) {
        byte[] padding = null;
        byte[] plaintext = null;
        try {
            padding = new Seed().CBCDecrypt(ciphertext, user_key, iv);
            // The last byte is read signed, so values of 0x80 and above become negative and fail
            // the lower bound.
            int padding_size = padding[padding.length-1];
            if (padding_size < 1 || padding_size > 16 || padding_size > padding.length) {
                System.out.println("invalid padding");
                return null;
            }
            // Every pad byte must equal the count, not only the last one.
            for (int i = padding.length - padding_size; i < padding.length; i++) {
                if (padding[i] != (byte)padding_size) {
                    System.out.println("invalid padding");
                    return null;
                }
            }
            plaintext = new byte[padding.length - padding_size];
            System.arraycopy(padding,0,plaintext,0,padding.length-padding_size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return plaintext;
    }

    /**
     * XORs each input byte with the key byte at the same position modulo the key length, so the
     * output matches the input length and applying it twice restores the input.
     */
    public static byte[] codec(byte[] in){
        // placeholder key
        byte[] key={0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
        int keyLen = key.length;
        byte[] out = new byte[in.length];

        int j = 0;
        for(int i = 0;i<in.length;i++, j++){
            if(j>=keyLen)
                j = 0;
            out[i] = (byte) (in[i]^key[j]);
        }
        return out;
    }

    /**
     * Arrays of different length are unequal; otherwise the comparison stops at the first
     * differing byte.
     */
    public static boolean bytesCmp(byte[]src,byte[]dst){
        int length = src.length;
        if(length != dst.length)
            return false;
        for(int i = 0;i<length;i++){
            if(src[i] != dst[i])
                return false;
        }
        return true;
    }

    /**
     * Builds "yyyy-MM-dd HH:mm:ss" with a zero-padded four-digit year and two-digit other fields;
     * values are not checked for range.
     */
    public static String TranslateDate(int year,int month,int day,int hour,int minute,int second){
        StringBuffer joinvalue = new StringBuffer();
        joinvalue.append(String.format("%04d", year)).append("-");
        joinvalue.append(String.format("%02d", month)).append("-");
        joinvalue.append(String.format("%02d", day)).append(" ");
        joinvalue.append(String.format("%02d", hour)).append(":");
        joinvalue.append(String.format("%02d", minute)).append(":");
        joinvalue.append(String.format("%02d", second));

        return joinvalue.toString();
    }

    /**
     * Returns '\0' for a digit outside 0 to radix-1 or a radix outside 2 to 36. Digits of 10 and
     * up map to lowercase letters, for example 11 in radix 16 gives 'b'.
     */
    public static char forDigit(int digit, int radix) {
        if ((digit >= radix) || (digit < 0)) {
            return '\0';
        }
        if ((radix < 2) || (radix > 36)) {
            return '\0';
        }
        if (digit < 10) {
            return (char) ('0' + digit);
        }
        return (char) ('a' - 10 + digit);
    }

    /**
     * True for 0x00 to 0x1F and 0x7F to 0x9F; the (ch & 0x60) == 0 test selects the lower range,
     * since every char below 0x7F with bits 5 and 6 clear is at most 0x1F.
     */
    public static boolean isISOControl(char ch){
        return ch <= 0x9F && (ch >= 0x7F || (ch & 0x60) == 0);
    }

}
