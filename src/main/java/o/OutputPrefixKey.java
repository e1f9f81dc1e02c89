/*
 * Tink key type whose subclasses must expose their parameters and their output prefix bytes.
 */
package o;

import com.google.crypto.tink.util.Bytes;

public abstract class OutputPrefixKey extends com.google.crypto.tink.Key {
  @Override
  public abstract com.google.crypto.tink.Parameters getParameters();

  public abstract Bytes getOutputPrefix();
}
