/*
 * Declares a set of disposable resources whose add, remove and delete calls each report a boolean
 * result.
 */
package o;

public interface DisposableSet {
    boolean add(DisposableResource disposable);

    boolean remove(DisposableResource disposable);

    boolean delete(DisposableResource disposable);
}
