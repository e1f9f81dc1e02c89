package o;

/**
 * Declares an interface with no methods, usable as a marker type.
 */
public interface ViewportSize {
}
