package o;

/**
 * Marker base of the native session markers that extend it; it declares no members.
 */
public interface BaseInterface {
}
