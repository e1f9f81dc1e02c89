/*
 * Contract for an incremental MAC check: update takes data buffers, verifyMac finishes, and both
 * may throw GeneralSecurityException.
 */
package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface IncrementalMacVerifier {
    void update(ByteBuffer byteBuffer) throws GeneralSecurityException;

    void verifyMac() throws GeneralSecurityException;
}
