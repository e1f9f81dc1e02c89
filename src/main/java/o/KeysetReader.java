/*
 * Loads a Tink Keyset, either in plain form or as an EncryptedKeyset, and either call may fail
 * with IOException.
 */
package o;

import com.google.crypto.tink.proto.EncryptedKeyset;
import com.google.crypto.tink.proto.Keyset;

import java.io.IOException;

public interface KeysetReader {
    Keyset read() throws IOException;

    EncryptedKeyset readEncrypted() throws IOException;
}
