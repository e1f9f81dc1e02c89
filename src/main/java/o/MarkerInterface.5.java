package o;

/**
 * Declares no members; it only marks implementing types.
 */
public interface MarkerInterface {
}
