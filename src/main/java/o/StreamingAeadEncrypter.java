/*
 * Interface with a header getter and two encryptSegment overloads, which take one or two leading
 * buffers, a flag and a final buffer, and either of which may throw GeneralSecurityException.
 */
package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface StreamingAeadEncrypter {
    ByteBuffer getHeader();

    void encryptSegment(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, boolean z, ByteBuffer byteBuffer3) throws GeneralSecurityException;

    void encryptSegment(ByteBuffer byteBuffer, boolean z, ByteBuffer byteBuffer2) throws GeneralSecurityException;
}
