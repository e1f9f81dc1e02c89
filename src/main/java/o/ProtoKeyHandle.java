/*
 * Builds a Tink KeyHandle from a key, a protobuf key status and an int passed through unchanged,
 * converting the status enum on the way.
 */
package o;

import com.google.crypto.tink.tinkkey.KeyHandle;

public final class ProtoKeyHandle extends KeyHandle {
    public ProtoKeyHandle(com.google.crypto.tink.tinkkey.TinkKey keyAdapters, com.google.crypto.tink.proto.KeyStatusType keyStatusType, int n) {
        super(keyAdapters, ProtoKeyHandle.toStatusType(keyStatusType), n);
    }

    private static KeyHandle.KeyStatusType toStatusType(com.google.crypto.tink.proto.KeyStatusType keyStatusType) {
        switch (keyStatusType) {
            case ENABLED:
                return KeyHandle.KeyStatusType.ENABLED;
            case DISABLED:
                return KeyHandle.KeyStatusType.DISABLED;
            case DESTROYED:
                return KeyHandle.KeyStatusType.DESTROYED;
            // Any status besides ENABLED, DISABLED and DESTROYED throws IllegalArgumentException
            // instead of producing a handle.
            default:
                throw new IllegalArgumentException("Unknown key status type.");
        }
    }
}
