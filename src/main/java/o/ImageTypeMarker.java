/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package o;

public interface ImageTypeMarker {
}
