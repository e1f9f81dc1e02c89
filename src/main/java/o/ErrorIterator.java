/*
 * Marker subtype of Iterator that declares no methods of its own.
 */
package o;

import java.util.Iterator;

public interface ErrorIterator<E> extends Iterator<E> {
}
