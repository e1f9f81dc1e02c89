/*
 * Contract for objects that report an identifier as a Tink byte sequence.
 */
package o;

import com.google.crypto.tink.util.Bytes;

public interface ObjectIdentifierProvider {
  Bytes getObjectIdentifier();
}
