/*
 * Iterable that also exposes the comparator associated with its elements.
 */
package o;

import java.util.Comparator;

public interface SortedIterable<T> extends Iterable<T> {
    Comparator<? super T> comparator();
}
