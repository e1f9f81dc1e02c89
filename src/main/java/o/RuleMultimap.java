/*
 * Multimap interface that narrows entries, get, removeAll and replaceValues to return Sets, so the
 * values under a key hold no duplicates.
 */
package o;

import java.util.Map;
import java.util.Set;

public interface RuleMultimap<K, V> extends onDisplayHashError<K, V> {

    @Override
    Set<Map.Entry<K, V>> entries();

    @Override
    Set<V> get(K key);

    @Override
    Set<V> removeAll(Object key);

    @Override
    Set<V> replaceValues(K key, Iterable<? extends V> values);
}
