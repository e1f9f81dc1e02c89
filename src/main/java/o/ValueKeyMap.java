package o;

/** A map that can also be read from value to key through its inverse view. */
public interface ValueKeyMap<K, V> {
    ValueKeyMap<V, K> inverseBidiMap();
}
