package o;

/**
 * Function from a key to its value.
 */
public interface KeyFunction<K, V> {
    V apply(K key);
}
