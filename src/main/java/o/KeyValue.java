/*
 * Describes a read-only pairing of a key with its value.
 */
package o;

public interface KeyValue<K, V> {
    K getKey();

    V getValue();
}
