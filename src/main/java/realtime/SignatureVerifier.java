package realtime;

import java.security.GeneralSecurityException;

/**
 * Implementations signal a failed check by throwing instead of returning a result.
 */
public interface SignatureVerifier {
  public void verify(byte[] signature, byte[] data) throws GeneralSecurityException;

  /**
   * Whether the activity the trade intent resolves to belongs to the genuine trading app (its
   * signing certificate). The expected certificate is not in the tree, so the check throws,
   * naming itself, and nothing passes it.
   */
  static boolean isTrusted(android.content.pm.PackageManager packageManager, android.content.ComponentName component) {
    throw new UnsupportedOperationException("SignatureVerifier.isTrusted: the trading app's signing certificate is not in the tree");
  }
}
