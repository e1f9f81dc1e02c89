package realtime;

import java.security.GeneralSecurityException;

/**
 * Key-derivation function (KDF) methods for hybrid public key encryption.
 */
public interface HpkeKdf {
  /** @return The id of this KDF. */
  byte[] getKdfId() throws GeneralSecurityException;

  /**
   * Performs the KDF's labeled-extract operation.
   *
   * @return The derived key as a {@code byte[]}.
   */
  byte[] labeledExtract(
      byte[] salt,
      byte[] suiteId,
      String label,
      byte[] ikm)
      throws GeneralSecurityException;

  /**
   * Performs the KDF's labeled-expand operation.
   *
   * @return The derived key as a {@code byte[]}.
   */
  byte[] labeledExpand(
      byte[] pseudoRandomKey,
      byte[] suiteId,
      String label,
      byte[] info,
      int size)
      throws GeneralSecurityException;
}
