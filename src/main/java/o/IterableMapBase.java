/*
 * Builds a map iterator by adapting entrySet, so subclasses supply only the map contents and the
 * remaining map methods.
 */
package o;

import org.apache.commons.collections4.IterableMap;
import org.apache.commons.collections4.MapIterator;
import org.apache.commons.collections4.map.EntrySetToMapIteratorAdapter;

public abstract class IterableMapBase<K, V> implements IterableMap<K, V> {

    @Override
    public MapIterator<K, V> mapIterator() {
        return new EntrySetToMapIteratorAdapter<K, V>(entrySet());
    }

}
