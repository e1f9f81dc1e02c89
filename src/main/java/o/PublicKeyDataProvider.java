/*
 * Extends PrimitiveKeyManager with a method that builds Tink public KeyData from a serialized key,
 * throwing GeneralSecurityException on failure.
 */
package o;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;

public interface PublicKeyDataProvider<P> extends PrimitiveKeyManager<P> {

  KeyData getPublicKeyData(ByteString serializedKey) throws GeneralSecurityException;
}
