package o;

/**
 * Adds no members to ValueSource; it exists only as a separate type.
 */
public interface ValueListener<T> extends ValueSource<T> {
}
