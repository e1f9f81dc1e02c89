/*
 * Produces a value of type R and may throw a checked exception; T1 and T2 appear only in the type,
 * because get takes no arguments.
 */
package o;

public interface ThrowingSupplier<T1, T2, R> {
    R get() throws Exception;
}
