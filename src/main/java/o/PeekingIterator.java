/*
 * Extends Iterator with peek, which returns the same element type as next.
 */
package o;

import java.util.Iterator;

public interface PeekingIterator<E> extends Iterator<E> {
    @Override
    E next();

    E peek();
}
