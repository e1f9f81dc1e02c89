package app;

import java.util.Iterator;

/**
 * Iterator over keys that also gives the key and value at its current position.
 */
public interface KeyValueIterator<K, V> extends Iterator<K> {
    K getKey();

    V getValue();
}
