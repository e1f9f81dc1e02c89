/*
 * Marker interface that adds no members beyond those of GetB3.
 */
package o;

public interface Bookmarkable extends GetB3 {
}
