/*
 * Strategy interface giving custom equality and hashing for values of type T.
 */
package o;

public interface ItemEquivalence<T> {
    boolean equate(T first, T second);

    int hash(T item);
}
