package common;

/**
 * Queue of non-null elements: offer adds at the tail, poll takes from the head (null when empty).
 */
public interface ElementQueue<T> {
    boolean offer(T value);

    T poll();

    boolean isEmpty();

    void clear();
}
