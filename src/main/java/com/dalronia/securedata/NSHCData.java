/*
 * Turns a Base64 ciphertext back into plaintext using only the client access key. derives builds a
 * 32-byte value from the key text and derives2 builds an IV-like value. mixKeys folds both with
 * the salt into a 16-byte MD5 value, and hashBase64 hashes the Base64-decoded key into a second
 * one. getData passes these two, encoded as text, to KSNative's AES decryption as key and IV.
 * Every MD5 step overwrites the fields digest and lret, and wipe and clear share ran.
 */
package com.dalronia.securedata;

import android.util.Base64;

import com.selvetra.ks.KSException;
import com.selvetra.ks.KSNative;

import java.security.SecureRandom;

import common.Codec;
import common.SecureData;

public class NSHCData implements SecureData{

    private String password = null;
    private String base64EncodedData = null;
    private byte[] salt = "YOUR_32_CHARACTER_SALT_GOES_HERE".getBytes();
    private byte[] data1 = null;
    private byte[] data = null;

    private byte[] digest = null;
    private SecureRandom ran = null;
    private int lret = 0;

    public NSHCData(String clientAccessKey, String encData) {
        password = clientAccessKey;
        base64EncodedData = encData;
    }

    /**
     * Hashes the key text with MD5, encodes the digest through Codec and XORs each encoded
     * character with the key character at the same index. Positions past the encoded length stay
     * zero. An encoded length over 32, or a key shorter than it, makes the indexing throw.
     */
    private byte[] derives(String password) {
        byte[] pw = password.getBytes();

        digest = new byte[16];
        lret = KSNative.getInstance().MD5(digest, pw, pw.length);

        char[] key = Codec.encode(digest, 0, 0).toCharArray();
        byte[] xor = new byte[32];
        for(int i=0; i<key.length; i++) {
            xor[i] = (byte)(key[i] ^ password.charAt(i));
        }

        return xor;
    }

    private byte[] derives2(String password) {
        byte[] pw = password.getBytes();

        // AND, OR
        byte[] d1 = new byte[32];
        // Reads bytes 0 to 63 of the key, so a key under 64 bytes throws
        // ArrayIndexOutOfBoundsException. Each 8-byte slice is combined with the next one, using
        // AND for the first two pairs and OR for the last two.
        for(int i=0; i<8; i++) {
            d1[i] = (byte)(pw[i] & pw[i+8]);
            d1[i+8] = (byte)(pw[i+16] & pw[i+24]);
            d1[i+16] = (byte)(pw[i+32] | pw[i+40]);
            d1[i+24] = (byte)(pw[i+48] | pw[i+56]);
        }

        // AND, OR
        byte[] d2 = new byte[16];
        for(int i=0; i<8; i++) {
            d2[i] = (byte)(d1[i] & d1[i+8]);
            d2[i+8] = (byte)(d1[i+16] | d1[i+24]);
        }

        // XOR
        byte[] d3 = new byte[8];
        for(int i=0; i<8; i++) {
            d3[i] =  (byte)(d2[i] ^ d2[i+8]);
        }

        digest = new byte[16];
        lret = KSNative.getInstance().MD5(digest, d3, d3.length);

        // Returns the bytes of the Codec text of the MD5 of the 8 folded bytes, and mixKeys later
        // reads 32 of them.
        byte[] iv = new byte[Codec.encode(digest, 0, 0).getBytes().length];
        System.arraycopy(Codec.encode(digest, 0, 0).getBytes(), 0, iv, 0, Codec.encode(digest, 0, 0).getBytes().length);

        return iv;
    }

    @Override
    public byte[] getData() throws KSException {
        // An empty key and an empty ciphertext both fail with -3801 before any decoding happens.
        if(password == null || password.length() == 0) {
            throw new KSException(-3801);
        }

        if(base64EncodedData == null || base64EncodedData.length() == 0) {
            throw new KSException(-3801);
        }

        data1 = new byte[Codec.decode(base64EncodedData).length];
        data1 = Codec.decode(base64EncodedData);

        // Holds at least 256 bytes so the native call has room even for short input, and ret below
        // says how many of them are plaintext.
        byte[] decryptData = new byte[Math.max(256, data1.length)];
        byte[] key = null;
        byte[] iv = null;
        byte[] derivedKey = null;
        byte[] seed = null;

        try {
            derivedKey = derives(password);
            iv = derives2(password);
            key = mixKeys(derivedKey, iv, salt);

            seed = hashBase64(password);

            // AES receives the bytes of the Codec text of each hash rather than the raw 16-byte
            // hashes.
            byte[] bKey = Codec.encode(key, 0, 0).getBytes();
            byte[] bIV = Codec.encode(seed, 0, 0).getBytes();

            int ret = KSNative.getInstance().AESdecrypt(decryptData, data1, data1.length, bKey, bKey.length, bIV, bIV.length, (byte)1);
            lret = ret;

            if (ret < 0) {
                throw new KSException(-3802);
            }

            // The returned array is the same object kept in data, so a later clear() also
            // overwrites the caller's copy.
            data = new byte[ret];
            System.arraycopy(decryptData, 0, data, 0, ret);

            return data;

        } catch (KSException e) {
            throw new KSException(-3801);
        } finally {
            // Runs on success and failure alike and randomizes the mixed key and the seed.
            wipe(seed);
            wipe(key);
        }
    }

    @Override
    public void clear() {
        // Does nothing before a successful getData. ran is created once and shared with wipe.
        if (data != null) {
            if (ran == null) {
                ran = new SecureRandom();
            }
            ran.nextBytes(data);
        }
    }

    private byte[] mixKeys(byte[] keyBytes, byte[] IVBytes, byte[] salt) throws KSException {

        if (keyBytes == null || keyBytes.length == 0)
            throw new KSException(-3801);
        if (IVBytes == null || IVBytes.length == 0)
            throw new KSException(-3801);
        if (salt == null || salt.length == 0)
            throw new KSException(-3801);

        byte[] seed;
        byte[] s1 = new byte[32];

        // ikey and IV
        for (int i = 0; i < 32; i++) {
            // Each input needs at least 32 bytes. derives always supplies 32, while the value from
            // derives2 must encode to 32 bytes or more.
            s1[i] = (byte)(keyBytes[i] ^ IVBytes[i]);
        }

        // ikey and IV and salt
        byte[] s2 = new byte[32];
        for (int i = 0; i < 32; i++) {
            s2[i] = (byte)(salt[i] ^ s1[i]);

        }

        digest = new byte[16];
        lret = KSNative.getInstance().MD5(digest, s2, s2.length);
        seed = new byte[digest.length];
        System.arraycopy(digest, 0, seed, 0, digest.length);

        return seed;
    }

    private byte[] hashBase64(String password) {
        // The key is treated as Base64 here too. Text that is not valid Base64 makes Base64.decode
        // throw IllegalArgumentException, which the KSException catch in getData does not convert.
        byte[] d1 = Base64.decode(password, Base64.DEFAULT);
        digest = new byte[16];
        lret = KSNative.getInstance().MD5(digest, d1, d1.length);

        byte[] seed = new byte[digest.length];
        System.arraycopy(digest, 0, seed, 0, digest.length);
        return seed;
    }

    private void wipe(byte[] data) {
        if (data != null) {
            if (ran == null) {
                ran = new SecureRandom();
            }
            ran.nextBytes(data);
        }
    }
}
