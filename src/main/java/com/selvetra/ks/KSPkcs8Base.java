package com.selvetra.ks;

import com.seltavel.cloud.core.Pkcs8;
import com.seltavel.cloud.core.PrivateKeyInfo;

/**
 * Password-encrypted private keys (PKCS #8 EncryptedPrivateKeyInfo) read and written through the
 * core's Pkcs8, failing with the SDK's exception.
 */
public class KSPkcs8Base {

    /** The key decrypted with the password, or null when it does not decrypt. */
    public KSPrivateKeyInfo dEncryptedPrivateKeyInfo(byte[] encryptedKey, byte[] password) throws KSException {
        try {
            PrivateKeyInfo info = new Pkcs8().dEncryptedPrivateKeyInfo(encryptedKey, password);
            if (info == null) return null;
            return new KSPrivateKeyInfo(info.getDerPrivateKey(), info.random == null ? null : info.getRandom());
        } catch (Exception e) {
            throw new KSException(-1001, "private key does not decrypt: " + e.getMessage());
        }
    }

    /** The private key encrypted under the password, keeping the random bytes for the VID check. */
    public byte[] EncryptedPrivateKeyInfo(byte[] privateKey, byte[] password, byte[] random) throws KSException {
        try {
            return new Pkcs8().EncryptedPrivateKeyInfo(privateKey, password, random);
        } catch (Exception e) {
            throw new KSException("private key can't be encrypted: " + e.getMessage());
        }
    }
}
