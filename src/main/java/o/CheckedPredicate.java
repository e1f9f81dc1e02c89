/*
 * Tests a value like a predicate, but may throw any checked exception.
 */
package o;

public interface CheckedPredicate<T> {
    boolean test(T t) throws Exception;
}
