/*
 * Holds a key and value in an immutable map entry, with equals and hashCode from
 * SimpleImmutableEntry; setValue always throws UnsupportedOperationException.
 */
package app;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.Map.Entry;

public final class ReadOnlyEntry<K, V> extends SimpleImmutableEntry<K, V> implements Entry<K, V> {
    public ReadOnlyEntry(K k, V v) {
        super(k, v);
    }

    @Override
    public final V setValue(V v) {
        throw new UnsupportedOperationException("setValue() is not supported");
    }
}
