package o;

import com.google.common.collect.Multimap;

/**
 * Multimap whose values for each key are kept as a list.
 */
public interface ListValueMultimap<K, V> extends Multimap<K, V> {
    /**
     * Narrows the return type to a list, so values for a key keep their order and may repeat.
     */
    @Override
    java.util.List<V> get(K k);

    @Override
    java.util.List<V> removeAll(Object obj);

    @Override
    java.util.List<V> replaceValues(K k, Iterable<? extends V> iterable);
}
