package app;

/**
 * Base type of view-model targets; it declares nothing.
 */
public interface BaseViewModelTarget {
}
