package o;

/**
 * Interface with no methods, used only as a type marker.
 */
public interface MarkerInterface {
}
