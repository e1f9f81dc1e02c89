package realtime;

import java.security.GeneralSecurityException;

/**
 * Implementations signal a failed check by throwing instead of returning a result.
 */
public interface SignatureVerifier {
  public void verify(byte[] signature, byte[] data) throws GeneralSecurityException;
}
