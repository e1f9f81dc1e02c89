package app;

/**
 * Base of multisets of type T: a collection that can be asked whether it holds an element.
 */
public interface MultisetBase<T> {
    boolean contains(T element);
}
