/*
 * Contract for a Tink key manager of one key type: it builds primitives of type P from serialized
 * or parsed keys, creates new keys and KeyData, and reports its key type and primitive class.
 */
package o;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public interface PrimitiveKeyManager<P> {
    P getPrimitive(ByteString byteString) throws GeneralSecurityException;

    P getPrimitive(MessageLite key) throws GeneralSecurityException;

    Class<P> getPrimitiveClass();

    KeyData newKeyData(ByteString byteString) throws GeneralSecurityException;

    String getKeyType();

    MessageLite newKey(ByteString byteString) throws GeneralSecurityException;

    MessageLite newKey(MessageLite key) throws GeneralSecurityException;
}
