package com.quarira.transkey.pbkdf;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * An abstract class for deriving cryptographic keys from secrets.
 *
 */
public abstract class KeyDeriver {
    /**
     *
     * @return The total number of key bytes
     */
    public abstract int getTotalKeyBytes();

    /**
     * Returns the name of this key derivation algorithm.
     * @return The name of this key derivation algorithm.
     */
    public abstract String getAlgorithm();

    /**
     * Returns the iterative rounds of this key derivation algorithm.
     * @return The iterative rounds of this key derivation algorithm.
     */
    public abstract int getRounds();

    /**
     * Returns a new instance of this type
     */
    public abstract KeyDeriver newInstance();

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
    public abstract void initWithPassword(String password, int rounds) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException;

    /**
     * Uses the given key to initialize the cipher and the MAC
     * @param cipherKey the cipher key
     * @param macKey the MAC key
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws UnsupportedEncodingException
     * @throws GeneralSecurityException
     */
    public abstract void initWithKeys(SecretKeySpec cipherKey, SecretKeySpec macKey) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException;

    /**
     * Uses the given key to initialize the cipher and the MAC
     * @param keyBytes the cipher and mac key
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     * @throws UnsupportedEncodingException
     * @throws GeneralSecurityException
     */
    public abstract void initWithBytes(byte[] keyBytes) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException;

    /**
     * This tests to see if the algorithm requirements are supported on the current device.
     * @return True if the algorithm can be used on the current device
     */
    public abstract boolean isSupported();

    /** The cipher */
    protected Cipher cipher;
    /** The MAC used */
    protected Mac mac;
    /** The cipher secret key */
    protected SecretKeySpec cipherKey;
    /** The mac secret key */
    protected SecretKeySpec macKey;
}
