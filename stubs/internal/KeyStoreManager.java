// Stand-in for the pay certificate SDK's key store (not in the tree): one EC (P-256) key pair in
// the Android key store, made by generateKeyPair, removed by removeKeyPair. sign (the SDK's
// numeric-keyed entry, keys unused) signs an already computed SHA-256 hash, args[0], with the
// private key (ECDSA over the hash as given) and returns the signature bytes.
package internal;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;

public final class KeyStoreManager {
    private static final String PROVIDER = "AndroidKeyStore";
    private static final String ALIAS = KeyStoreManager.class.getName();

    private KeyStoreManager() {
    }

    private static KeyStore keyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(PROVIDER);
        keyStore.load(null);
        return keyStore;
    }

    /** Makes a new key pair, replacing the one stored before. */
    public static void generateKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, PROVIDER);
            generator.initialize(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_NONE, KeyProperties.DIGEST_SHA256)
                    .build());
            generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException("KeyStoreManager.generateKeyPair", e);
        }
    }

    /** The stored public key; a key pair is made first when none is stored. */
    public static Key getPublicKey() {
        try {
            Certificate certificate = keyStore().getCertificate(ALIAS);
            if (certificate == null) {
                generateKeyPair();
                certificate = keyStore().getCertificate(ALIAS);
            }
            return certificate.getPublicKey();
        } catch (Exception e) {
            throw new IllegalStateException("KeyStoreManager.getPublicKey", e);
        }
    }

    public static void removeKeyPair() {
        try {
            KeyStore keyStore = keyStore();
            if (keyStore.containsAlias(ALIAS)) {
                keyStore.deleteEntry(ALIAS);
            }
        } catch (Exception e) {
            throw new IllegalStateException("KeyStoreManager.removeKeyPair", e);
        }
    }

    /** args[0]: the hash to sign; the keys select nothing. Returns the signature bytes. */
    public static Object sign(Object[] args, int key1, int key2, int key3) {
        try {
            Key key = keyStore().getKey(ALIAS, null);
            if (!(key instanceof PrivateKey)) {
                throw new IllegalStateException("KeyStoreManager.sign: no key pair (generateKeyPair first)");
            }
            Signature signature = Signature.getInstance("NONEwithECDSA");
            signature.initSign((PrivateKey) key);
            signature.update((byte[]) args[0]);
            return signature.sign();
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("KeyStoreManager.sign", e);
        }
    }
}
