/*
 * An ElementSet that also exposes its ordering comparator and its first and last elements.
 */
package app;

import java.util.Comparator;

public interface SortedElementSet<E> extends ElementSet<E> {
    Comparator<? super E> comparator();

    E first();

    E last();
}
