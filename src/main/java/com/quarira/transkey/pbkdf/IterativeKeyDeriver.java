package com.quarira.transkey.pbkdf;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import o.Pbkdf2;
import common.StringVault;
import common.TextVault;

/**
 * A key derivation algorithm that derives separate cipher and MAC keys from a password
 * by an iterative key derivation function.
 */
public class IterativeKeyDeriver extends KeyDeriver {
    private int rounds = -1;

    /**
     * This takes a cipher and MAC algorithm information and a password in the
     * form of a string along with a salt, number of rounds, and key size in order to
     * derive the new secret key.
     *
     * @param kdfAlgorithm The PBKDF algorithm title.
     * @param algorithm The actual cipher or hash algorithm used.
     * @param password The password or data to derive the secret key.
     * @param salt A salt to prevent dictionary and rainbow table attacks.
     * @param rounds The number of rounds. Values between 1 and 31 mean 2^rounds
     *               iterations; values of 64 and above are used as they are.
     * @param keyBits The number of bits for the key size.
     * @return Returns the secret key.
     * @throws NoSuchAlgorithmException If the algorithm is not present.
     * @throws InvalidKeySpecException Any errors in the key specs.
     * @throws UnsupportedEncodingException If the charset is not supported.
     * @throws GeneralSecurityException Any errors with hashes.
     */
    private static SecretKeySpec deriveKey(String kdfAlgorithm, String algorithm, String password, byte[] salt, int rounds, int keyBits) throws NoSuchAlgorithmException, InvalidKeySpecException, UnsupportedEncodingException, GeneralSecurityException {
        if (password.length() == 0) throw new IllegalArgumentException(StringVault.decode(""));
        if (rounds <= 0 || (rounds >= 32 && rounds < 64)) throw new IllegalArgumentException(TextVault.decode(""));
        byte[] b = Pbkdf2.derive(kdfAlgorithm, password.getBytes(StringVault.decode("")), salt, (rounds < 64) ? 1 << rounds : rounds, keyBits / 8);
        return new SecretKeySpec(b, algorithm);
    }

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
            throw new InvalidKeySpecException(TextVault.decode(""));
        }
        // Break up keys
        cipher = Cipher.getInstance(getCipherTransformation());
        cipherKey = new SecretKeySpec(keyBytes, 0, cipherKeyBytes, getCipherAlgorithm());
        mac = Mac.getInstance(getMacAlgorithm());
        macKey = new SecretKeySpec(keyBytes, cipherKeyBytes, macKeyBytes, getMacAlgorithm());
        rounds = -1;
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
        cipher = Cipher.getInstance(getCipherTransformation());
        cipherKey = deriveKey(getKdfAlgorithm(), getCipherAlgorithm(), password, getCipherSalt(),
                rounds, getCipherKeyBits());
        mac = Mac.getInstance(getMacAlgorithm());
        macKey = deriveKey(getKdfAlgorithm(), getMacAlgorithm(), password, getMacSalt(), rounds,
                getMacKeyBits());
        this.rounds = rounds;
    }

    /**
     *
     * @return Returns the salt for the cipher key.
     */
    protected byte[] getCipherSalt() {
        // The default is an empty salt
        return new byte[]{};
    }

    /**
     *
     * @return Returns the name of the Key Derivation Function.
     */
    protected String getKdfAlgorithm() {
        return "";
    }

    /**
     * Returns the iterative rounds of this key derivation algorithm.
     * @return The iterative rounds of this key derivation algorithm.
     */
    @Override
    public int getRounds() {
        return rounds;
    }

    /**
     *
     * @return Retrieves the cipher transformation
     */
    protected String getCipherTransformation() {
        return StringVault.decode("");
    }

    @Override
    public KeyDeriver newInstance() {
        return new IterativeKeyDeriver();
    }

    /**
     * Returns the name of this key derivation algorithm.
     * @return The name of this key derivation algorithm.
     */
    @Override
    public String getAlgorithm() {
        return TextVault.decode("");
    }

    /**
     * This enables retrieval of the total number of key bytes used in this key deriver.
     * @return Returns the total number of key bytes
     */
    @Override
    public int getTotalKeyBytes() {
        return (getCipherKeyBits() + getMacKeyBits()) / 8;
    }

    /**
     * @return Returns the cipher algorithm
     */
    protected String getCipherAlgorithm() {
        return TextVault.decode("");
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

    /**
     * @return Returns the salt for the HMAC function.
     */
    protected byte[] getMacSalt() {
        // By default salt is empty. Subclasses can override this.
        return new byte[]{};
    }

    /**
     * @return Returns the name of the MAC algorithm.
     */
    protected String getMacAlgorithm() {
        return "";
    }

    /**
     * @return Returns the number of bits for a key associated with the cipher.
     */
    protected int getCipherKeyBits() {
        return 256;
    }

    /**
     * @return Returns the number of bits for a key associated with the HMAC
     */
    protected int getMacKeyBits() {
        return 256;
    }
}
