package app;

/**
 * A container of values of type T that can be asked whether it holds one.
 */
public interface ValueContainer<T> {
    boolean contains(T item);
}
