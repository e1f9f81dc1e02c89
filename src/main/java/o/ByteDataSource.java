/*
 * Source of a byte array that can be cleared; getData reports failure as a KSException.
 */
package o;

import com.selvetra.ks.KSException;

public interface ByteDataSource {
    void clear();

    byte[] getData() throws KSException;
}
