/*
 * Base decorator that wraps an OrderedKeyMap and forwards each ordered-key method to it, while
 * inheriting plain map delegation from AbstractMapDecorator.
 */
package o;

import org.apache.commons.collections4.map.AbstractMapDecorator;

public abstract class SortedMapDecorator<K, V> extends AbstractMapDecorator<K, V> implements OrderedKeyMap<K, V> {
    protected SortedMapDecorator() {
    }

    public SortedMapDecorator(OrderedKeyMap<K, V> sortedMap) {
        super(sortedMap);
    }

    @Override // org.apache.commons.collections4.map.AbstractMapDecorator
    protected OrderedKeyMap<K, V> decorated() {
        // The unchecked cast holds for maps given to the public constructor, because it only
        // accepts an OrderedKeyMap.
        return (OrderedKeyMap) super.decorated();
    }

    @Override // o.OrderedKeyMap
    public K firstKey() {
        return decorated().firstKey();
    }

    @Override // o.OrderedKeyMap
    public K lastKey() {
        return decorated().lastKey();
    }

    @Override // o.OrderedKeyMap
    public K nextKey(K key) {
        // Lookups of missing keys and of boundary keys behave exactly as the wrapped map defines
        // them.
        return decorated().nextKey(key);
    }

    @Override // o.OrderedKeyMap
    public K previousKey(K key) {
        return decorated().previousKey(key);
    }

    @Override // o.OrderedKeyMap
    public OrderedKeyMapIterator<K, V> mapIterator() {
        return decorated().mapIterator();
    }
}
