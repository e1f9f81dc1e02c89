/*
 * Abstract Tink key whose keys expose an output prefix as bytes and return PrefixedKeyParameters.
 */
package app;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.util.Bytes;

public abstract class PrefixedKey extends Key {
   public abstract Bytes getOutputPrefix();

   @Override
   public abstract PrefixedKeyParameters getParameters();
}
