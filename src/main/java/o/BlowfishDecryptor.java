/*
 * Base64-decodes a string and decrypts it with Blowfish in CBC mode with PKCS5 padding, using a
 * fixed key and IV. It returns the plaintext decoded in the platform default charset.
 */
package o;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BlowfishDecryptor {
    // Returns the input unchanged when it cannot be decrypted.
    public static String decrypt(String str) {
        try {
            // Flag 0 is Base64.DEFAULT.
            byte[] decode = Base64.decode(str, 0);
            SecretKeySpec secretKeySpec = new SecretKeySpec("BLOWFISH_KEY_PLACEHOLDER".getBytes(), "Blowfish");
            Cipher instance = Cipher.getInstance("Blowfish/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, secretKeySpec, new IvParameterSpec("abcdefgh".getBytes()));
            return new String(instance.doFinal(decode));
        } catch (Exception e) {
            e.printStackTrace();
            // Bad Base64, bad padding or missing cipher support all end here after the trace is
            // printed.
            return str;
        }
    }
}
