package realtime;

import com.google.crypto.tink.hybrid.internal.HpkeKemEncapOutput;

import java.security.GeneralSecurityException;

/**
 * Key encapsulation mechanism used for hybrid public key encryption.
 */
public interface KemAlgorithm {
    /**
     * Encapsulates a key for the recipient whose public key is {@code recipientPublicKey}.
     */
    HpkeKemEncapOutput encapsulate(
            final byte[] recipientPublicKey)
            throws GeneralSecurityException;

    /**
     * Decapsulates {@code encapsulatedKey} with the recipient's private key.
     */
    byte[] decapsulate(
            final byte[] encapsulatedKey,
            final KemPrivateKey recipientPrivateKey)
            throws GeneralSecurityException;

    /**
     * Identifier of this KEM; may throw when the algorithm has none to give.
     */
    byte[] getKemId() throws GeneralSecurityException;
}
