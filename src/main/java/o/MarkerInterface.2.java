package o;

/**
 * Interface with no members.
 */
public interface MarkerInterface {
}
