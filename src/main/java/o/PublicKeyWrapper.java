/*
 * Delegates the output prefix, the id requirement and the parameters to the typed public key that
 * subclasses return from getTypedPublicKey. A subclass therefore only has to supply that one
 * object.
 */
package o;

import com.google.crypto.tink.util.Bytes;

public abstract class PublicKeyWrapper extends CryptoKey {
    public final Bytes getOutputPrefix() {
        return getTypedPublicKey().getOutputPrefix();
    }

    @Override
    public Integer getIdRequirementOrNull() {
        return getTypedPublicKey().getIdRequirementOrNull();
    }

    @Override
    public CryptoKeyParameters getParameters() {
        return getTypedPublicKey().getParameters();
    }

    /**
     * Returns the same object as getTypedPublicKey, widened to CryptoKey.
     */
    public CryptoKey getPublicKey() {
        return getTypedPublicKey();
    }

    abstract public ExperimentalTime getTypedPublicKey();

}
