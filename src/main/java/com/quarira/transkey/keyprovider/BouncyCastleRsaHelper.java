package com.quarira.transkey.keyprovider;

import android.util.Base64;

import com.quarira.transkey.util.DebugLog;
import com.quarira.transkey.util.SecureRandomHelper;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.KeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import o.StringDecoderD;

import org.spongycastle.jce.provider.BouncyCastleProvider;

/**
 * <p>
 * This is a helper class used for encryption when using Bouncy Castle.
 * </p>
 */
public class BouncyCastleRsaHelper {

    private final static String bcProviderName = "";

    static {
        // Register the Bouncy Castle provider with the highest priority.
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    /**
     * Generates a random string of alphanumeric characters.
     * 
     * @param length length of random string to generate
     * @return generated random string
     */
    private static String randomString(int length) {
        SecureRandomHelper rnd = SecureRandomHelper.getInstance();
        char c;
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < length; i++) {
            if (rnd.nextBoolean()) {
                c = (char) ('a' + rnd.nextInt(26));
                s.append(c);
            } else {
                s.append(rnd.nextInt(10));
            }
        }
        return s.toString();
    }

    /**
     * Encrypt a plain text String to create a Transkey Security Encoded String.
     * using Bouncy Castle.
     * 
     * @param pubkey_b64 Base64 RSA Public Key as a String
     * @param plain_text the desired String to be encoded
     * @param aes_key key bytes to encrypt with RSA
     * @return the encoded String, or the exception message on failure
     */
    public static String encryptPayload(String pubkey_b64,
            String plain_text, byte[] aes_key) {
        String payload = "";
        try {
            KeyFactory kfact = KeyFactory.getInstance(
                    SecureRandomHelper.decodeString(""), StringDecoderD.decode(""));
            
            KeySpec ks = new X509EncodedKeySpec(Base64.decode(pubkey_b64,
                    Base64.DEFAULT));
            PublicKey pubKey = kfact.generatePublic(ks);

            Cipher cipher = Cipher.getInstance(SecureRandomHelper.decodeString(""),
                    StringDecoderD.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] encrypted_aes_key = cipher.doFinal(aes_key);

            // Encrypted key Base64 Encoded
            String b64k1 = String.format(SecureRandomHelper.decodeString(""), Base64
                    .encodeToString(encrypted_aes_key, Base64.DEFAULT))
                    .replace(StringDecoderD.decode(""), "");

            // Add random string to the middle of the RSA data to make sure it
            // is at least 256 characters long
            String rand = randomString(256 - b64k1.length());

            int partLen = 4;

            String seg1 = String.valueOf(b64k1.length());
            String seg2 = String.valueOf(plain_text.length());

            // Make sure segment lengths are long enough
            int len1 = seg1.length();
            int len2 = seg2.length();

            for (int i = 0; i < partLen - len1; i++) {
                seg1 = SecureRandomHelper.decodeString("") + seg1;
            }
            for (int i = 0; i < partLen - len2; i++) {
               seg2 = StringDecoderD.decode("") + seg2;
            }
            payload = seg1 + b64k1 + rand + seg2 + plain_text;
        } catch (Exception e) {
        	e.printStackTrace();
            DebugLog.warn("",
                SecureRandomHelper.decodeString("")
                    + e.getMessage());
            return e.getMessage() + StringDecoderD.decode("");
        }
        return payload;
    }
}
