/*
 * Marker interface that adds nothing to BaseViewModelTarget and serves only as a distinct type.
 */
package app;

public interface ViewModelTarget extends BaseViewModelTarget {
}
