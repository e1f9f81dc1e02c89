/*
 * Functional interface: evaluate reports whether a single value passes a test.
 */
package app;

@FunctionalInterface
public interface ValuePredicate<T> {
    boolean evaluate(T obj);
}
