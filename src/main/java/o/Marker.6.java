package o;

/**
 * Interface with no members, usable only as a type tag.
 */
public interface Marker {
}
