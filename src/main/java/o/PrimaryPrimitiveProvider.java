/*
 * Computes output with the primary PRF, which is found by the primary id in the map that
 * subclasses supply.
 */
package o;

import com.google.crypto.tink.prf.Prf;
import java.security.GeneralSecurityException;
import java.util.Map;

public abstract class PrimaryPrimitiveProvider {
    public abstract Map<Integer, Prf> getPrfs() throws GeneralSecurityException;

    public abstract int getPrimaryId();

    public byte[] computePrimary(byte[] input, int outputLength) throws GeneralSecurityException {
        // If the map has no entry for the primary id, get returns null and this line throws
        // NullPointerException.
        return getPrfs().get(Integer.valueOf(getPrimaryId())).compute(input, outputLength);
    }
}
