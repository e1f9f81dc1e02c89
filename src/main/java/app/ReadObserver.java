package app;

/**
 * Observer of read results of type T; pager observers extend it.
 */
public interface ReadObserver<T> {
}
