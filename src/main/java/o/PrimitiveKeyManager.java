package o;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;

/**
 * Builds primitives of type P and new keys from serialized bytes or key protos; failures surface
 * as GeneralSecurityException.
 */
public interface PrimitiveKeyManager<P> {
    P getPrimitive(ByteString byteString) throws GeneralSecurityException;

    P getPrimitive(KeyProto key) throws GeneralSecurityException;

    Class<P> getPrimitiveClass();

    KeyData newKeyData(ByteString byteString) throws GeneralSecurityException;

    String getKeyType();

    KeyProto newKey(ByteString byteString) throws GeneralSecurityException;

    KeyProto newKey(KeyProto key) throws GeneralSecurityException;
}
