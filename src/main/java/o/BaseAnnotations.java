package o;

/**
 * Marker base of the annotation marker interfaces that extend it; it declares no members.
 */
public interface BaseAnnotations {
}
