package o;

/**
 * Base contract of functions that load the value of a key; it declares no members.
 */
public interface LoadingFunction<K, V> {
}
