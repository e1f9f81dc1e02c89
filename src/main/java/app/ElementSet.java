package app;

/**
 * A set of elements of type E; SortedElementSet adds ordering to it.
 */
public interface ElementSet<E> {
}
