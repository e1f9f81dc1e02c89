/*
 * Exposes both halves of a key pair as serialized Tink Bytes.
 */
package o;

import com.google.crypto.tink.util.Bytes;

public interface SerializedKeyPair {
    Bytes getSerializedPrivate();

    Bytes getSerializedPublic();
}
