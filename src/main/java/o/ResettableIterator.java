/*
 * Iterator that adds a reset operation to the standard contract.
 */
package o;

import java.util.Iterator;

public interface ResettableIterator<E> extends Iterator<E> {

    public void reset();
}
