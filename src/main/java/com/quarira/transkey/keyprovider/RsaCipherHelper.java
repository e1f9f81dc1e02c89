package com.quarira.transkey.keyprovider;

import android.util.Base64;

import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.util.SecureRandomHelper;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import o.StringDecoderC;

public class RsaCipherHelper {

    private static String rsaProviderName = "TransKeyRSA";
    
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
     * @param pubkey_b64 Base64 RSA Public Key as a String
     * @param plain_text the desired String to be encoded
     * @param k1 first key part as byte array
     * @param k2 second key part as byte array
     * @return the encoded String, or the exception message on failure
     */
    public static String encrypt(String pubkey_b64,
            String plain_text, byte[] k1, byte[] k2) {
        try {
            // First create the payload and encrypt it with RSA
            String payload = buildPayload(pubkey_b64, plain_text, k1);

            // Now add the RSA encrypted, base64 encoded second key part
            String encrypted_payload = combineWithBase64(payload, rsaEncrypt(
                    pubkey_b64, k2));
            return encrypted_payload.replace(TransKeyCipher.hexToBytes(""), "");
        } catch (NoSuchAlgorithmException e) {
        	e.printStackTrace();
            return e.getMessage();
        } catch (InvalidKeySpecException e) {
        	e.printStackTrace();
            return e.getMessage();
        } catch (NoSuchPaddingException e) {
        	e.printStackTrace();
            return e.getMessage();
        } catch (InvalidKeyException e) {
        	e.printStackTrace();
            return e.getMessage();
        } catch (Exception e) {
        	e.printStackTrace();
            return e.getMessage();
        }
    }

    /**
     * Actually performs the asymmetric encryption.
     * 
     * @param pubkey_b64 X.509 public key data in base64 encoding
     * @param data byte array of data to encrypt using the given key
     * @return encrypted byte array of data
     */
    private static byte[] rsaEncrypt(String pubkey_b64, byte[] data)
        throws Exception {
        KeyFactory kfact = KeyFactory
                .getInstance(StringDecoderC.decode(""));
        KeySpec ks = new X509EncodedKeySpec(Base64.decode(pubkey_b64,
            Base64.DEFAULT));
        PublicKey pubKey = kfact.generatePublic(ks);

        Cipher cipher = Cipher.getInstance(TransKeyCipher.hexToBytes(""));
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        return cipher.doFinal(data);
    }

    /**
     * Create the pre-encrypted Transkey payload to be used with RSA encryption.
     * 
     * @param pubkey_b64 X.509 public key data in base64 encoding
     * @param plain_text the desired String to be encoded
     * @param k1 byte array containing the key part to encrypt with RSA
     * @return Security Encoded Instance String, or the exception message on failure
     */
    public static String buildPayload(String pubkey_b64, String plain_text,
            byte[] k1) {
        String retval = "";

        try {
            // Encrypt k1 with RSA
            byte[] encrypted_k1_data;
            encrypted_k1_data = rsaEncrypt(pubkey_b64, k1);

            // Encrypted K1 Base64 Encoded
            String b64k1 = String.format(StringDecoderC.decode(""), Base64
                    .encodeToString(encrypted_k1_data, Base64.DEFAULT))
                    .replace(TransKeyCipher.hexToBytes(""), "");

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
                seg1 = StringDecoderC.decode("") + seg1;
            }
            for (int i = 0; i < partLen - len2; i++) {
                seg2 = TransKeyCipher.hexToBytes("") + seg2;
            }

            retval = seg1 + b64k1 + rand + seg2 + plain_text;
        } catch (NoSuchAlgorithmException e) {
        	e.printStackTrace();
            return e.getMessage();
        } catch (InvalidKeySpecException e) {
        	e.printStackTrace();
            return e.getMessage();
        } catch (NoSuchPaddingException e) {
        	e.printStackTrace();
            return e.getMessage();
        } catch (InvalidKeyException e) {
        	e.printStackTrace();
            return e.getMessage();
        } catch (Exception e) {
        	e.printStackTrace();
            return e.getMessage();
        }
        return retval.replace(StringDecoderC.decode(""), "");
    }

    /**
     * Simple function to handle base64 encoding and to combine the two
     * strings into 1.
     * 
     * @param payload1 String that already had a segment appended to the end
     * @param data byte array of data to be base64 encoded and appended
     * @return the combined String
     */
    private static String combineWithBase64(String payload1, byte[] data) {
        String payload2 = String.format(StringDecoderC.decode(""), Base64.encodeToString(data,
                Base64.DEFAULT));

        return payload1 + payload2;
    }

}
