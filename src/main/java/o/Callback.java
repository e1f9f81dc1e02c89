/*
 * Declares a generic interface with one type parameter and no methods.
 */
package o;

public interface Callback<T> {
}
