package app;

/**
 * Iterator that can step back to the previous key.
 */
public interface ReversibleIterator<K> {
    boolean hasPrevious();

    K previous();
}
