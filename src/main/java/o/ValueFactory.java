/*
 * Produces a value of type T on each call, taking no arguments.
 */
package o;

@FunctionalInterface
public interface ValueFactory<T> {
    T create();
}
