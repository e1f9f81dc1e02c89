package o;

/**
 * Declares no members, so implementing it adds only a type.
 */
public interface MarkerInterface {
}
