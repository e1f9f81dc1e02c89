/*
 * Empty interface taking two type parameters; it declares no members at all.
 */
package o;

public interface BinaryTypeMarker<T1, T2> {
}
