package o;

/**
 * A sorted iterable under the name ComparatorChecks tests for (see SortedIterable).
 */
public interface OrderedIterable<T> extends SortedIterable<T> {
}
