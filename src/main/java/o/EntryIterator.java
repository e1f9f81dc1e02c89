/*
 * Iterator whose next returns keys, adding getKey, getValue and setValue accessors for an entry's
 * key and value.
 */
package o;

import java.util.Iterator;

public interface EntryIterator<K, V> extends Iterator<K> {
    @Override
    void remove();

    @Override
    boolean hasNext();

    @Override
    K next();

    K getKey();

    V getValue();

    V setValue(V v);
}
