/*
 * Generic single-method contract: intern takes a value of type E and returns one of the same type.
 */
package o;

public interface Interner<E> {
    E intern(E e);
}
