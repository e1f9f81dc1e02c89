package o;

/**
 * Marker type at the base of the component interfaces and classes that extend it; they use no
 * members of it.
 */
public interface ComponentBase {
}
