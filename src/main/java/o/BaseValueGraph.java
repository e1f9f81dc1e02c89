package o;

/**
 * Marker base of value graphs such as MutableValueGraphEditor; it declares no members.
 */
public interface BaseValueGraph<N, V> {
}
