/*
 * Combines key-value and reversible iteration, adding backward stepping.
 */
package app;

public interface BidirectionalIterator<K, V> extends KeyValueIterator<K, V>, ReversibleIterator<K> {
    boolean hasPrevious();

    K previous();
}
