/*
 * Tink key base that also exposes an output prefix beside its parameters.
 */
package o;

import com.google.crypto.tink.util.Bytes;

public abstract class AbstractKey extends com.google.crypto.tink.Key {
    public abstract Bytes getOutputPrefix();

    @Override
    public abstract com.google.crypto.tink.Parameters getParameters();
}
