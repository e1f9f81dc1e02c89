package o;

/**
 * Declares no members. Any class can implement it without adding code, so it only marks a type.
 */
public interface EmptyMarker {
}
