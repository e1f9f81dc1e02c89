/*
 * Extends ValueSource with a method that maps one integer index to another.
 */
package app;

public interface IndexedValueSource<T> extends ValueSource<T> {
    int mapIndex(int index);
}
