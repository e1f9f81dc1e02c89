/*
 * Narrows a multi-value map so that get and remove return lists.
 */
package o;

public interface ListMultiMap<K, V> extends MultiValueMap<K, V> {
    @Override // o.MultiValueMap
    java.util.List<V> get(K k);

    @Override // o.MultiValueMap
    java.util.List<V> remove(Object obj);
}
