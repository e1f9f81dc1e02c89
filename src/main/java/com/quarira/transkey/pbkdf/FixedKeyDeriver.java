package com.quarira.transkey.pbkdf;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import o.Pbkdf2;
import common.StringStore;
import realtime.TextStore;

/**
 * A key derivation algorithm that derives a fixed 64-byte block from a password and
 * splits it into the cipher key and the MAC key.
 */
public class FixedKeyDeriver extends KeyDeriver {
    protected int rounds = -1;

    /**
     * Uses the given key to initialize the cipher and the MAC
     * @param keyBytes the cipher and mac key
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws UnsupportedEncodingException
     * @throws GeneralSecurityException
     */
    @Override
    public void initWithBytes(byte[] keyBytes) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException {
        int cipherKeyBytes = getCipherKeyBits() / 8;
        int macKeyBytes = getMacKeyBits() / 8;
        // Confirm correct key size
        if (keyBytes.length != (cipherKeyBytes + macKeyBytes)) {
            throw new InvalidKeySpecException(StringStore.decode(""));
        }
        // Break up keys
        cipher = Cipher.getInstance(getCipherTransformation());
        cipherKey = new SecretKeySpec(keyBytes, 0, cipherKeyBytes, getCipherAlgorithm());
        mac = Mac.getInstance(getMacAlgorithm());
        macKey = new SecretKeySpec(keyBytes, cipherKeyBytes, macKeyBytes, getMacAlgorithm());
        rounds = -1;
    }

    /**
     * Uses the given password and number of iterative rounds to initialize the cipher and
     * the MAC.
     * @param password
     * @param rounds
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws UnsupportedEncodingException
     * @throws GeneralSecurityException
     */
    @Override
    public void initWithPassword(String password, int rounds) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException {
        if (password.length() == 0) throw new IllegalArgumentException(TextStore.decode(""));
        if (rounds <= 0 || (rounds >= 32 && rounds < 64)) throw new IllegalArgumentException(StringStore.decode(""));
        byte[] rawBytes = Pbkdf2.derive(getKdfAlgorithm(), password.getBytes(TextStore.decode("")), getSalt(), (rounds < 64) ? 1 << rounds : rounds, 64);
        cipher = Cipher.getInstance(getCipherTransformation());
        byte[] b = new byte[256/8];
        System.arraycopy(rawBytes, 0, b, 0, b.length);
        cipherKey = new SecretKeySpec(b, getCipherAlgorithm());
        mac = Mac.getInstance(getMacAlgorithm());
        b = new byte[256/8];
        System.arraycopy(rawBytes, 256/8, b, 0, b.length);
        macKey = new SecretKeySpec(b, getMacAlgorithm());
        this.rounds = rounds;
    }

    @Override
    public int getTotalKeyBytes() {
        return (getCipherKeyBits() + getMacKeyBits()) / 8;
    }

    @Override
    public String getAlgorithm() {
        return TextStore.decode("");
    }

    @Override
    public int getRounds() {
        return rounds;
    }

    @Override
    public KeyDeriver newInstance() {
        return new FixedKeyDeriver();
    }

    /**
     * Uses the given key to initialize the cipher and the MAC
     * @param cipherKey the cipher key
     * @param macKey the MAC key
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws UnsupportedEncodingException
     * @throws GeneralSecurityException
     */
    @Override
    public void initWithKeys(SecretKeySpec cipherKey, SecretKeySpec macKey) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException {
        // Use the existing keys
        cipher = Cipher.getInstance(getCipherTransformation());
        this.cipherKey = cipherKey;
        mac = Mac.getInstance(getMacAlgorithm());
        this.macKey = macKey;
        rounds = -1;
    }

    /**
     * Returns the name of the key derivation function
     */
    protected String getKdfAlgorithm() {
        return StringStore.decode("");
    }

    /**
     * Returns the salt for the key derivation function
     */
    protected byte[] getSalt() {
        byte[] salt = new byte[]{};
        return salt;
    }

    protected String getCipherAlgorithm() {
        return StringStore.decode("");
    }

    protected String getCipherTransformation() {
        return TextStore.decode("");
    }

    protected String getMacAlgorithm() {
        return "";
    }

    protected int getMacKeyBits() {
        return 256;
    }

    protected int getCipherKeyBits() {
        return 256;
    }

    /**
     *
     * @return True if the device supports this algorithm
     */
    @Override
    public boolean isSupported() {
        try {
            cipher = Cipher.getInstance(getCipherTransformation());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
