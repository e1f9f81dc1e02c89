package realtime;

/**
 * Describes one kind of primitive array (of type T) to an array pool: how to make one, how long
 * one is and how many bytes each element takes. Arrays pass as Object, as the pool holds arrays
 * of every kind.
 */
public interface PoolAdapter<T> {
    Object newArray(int length);

    int getElementSize();

    int getLength(Object array);

    String getName();
}
